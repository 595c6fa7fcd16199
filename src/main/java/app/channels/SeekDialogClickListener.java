/*
 * Handles the buttons of a dialog shown by PlayStreamEPGActivity and always dismisses that dialog
 * afterwards. For codes 0 and 1 a stored setting, read by key with a default, picks the player:
 * when it equals that default the activity's exoPlayer is driven, otherwise a second stored-value
 * check decides whether the mediaPlayer is, and if neither matches nothing seeks. Code 0 moves
 * playback to the activity's historyCount, code 1 back to the start, and any other code starts a
 * background EpgLoadTask.
 */
package app.channels;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

public final class SeekDialogClickListener implements View.OnClickListener {
    private static String[] labels;
    public final int action;
    public final PlayStreamEPGActivity activity;
    public final AlertDialog dialog;

    // Decodes the obfuscated setting strings once.
    static {
        String[] encoded = new String[]{"ScKit-450e8711ac36d7899ef48de727550e14", "ScKit-610b3da0a6bd92226fdabb8ede09abb7", "ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df"};
        int length = encoded.length;
        String[] decoded = new String[length];
        do {
            length--;
            decoded[length] = StringDecoder3.decode(encoded[length]);
        } while (length != 0);
        labels = decoded;
    }

    public SeekDialogClickListener(PlayStreamEPGActivity playStreamEPGActivity, AlertDialog alertDialog, int i) {
        this.action = i;
        this.activity = playStreamEPGActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // key names the setting, value is both the default returned when it is unset and the value
        // that selects exoPlayer, and scope is passed only to the second check.
        String scope = Array.get(labels, 0).toString();
        String value = Array.get(labels, 1).toString();
        String key = Array.get(labels, 2).toString();
        switch (this.action) {
            case 0: {
                String theme = PlayStreamEPGActivity.THEME;
                // Seek to the stored position on whichever player is active.
                if (com.bumptech.glide.d_2.getInstance().getString(key, value).equals(value)) {
                    this.activity.exoPlayer.i(5, this.activity.historyCount);
                    // Integer division by 1000 sets the bar's progress, so a historyCount of 95500
                    // gives progress 95.
                    this.activity.seekBar.setProgress(this.activity.historyCount / 1000);
                    this.activity.updateSeekBar();
                } else if (com.google.android.gms.internal.measurement.L0_2.storedEquals(key, value, scope)) {
                    this.activity.mediaPlayer.setTime(this.activity.historyCount);
                    this.activity.seekBar.setProgress(this.activity.historyCount / 1000);
                    this.activity.updateSeekBar();
                }
                // Reached after a seek on either player and also when neither player check
                // matched.
                this.dialog.dismiss();
                return;
            }
            case 1: {
                String theme = PlayStreamEPGActivity.THEME;
                // Start over from the beginning.
                if (com.bumptech.glide.d_2.getInstance().getString(key, value).equals(value)) {
                    this.activity.exoPlayer.i(5, 1L);
                    // The flag is set before updateSeekBar runs in both branches, so that call
                    // already sees it.
                    this.activity.startOverRequested = true;
                    this.activity.updateSeekBar();
                } else if (com.google.android.gms.internal.measurement.L0_2.storedEquals(key, value, scope)) {
                    this.activity.mediaPlayer.setTime(0L);
                    this.activity.startOverRequested = true;
                    this.activity.updateSeekBar();
                }
                this.dialog.dismiss();
                return;
            }
            // Any other action starts an EpgLoadTask in the background and closes the dialog
            // without waiting for the task to finish.
            default: {
                String theme = PlayStreamEPGActivity.THEME;
                new EpgLoadTask(this.activity).execute(new Void[0]);
                this.dialog.dismiss();
                return;
            }
        }
    }
}
