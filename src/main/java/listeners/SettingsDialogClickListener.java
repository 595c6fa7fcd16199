/*
 * Handles a click in one of the settings menu's dialogs, with the branch fixed by the action code
 * given at construction. Several codes only dismiss the dialog. The others open an update screen
 * picked by stored values, check typed input before opening parental controls, save two progress
 * values, start a request whose URL includes a digest of the API key, stop a service and run an
 * update task, or open player settings with one of two extras. The keys, log text and URL pieces
 * come from lookupStrings, which the static initializer fills once. State is shared with
 * SettingsMenuActivity through its static inputField and its preferences, loadingDialog, progress
 * values, busy flag and updateTarget.
 */
package listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.ParentalControlActivity;
import com.synolix.worldwidemedia.PlayerSettingsActivity;
import com.synolix.worldwidemedia.SettingsMenuActivity;
import com.synolix.worldwidemedia.services.OTRServices;
import com.synolix.worldwidemedia.updatecontents.EZServerUpdateContents;
import com.synolix.worldwidemedia.updatecontents.M3UUpdateContents;
import com.synolix.worldwidemedia.updatecontents.XCUpdateContents;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.UpdateTask;

import app.ads.ModeTask;
import Validators.TextValidator;

import obfuscation.StringDecoder3;

public final class SettingsDialogClickListener implements View.OnClickListener {
    /**
     * Filled by the static initializer before any instance exists; onClick reads entries 0 to 21
     * by fixed index, so moving an entry changes which key or text every branch using that index
     * gets.
     */
    private static String[] lookupStrings;
    /**
     * Chooses the branch in onClick; codes 0, 1, 3, 6 and 9, and any code outside 0 to 11, only
     * dismiss the dialog.
     */
    public final int action;
    /**
     * Supplies the context for intents and toasts and holds the preferences, flags and values the
     * branches read.
     */
    public final SettingsMenuActivity activity;
    /**
     * Closed by most branches; cases 4 and 7 handle it differently, as noted there.
     */
    public final AlertDialog dialog;

