/*
 * Runs one fixed action when a login dialog entry is clicked, chosen by the option number given at
 * construction, and dismisses the dialog in every branch. Options 0 to 2 reset the activity's
 * session with a per-option string and refresh its status icons. Option 3 opens
 * UsersHistoryActivity. Options 4 to 8 save a session built from a per-option prefix plus the
 * activity's default language, reload saved credentials and write a per-option value to shared
 * preferences. Any other number submits through handleSubmit, and every text used comes from a
 * table decoded once when the class loads.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.synolix.worldwidemedia.LoginActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

// Handles a click on one of the login dialog's entries; option tells which entry it is.
public final class DialogOptionListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LoginActivity activity;
    /**
     * Selects the switch branch in onClick; any value outside 0 to 8 falls to the default branch.
     */
    public final int option;


    public DialogOptionListener(final LoginActivity activity, final AlertDialog dialog, final int option) {
        this.option = option;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Shared by all instances and read only by fixed index; the static block fills it before any
     * onClick can run.
     */
    private static String[] strings;
    static {
        String[] encoded = new String[]{
        /* 0 */ "ScKit-dbd85cd93c303fb340a7c2533ce4a83b",
        /* 1 */ "ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7",
        /* 2 */ "ScKit-d5e8af8f20ab3ac8347324b9e9099bb9",
        /* 3 */ "ScKit-f26fc215ad492ec2f808dee8250e0e1e",
        /* 4 */ "ScKit-e0f62fccca658dd799724b92226084cb",
        /* 5 */ "ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0",
        /* 6 */ "ScKit-a106341439aa1db33387214d7a0a5366",
        /* 7 */ "ScKit-d9467c0aea2bea0ea277e2d045ed7d21",
        /* 8 */ "ScKit-eae0b748297bd14feb20fad56db3fdcb",
        /* 9 */ "ScKit-18db97672fa7614b7576ae0e7ecce6da",
        /* 10 */ "ScKit-5b71bd0661fe26414d2a3d750098e516",
        /* 11 */ "ScKit-bf9da429247e9e0e6e06476a901ffe67",
        /* 12 */ "ScKit-d584feccd55fee4e61159101c5f34ffd",
    };
        // Each of the thirteen entries is decoded into its own index, so the order of the calls
        // below does not change the table.
        String[] decoded = new String[encoded.length];
                decoded[1] = StringDecoder3.decode(encoded[1]);
                decoded[2] = StringDecoder3.decode(encoded[2]);
                decoded[4] = StringDecoder3.decode(encoded[4]);
                decoded[10] = StringDecoder3.decode(encoded[10]);
                decoded[7] = StringDecoder3.decode(encoded[7]);
                decoded[3] = StringDecoder3.decode(encoded[3]);
                decoded[12] = StringDecoder3.decode(encoded[12]);
                decoded[8] = StringDecoder3.decode(encoded[8]);
                decoded[11] = StringDecoder3.decode(encoded[11]);
                decoded[9] = StringDecoder3.decode(encoded[9]);
                decoded[5] = StringDecoder3.decode(encoded[5]);
                decoded[0] = StringDecoder3.decode(encoded[0]);
                decoded[6] = StringDecoder3.decode(encoded[6]);
        strings = decoded;
    }

    @Override
    public final void onClick(View view) {
        // Read before the switch: prefKey is the preference key that options 4 to 8 write, and
        // prefValue is the value that options 7 and 8 store under it.
        String prefValue = Array.get(strings, 0).toString();
        String prefKey = Array.get(strings, 1).toString();
        switch (option) {
            case 0:
                Button keyButton = activity.loginButton;
                // Options 0, 1 and 2 differ only in the string passed to resetSession, taken from
                // indexes 12, 11 and 10 in that order.
                activity.resetSession(Array.get(strings, 12).toString());
                activity.updateStatusIcons();
                dialog.dismiss();
                break;
            case 1:
                keyButton = activity.loginButton;
                activity.resetSession(Array.get(strings, 11).toString());
                activity.updateStatusIcons();
                dialog.dismiss();
                break;
            case 2:
                keyButton = activity.loginButton;
                activity.resetSession(Array.get(strings, 10).toString());
                activity.updateStatusIcons();
                dialog.dismiss();
                break;
            case 3:
                keyButton = activity.loginButton;
                // Option 3 leaves the session and preferences untouched and only opens the history
                // screen.
                activity.startActivity(new Intent(activity, UsersHistoryActivity.class));
                dialog.dismiss();
                break;
            case 4:
                keyButton = activity.loginButton;
                // The session string is the prefix strings[8] followed by
                // activity.defaultLanguage; options 5 to 8 build theirs the same way from the
                // prefixes at indexes 6, 4, 3 and 2.
                activity.saveSession(new StringBuilder(Array.get(strings, 8).toString()).append(activity.defaultLanguage).toString());
                activity.loadSavedCredentials();
                // A new editor is taken from activity.prefs and kept in the activity's prefsEditor
                // field before the key is written.
                activity.prefsEditor = activity.prefs.edit();
                // Option 4 stores strings[9] under prefKey; options 5 and 6 store strings[7] and
                // strings[5], and options 7 and 8 both store prefValue.
                activity.prefsEditor.putString(prefKey, Array.get(strings, 9).toString());
                activity.prefsEditor.apply();
                activity.prefsEditor.commit();
                dialog.dismiss();
                break;
            case 5:
                keyButton = activity.loginButton;
                activity.saveSession(new StringBuilder(Array.get(strings, 6).toString()).append(activity.defaultLanguage).toString());
                activity.loadSavedCredentials();
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString(prefKey, Array.get(strings, 7).toString());
                activity.prefsEditor.apply();
                activity.prefsEditor.commit();
                dialog.dismiss();
                break;
            case 6:
                keyButton = activity.loginButton;
                activity.saveSession(new StringBuilder(Array.get(strings, 4).toString()).append(activity.defaultLanguage).toString());
                activity.loadSavedCredentials();
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString(prefKey, Array.get(strings, 5).toString());
                activity.prefsEditor.apply();
                activity.prefsEditor.commit();
                dialog.dismiss();
                break;
            case 7:
                keyButton = activity.loginButton;
                activity.saveSession(new StringBuilder(Array.get(strings, 3).toString()).append(activity.defaultLanguage).toString());
                activity.loadSavedCredentials();
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString(prefKey, prefValue);
                activity.prefsEditor.apply();
                activity.prefsEditor.commit();
                dialog.dismiss();
                break;
            case 8:
                keyButton = activity.loginButton;
                activity.saveSession(new StringBuilder(Array.get(strings, 2).toString()).append(activity.defaultLanguage).toString());
                activity.loadSavedCredentials();
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString(prefKey, prefValue);
                activity.prefsEditor.apply();
                activity.prefsEditor.commit();
                dialog.dismiss();
                break;
            default:
                // Any option number outside 0 to 8 submits using the activity's keyStateName
                // instead of changing the session here.
                activity.handleSubmit(activity.keyStateName);
                dialog.dismiss();
                break;
        }
    }
}
