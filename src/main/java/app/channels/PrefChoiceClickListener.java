/*
 * Handles the two choice buttons of a settings dialog. Each button stores its own value under the
 * same preference key (index 1), closes the dialog, shows a confirmation and updates the text
 * view. Mode 0 stores index 3 and shows the long_ label. Any other mode stores index 2 and shows
 * short_.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.SettingsMenuActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class PrefChoiceClickListener implements View.OnClickListener {
    private static final String[] strings = new String[]{
            StringDecoder.decode("ScKit-5c5190055d64b26216a82b700a51b4e2"),
            StringDecoder.decode("ScKit-009e949f8f9e06d6273651aefc89fdf1"),
            StringDecoder.decode("ScKit-457d248984d6abdf5068999f4bf9a920"),
            StringDecoder.decode("ScKit-02aaa75e9d1adf4405c147e221114e6e")
    };
    /**
     * 0 selects the long_ option, and any other value selects the short_ option.
     */
    public final int mode;
    public final SettingsMenuActivity activity;
    /**
     * Closed right after the choice is saved, before the confirmation appears.
     */
    public final AlertDialog dialog;
    /**
     * Updated last, to show the label of the option just stored.
     */
    public final TextView textView;

    public PrefChoiceClickListener(SettingsMenuActivity paramPlayerSettings, AlertDialog paramAlertDialog, TextView paramTextView, int choice) {
        this.mode = choice;
        this.activity = paramPlayerSettings;
        this.dialog = paramAlertDialog;
        this.textView = paramTextView;
    }

    @Override public final void onClick(View paramView) {
        switch (this.mode) {
            default:
                SharedPreferences.Editor editor = this.activity.preferences.edit();
            editor.putString((Array.get(strings, 1)).toString(), (Array.get(strings, 2)).toString());
            // apply queues the write and commit then writes the same edit synchronously, so the
            // value is stored before the dialog closes.
            editor.apply();
            editor.commit();
            this.dialog.dismiss();
            // The confirmation combines a string resource with index 0. Only the resource differs
            // between the two modes.
            this.activity.showMessageDialog(this.activity.activity.getString(2132018081),  (Array.get(strings, 0)).toString());
            this.textView.setText(this.activity.activity.getString(R.string.short_));
            break;
            case 0:
                SharedPreferences.Editor editor2 = this.activity.preferences.edit();
                editor2.putString((Array.get(strings, 1)).toString(), (Array.get(strings, 3)).toString());
                editor2.apply();
                editor2.commit();
                this.dialog.dismiss();
                // Mirrors the default branch, with index 3 stored and the long_ label shown.
                this.activity.showMessageDialog(this.activity.activity.getString(2132018082),  (Array.get(strings, 0)).toString());
                this.textView.setText(this.activity.activity.getString(R.string.long_));
                break;
        }
    }
}