    public SettingsDialogClickListener(SettingsMenuActivity activity, AlertDialog dialog, int action) {

        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // k1 is the log tag for cases 7 and 8, and k2 is the extra key for cases 10 and 11; both
        // are read on every click, even in branches that do not use them.
        String k1 = lookupStrings[0].toString();
        String k2 = lookupStrings[1].toString();

        SettingsMenuActivity settingsActivity = this.activity;
        Dialog d = this.dialog;
        switch (this.action) {
            default:
                d.dismiss();
                return;
            case 0:
                d.dismiss();
                return;
            case 1:
                d.dismiss();
                return;
            case 2:
                d.dismiss();
                // The dialog is dismissed first, and an update screen opens only when the int
                // returned for entry 17 is zero; any other value shows a long toast built from a
                // string resource id.
                if (d_2.getInstance().getInt(lookupStrings[17].toString()) == 0) {
                    String k = lookupStrings[18].toString();
                    String k33 = lookupStrings[19].toString();
                    // The three checks use the same key pair and compare with entry 19, then 20,
                    // then 21; the first one that returns true picks the screen, and if none does,
                    // nothing opens.
                    if (L0_2.storedEquals(k, k33, k33)) {
                        settingsActivity.startActivity(new Intent(settingsActivity, XCUpdateContents.class));
                    } else if (L0_2.storedEquals(k, k33, lookupStrings[20].toString())) {
                        settingsActivity.startActivity(new Intent(settingsActivity, EZServerUpdateContents.class));
                    } else if (L0_2.storedEquals(k, k33, lookupStrings[21].toString())) {
                        settingsActivity.startActivity(new Intent(settingsActivity, M3UUpdateContents.class));
                    }
                } else {
                    Toast.makeText(settingsActivity.activity, 2132017237, Toast.LENGTH_LONG).show();
                }

                return;
            case 3:
                d.dismiss();
                return;
            case 4:
                // Blank input puts an error on the shared field and keeps the dialog open so the
                // user can try again.
                if (TextValidator.isBlank(SettingsMenuActivity.inputField)) {
                    SettingsMenuActivity.inputField.setError(settingsActivity.activity.getString(2132018136));
                } else {
                    // When the activity's preferences hold entry 13, its value is copied to entry
                    // 14 first, so the comparison below sees the current value.
                    if (settingsActivity.preferences.contains(lookupStrings[13].toString())) {
                        d_2.getInstance().putString(lookupStrings[14].toString(), settingsActivity.preferences.getString(lookupStrings[13].toString(), null));
                    }

                    SettingsMenuActivity activity = settingsActivity.activity;
                    // The typed text is compared with the value under entry 14, with entry 15 as
                    // the default; a mismatch shows a message dialog and leaves this dialog open,
                    // and a match opens ParentalControlActivity and then dismisses.
                    if (!SettingsMenuActivity.inputField.getText().toString().equals(d_2.getInstance().getString(lookupStrings[14].toString(), lookupStrings[15].toString()))) {
                        settingsActivity.showMessageDialog(activity.getString(2132018137), lookupStrings[16].toString());
                    } else {
                        settingsActivity.startActivity(new Intent(settingsActivity, ParentalControlActivity.class));
                        d.dismiss();
                    }

                }

                return;
            case 5:
                // While busy is set, nothing is saved and the dialog only closes.
                if (!settingsActivity.busy) {
                    SharedPreferences.Editor editor = settingsActivity.preferences.edit();
                    // The int casts drop any fraction before the values are stored as strings, so
                    // a float progressValue of 7.9 is saved as "7".
                    editor
                            .putString(lookupStrings[11].toString(), String.valueOf((int) settingsActivity.progressValue))
                            .putString(lookupStrings[12].toString(), String.valueOf((int) settingsActivity.progressLimit))
                            .apply();
                    editor.commit();
                    d.dismiss();
                } else {
                    d.dismiss();
                }

                return;
            case 6:
                d.dismiss();
                return;
            case 7:
                // The loading dialog is shown before the request object is created, and the catch
                // branch hides it again if that creation throws.
                settingsActivity.loadingDialog.setMessage(lookupStrings[5].toString());
                settingsActivity.loadingDialog.show();
                // The URL is papi(), then entry 6, then the stored value for entry 7, then entry
                // 8, then the hex digest of Config.apiKey; a missing stored value is appended as
                // the text "null".
                String imageRegister = SettingsMenuActivity.papi() + lookupStrings[6].toString() + settingsActivity.preferences.getString(lookupStrings[7].toString(), null) + lookupStrings[8].toString() + Methods.digestHex(Config.apiKey);

                try {
                    // The new object is not kept; the activity is passed as both of its first two
                    // arguments, and the dialog is dismissed whether or not this throws.
                    new os(settingsActivity, settingsActivity, lookupStrings[9].toString(), imageRegister);
                } catch (Exception exception) {
                    Log.d(k1, lookupStrings[10].toString());
                    if (settingsActivity.loadingDialog.isShowing()) settingsActivity.loadingDialog.dismiss();
                }

                d.dismiss();
                return;
            case 8:
                // The service is stopped before the target is logged and before UpdateTask's
                // static context, activity and target are set for the task.
                Methods.stopServiceIfRunning(settingsActivity.activity, OTRServices.class);
                Log.d(k1, lookupStrings[4].toString() + settingsActivity.updateTarget);
                UpdateTask updateTask = new UpdateTask();
                UpdateTask.context = settingsActivity.activity;
                UpdateTask.activity = settingsActivity.activity;
                UpdateTask.updateTarget = settingsActivity.updateTarget;
                // With a null updateTarget no task runs, but the dialog is still dismissed.
                if (UpdateTask.updateTarget != null) {
                    new ModeTask(updateTask).execute();
                }

                d.dismiss();
                return;
            case 9:
                d.dismiss();
                return;
            case 10:
                // Cases 10 and 11 differ only in the value put under k2, which is entry 3 here and
                // entry 2 below.
                Intent playerSettingsIntent = new Intent(settingsActivity, PlayerSettingsActivity.class);
                playerSettingsIntent.putExtra(k2, lookupStrings[3].toString());
                settingsActivity.startActivity(playerSettingsIntent);
                d.dismiss();
                return;
            case 11:
                Intent intent = new Intent(settingsActivity, PlayerSettingsActivity.class);
                intent.putExtra(k2, lookupStrings[2].toString());
                settingsActivity.startActivity(intent);
                d.dismiss();
                return;
        }
    }

