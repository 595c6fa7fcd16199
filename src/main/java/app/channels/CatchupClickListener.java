/*
 * Handles clicks on the catch-up player's controls, with the constructor's type choosing the
 * action: 0 toggles play and pause, 1 steps the time shift forward 60 seconds, and any other value
 * steps it back 60. The toggle reads and rewrites the activity's secondaryKey, so consecutive
 * clicks alternate between resuming and pausing. It drives whichever of exoPlayer or vlcPlayer the
 * storedEquals checks select, and swaps the play button background. Both step cases write through
 * the seek bar, read its progress back into timeShiftSeconds, and restart playback from
 * startTimeText.
 */
package app.channels;

import android.view.View;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CatchupPlayerActivity;

import java.lang.reflect.Array;

import player.StreamPlayer;
import obfuscation.StringDecoder;

public final class CatchupClickListener implements View.OnClickListener {
    /**
     * Filled once by the static initializer and shared by all instances; onClick reads slots 0 to
     * 4, and each decode call writes its own slot, so the call order does not matter.
     */
    private static String[] keys;
    public final CatchupPlayerActivity activity;
    /**
     * 0 is play/pause, 1 is forward, and every other value falls to the backward case.
     */
    public final int type;

    // Decode the protected string table.
    static {
        String[] encoded = {"ScKit-417a8302aa511ecec82c0bc51b362c23", "ScKit-450e8711ac36d7899ef48de727550e14",
                "ScKit-610b3da0a6bd92226fdabb8ede09abb7",
                "ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df",
                "ScKit-4abec6dbf719b5fb84da63f681bf3e59"};
        String[] decoded = new String[5];
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        keys = decoded;
    }

    public CatchupClickListener(CatchupPlayerActivity catchupPlayerActivity, int i) {
        this.type = i;
        this.activity = catchupPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // When secondaryKey equals keys[0], this branch resumes and stores keys[4];
                // otherwise the code below pauses and stores keys[0].
                String state = this.activity.secondaryKey;
                String pausedState = Array.get(keys, 0).toString();
                String vlcValue = Array.get(keys, 1).toString();
                String exoValue = Array.get(keys, 2).toString();
                String playerKey = Array.get(keys, 3).toString();
                if (state.equals(pausedState)) {
                    // The exoPlayer path resumes with setAutoPlay(true) then refresh. The VLC path
                    // calls play only when the player is not already playing, so a repeated click
                    // does not restart it.
                    if (L0_2.storedEquals(playerKey, exoValue, exoValue)) {
                        this.activity.exoPlayer.setAutoPlay(true);
                        this.activity.exoPlayer.refresh();
                    } else if (L0_2.storedEquals(playerKey, exoValue, vlcValue) && !this.activity.vlcPlayer.isPlaying()) {
                        this.activity.vlcPlayer.play();
                    }
                    this.activity.secondaryKey = Array.get(keys, 4).toString();
                    this.activity.playButton.setBackgroundResource(2131232137);
                    // A pending controlsHideTask is removed after resuming; if none is set,
                    // nothing more happens.
                    if (this.activity.controlsHideTask != null) {
                        this.activity.hideHandler.removeCallbacks(this.activity.controlsHideTask);
                        return;
                    }
                    return;
                }
                if (L0_2.storedEquals(playerKey, exoValue, exoValue)) {
                    StreamPlayer streamPlayer = this.activity.exoPlayer;
                    // If exoPlayer is null here, the pause is skipped but the state and button
                    // still change.
                    if (streamPlayer != null) {
                        streamPlayer.setAutoPlay(false);
                        this.activity.exoPlayer.refresh();
                    }
                } else if (L0_2.storedEquals(playerKey, exoValue, vlcValue) && this.activity.vlcPlayer.isPlaying()) {
                    this.activity.vlcPlayer.pause();
                }
                // Storing keys[0] sends the next click into the resume branch above.
                this.activity.secondaryKey = pausedState;
                this.activity.playButton.setBackgroundResource(2131232138);
                this.activity.scheduleControlsHide();
                return;
            case 1:
                int before = this.activity.timeShiftSeconds;
                // SeekBar clamps its own progress to its range, and timeShiftSeconds takes the
                // clamped value back, so both stay within the programme.
                this.activity.seekBar.setProgress(before + 60);
                this.activity.timeShiftSeconds = this.activity.seekBar.getProgress();
                // startPlayback restarts the stream from startTimeText, using the clamped shift
                // just stored.
                this.activity.startPlayback(this.activity.startTimeText);
                this.activity.scheduleControlsHide();
                return;
            default:
                int previous = this.activity.timeShiftSeconds;
                // Example: shift 30 gives setProgress(-30), which the bar clamps to its minimum,
                // so timeShiftSeconds becomes that minimum.
                this.activity.seekBar.setProgress(previous - 60);
                this.activity.timeShiftSeconds = this.activity.seekBar.getProgress();
                this.activity.startPlayback(this.activity.startTimeText);
                this.activity.scheduleControlsHide();
                return;
        }
    }
}
