/*
 * Reacts to seek-bar changes in PlayStreamEPGActivity. Type 0 seeks playback, while type 1 and all
 * other types only log a fixed message. While the user drags, type 0 converts progress seconds to
 * milliseconds in retryCount, and seeks immediately only when the option stored under keys[2]
 * matches keys[4] or keys[5]. When the touch ends, it seeks again from the bar's current progress.
 * The player key picks either exoPlayer, via seek(5, ms), or the libVLC MediaPlayer, via
 * setTime(ms), and restartTimers follows each seek.
 */
package app.channels;

import android.util.Log;
import android.widget.SeekBar;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;

import java.lang.reflect.Array;

import org.videolan.libvlc.MediaPlayer;

import player.ReadableStore;
import obfuscation.StringDecoder;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Slots 0 to 9, decoded once and shared by all instances; each decode writes its own slot, so
     * the order of the calls does not matter.
     */
    private static String[] keys;
    public final PlayStreamEPGActivity activity;
    /**
     * 0 seeks; 1 and any other value only log.
     */
    public final int type;

    // Decode the protected string table.
    static {
        String[] encoded = {"ScKit-95f01a6a6e902b92c66d358951cf3ab83bda51e5fc7547dc30add319c7a403a92c4ee8e91a4cbb216f6e9e7cb5f2897b0d8eb472670d7b697a989146e92560ec",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-7f72115a77981f3cc59058e1038f77e1",
                "ScKit-4a8cdf5815187d060500068d2eab3519", "ScKit-3dd4de32ab74b8dff8a4d503003f603c",
                "ScKit-b314e1927068a8babf6fc4688e180226",
                "ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df",
                "ScKit-610b3da0a6bd92226fdabb8ede09abb7", "ScKit-450e8711ac36d7899ef48de727550e14",
                "ScKit-95f01a6a6e902b92c66d358951cf3ab83bda51e5fc7547dc30add319c7a403a9dc09f8ab9b3e48b8351d9eff5405a3e3"};
        String[] decoded = new String[10];
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        keys = decoded;
    }

    public ProgressChangeListener(PlayStreamEPGActivity playStreamEPGActivity, int i) {
        this.type = i;
        this.activity = playStreamEPGActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Both values are read on every call but used only by the logging branches.
        String message = Array.get(keys, 0).toString();
        String tag = Array.get(keys, 1).toString();
        switch (this.type) {
            case 0:
                // z is the fromUser flag, so progress set by code does not trigger a seek here.
                if (z) {
                    PlayStreamEPGActivity playStreamEPGActivity = this.activity;
                    // Example: progress 95 gives 95000 ms. The int multiply overflows when
                    // progress exceeds 2147483.
                    playStreamEPGActivity.retryCount = playStreamEPGActivity.progressSeekBar.getProgress() * 1000;
                    String optionKey = Array.get(keys, 2).toString();
                    String optionDefault = Array.get(keys, 3).toString();
                    // If neither match holds, a drag only updates retryCount, and seeking waits
                    // for onStopTrackingTouch.
                    if (L0_2.storedEquals(optionKey, optionDefault, Array.get(keys, 4).toString()) || L0_2.storedEquals(optionKey, optionDefault, Array.get(keys, 5).toString())) {
                        String playerKey = Array.get(keys, 6).toString();
                        String exoValue = Array.get(keys, 7).toString();
                        if (L0_2.storedEquals(playerKey, exoValue, exoValue)) {
                            ReadableStore readableStore = playStreamEPGActivity.exoPlayer;
                            if (readableStore != null) {
                                // The player is null-checked on this path, and the stored
                                // millisecond value is passed with the constant 5.
                                readableStore.seek(5, playStreamEPGActivity.retryCount);
                            }
                        } else if (L0_2.storedEquals(playerKey, exoValue, Array.get(keys, 8).toString())) {
                            MediaPlayer mediaPlayer = playStreamEPGActivity.mediaPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.setTime(playStreamEPGActivity.retryCount);
                            }
                        }
                        // restartTimers runs only after this live-seek attempt, whether or not
                        // either player key matched.
                        playStreamEPGActivity.restartTimers();
                    }
                    return;
                }
                return;
            case 1:
                Log.d(tag, message);
                return;
            default:
                Log.d(tag, message);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Slot 9 is the logged message on release, in place of slot 0 used during progress
        // changes.
        String message = Array.get(keys, 9).toString();
        String tag = Array.get(keys, 1).toString();
        switch (this.type) {
            case 0:
                String playerKey = Array.get(keys, 6).toString();
                String exoValue = Array.get(keys, 7).toString();
                // This seek ignores the keys[2] option and recomputes milliseconds from the bar's
                // current progress instead of reading retryCount.
                if (L0_2.storedEquals(playerKey, exoValue, exoValue)) {
                    PlayStreamEPGActivity playStreamEPGActivity = this.activity;
                    playStreamEPGActivity.exoPlayer.seek(5, playStreamEPGActivity.progressSeekBar.getProgress() * 1000);
                } else if (L0_2.storedEquals(playerKey, exoValue, Array.get(keys, 8).toString())) {
                    PlayStreamEPGActivity playStreamEPGActivity = this.activity;
                    playStreamEPGActivity.mediaPlayer.setTime(playStreamEPGActivity.progressSeekBar.getProgress() * 1000);
                }
                String theme = PlayStreamEPGActivity.THEME;
                // Runs after the seek attempt even when neither player key matched.
                this.activity.restartTimers();
                return;
            case 1:
                Log.d(tag, message);
                return;
            default:
                Log.d(tag, message);
                return;
        }
    }
}