    static {
        // Each entry's position here is its index in lookupStrings.
        String[] strings = new String[] {
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-06355b0bb9edf2d138f86d9983dca92f",
                "ScKit-450e8711ac36d7899ef48de727550e14",
                "ScKit-610b3da0a6bd92226fdabb8ede09abb7",
                "ScKit-a0897ed76fd9e8e7ca8fdd5ab5cb6860",
                "ScKit-ab2a32953678f31c686aa4337ad994a0e9e41bd00d16769eb7c3212c6ae95cddc67bb665804fd646970d01929fb5b148",
                "ScKit-25922ef1a09249189b607c9b5fc10fd30f27155ca9131e64c7bc25210879ac5b75f549727800c07ac3ebda04602b6975",
                "ScKit-7e0a58932975a3eb95e6b413546336b6",
                "ScKit-a873aa3c587be6776102c0c031fc342b",
                "ScKit-9747ba18e13c85630aac13e0fb6a5aee",
                "ScKit-886c234b59b4282af2063f97bc8c66dd4371752d7ec76f0a9eda5107d9c92e2e939d440481c5829b239a9f3bd94c57bf59dfcf5faf14abe638fd5b65d2ca93de",
                "ScKit-b9e90fd03e02650f342f8c269f7a28fa",
                "ScKit-ac8dbb94bf3b506e3d8145e8e492369b",
                "ScKit-8fa0ecfd5047732ce720297430309d3b7cf41b734b71cc317c3a369c286f74df",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d904958559ab0b885bb8a9db6007d572b6",
                "ScKit-7d3f6cdcf10a60ab70ebee3b960eeb47",
                "ScKit-5c5190055d64b26216a82b700a51b4e2",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-5b71bd0661fe26414d2a3d750098e516"
        };

        // Decodes the protected string table once when the class loads
        String[] decrypted = new String[22];
        // The order of these calls does not change the result, because each index from 0 to 21 is
        // filled exactly once.
        decrypted[13] = StringDecoder3.decode(strings[13]);
        decrypted[2] = StringDecoder3.decode(strings[2]);
        decrypted[0] = StringDecoder3.decode(strings[0]);
        decrypted[19] = StringDecoder3.decode(strings[19]);
        decrypted[5] = StringDecoder3.decode(strings[5]);
        decrypted[8] = StringDecoder3.decode(strings[8]);
        decrypted[17] = StringDecoder3.decode(strings[17]);
        decrypted[16] = StringDecoder3.decode(strings[16]);
        decrypted[1] = StringDecoder3.decode(strings[1]);
        decrypted[9] = StringDecoder3.decode(strings[9]);
        decrypted[6] = StringDecoder3.decode(strings[6]);
        decrypted[21] = StringDecoder3.decode(strings[21]);
        decrypted[7] = StringDecoder3.decode(strings[7]);
        decrypted[20] = StringDecoder3.decode(strings[20]);
        decrypted[3] = StringDecoder3.decode(strings[3]);
        decrypted[4] = StringDecoder3.decode(strings[4]);
        decrypted[12] = StringDecoder3.decode(strings[12]);
        decrypted[18] = StringDecoder3.decode(strings[18]);
        decrypted[10] = StringDecoder3.decode(strings[10]);
        decrypted[15] = StringDecoder3.decode(strings[15]);
        decrypted[14] = StringDecoder3.decode(strings[14]);
        decrypted[11] = StringDecoder3.decode(strings[11]);
        // The field is assigned only after all 22 entries are filled, so onClick never sees a
        // partly filled table.
        lookupStrings = decrypted;
    }
}
