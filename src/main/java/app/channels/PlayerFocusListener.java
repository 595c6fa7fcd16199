/*
 * Reacts to focus changes on the stream player's views by restarting the PlayStreamEPGActivity
 * timers, with the action code fixed at construction choosing the branch. Codes 0 to 9 restart the
 * timers only when the view gains focus, code 10 restarts them on every focus change including
 * loss, and any other code only writes an error-level log entry whose message depends on the
 * direction of the change. The three log strings are decoded once, when the class is first loaded,
 * and every instance shares them.
 */
package app.channels;

import android.util.Log;
import android.view.View;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

public final class PlayerFocusListener implements View.OnFocusChangeListener {
    private static String[] labels;
    /**
     * Fixed per instance, so one listener object serves one view role; a view needing another
     * behaviour needs its own listener.
     */
    public final int action;
    public final PlayStreamEPGActivity activity;

    // Decodes the obfuscated log strings once.
    static {
        // The loop below counts down from the array length and stops after index 0, so it needs at
        // least one entry; an empty array would make the first index -1 and throw.
        String[] encoded = new String[]{"ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-79be46776abe230b1a277c705659dbf9b9d00d8173c0c44afeb157bbfb496812", "ScKit-79be46776abe230b1a277c705659dbf948fc3b9313ffc6b4f0512d8fd300f8ca"};
        int length = encoded.length;
        String[] decoded = new String[length];
        do {
            length--;
            // Each decoded entry lands at the same index as its source, so labels keeps the order
            // written above.
            decoded[length] = StringDecoder3.decode(encoded[length]);
        } while (length != 0);
        labels = decoded;
    }

    public PlayerFocusListener(PlayStreamEPGActivity playStreamEPGActivity, int i) {
        this.action = i;
        this.activity = playStreamEPGActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    // Losing focus takes no action here, leaving the activity's timers as they
                    // are.
                    this.activity.restartTimers();
                }
                return;
            }
            case 1: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 2: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 3: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 4: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 5: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 6: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 7: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 8: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 9: {
                String theme = PlayStreamEPGActivity.THEME;
                if (hasFocus) {
                    this.activity.restartTimers();
                }
                return;
            }
            case 10: {
                String theme = PlayStreamEPGActivity.THEME;
                // Unlike codes 0 to 9, this branch ignores hasFocus, so both gaining and losing
                // focus restart the timers.
                this.activity.restartTimers();
                return;
            }
            default: {
                String theme = PlayStreamEPGActivity.THEME;
                // Logs the focus change only.
                String tag = Array.get(labels, 0).toString();
                // labels[0] is the tag for both messages; labels[1] is logged on focus gain and
                // labels[2] on focus loss. Array.get returns the element as an Object, hence
                // toString.
                if (hasFocus) {
                    Log.e(tag, Array.get(labels, 1).toString());
                    return;
                } else {
                    Log.e(tag, Array.get(labels, 2).toString());
                    return;
                }
            }
        }
    }
}
