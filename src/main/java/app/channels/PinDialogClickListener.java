/*
 * Confirms or cancels the PIN-change dialog built by ParentalPinClickListener, chosen by mode.
 * Confirm reads the two input fields from static fields of ParentalControlActivity. The first
 * field must equal the current PIN or the device key fingerprint. The second field's text is then
 * saved as the new PIN in SharedPreferences. Failed checks keep the dialog open; success dismisses
 * it and shows a message.
 */
package app.channels;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.synolix.worldwidemedia.ParentalControlActivity;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;
import Validators.TextValidator;

public final class PinDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ParentalControlActivity activity;
    public final int mode;
    private static String[] dialogStrings;

    // Decodes the obfuscated string table.
    static {
        // Decoded entries keep their encoded index; onClick reads them by position.
        String[] encoded = {"ScKit-fbc054f6d02ef4fedfe94a7c73a6454c55065a9544c8f29bc4722e2c6bcdb36bb6d315da21f659091464fd940f906476",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-66f9d233a915ce00f0f7a061e49814ca80874edfa341e00aced6df135d6ccd5f",
                "ScKit-bec35de2966c83e0ef6b33cca913be1780874edfa341e00aced6df135d6ccd5f",
                "ScKit-8fa0ecfd5047732ce720297430309d3b7cf41b734b71cc317c3a369c286f74df",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d904958559ab0b885bb8a9db6007d572b6",
                "ScKit-7d3f6cdcf10a60ab70ebee3b960eeb47",
                "ScKit-b3c7e1f1ce1dee7c896718c8f03fa6af0caffc5b5abcdce022db66667f3fe780",
                "ScKit-365a3c1659f5634445b994a1f653999d54539b81fc2c4faf60e6281303e95bc2",
                "ScKit-3deb4242df61334e5c035284f1335daf9c03a58d6e00df59db491a6d516a6bb75e81dd71b707a20adbc32d36ecab3417"};
        String[] decoded = new String[10];
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        dialogStrings = decoded;
    }

    public PinDialogClickListener(ParentalControlActivity parentalControlActivity, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.activity = parentalControlActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Dialog alertDialog = this.dialog;
        switch (i) {
            case 0:
                ParentalControlActivity parentalControlActivity = this.activity;
                // The fingerprint is computed up front because it is accepted as an alternative to
                // the stored PIN in the comparison below.
                String keyFingerprint = Methods.getKeyFingerprint(parentalControlActivity.self);
                // The fields are checked in order. The first empty one gets an error message and
                // the method returns, leaving the dialog open for another try.
                if (TextValidator.isEmpty(ParentalControlActivity.pinField)) {
                    ParentalControlActivity.pinField.setError(Array.get(dialogStrings, 2).toString());
                    return;
                }
                if (TextValidator.isEmpty(ParentalControlActivity.confirmPinField)) {
                    ParentalControlActivity.confirmPinField.setError(Array.get(dialogStrings, 3).toString());
                    return;
                }
                SharedPreferences prefs = parentalControlActivity.prefs;
                String pinKey = Array.get(dialogStrings, 4).toString();
                // When SharedPreferences holds a PIN, it is copied into the d_2 store under the
                // entry 5 key first, so the comparison reads the saved value. Otherwise the d_2
                // store's existing value, or the default from entry 6, is used.
                boolean contains = prefs.contains(pinKey);
                String obj2 = Array.get(dialogStrings, 5).toString();
                if (contains) {
                    com.bumptech.glide.d_2.getInstance().putString(obj2, parentalControlActivity.prefs.getString(pinKey, null));
                }
                // The entered PIN must match the stored PIN or the device fingerprint.
                if (!ParentalControlActivity.pinField.getText().toString().equals(com.bumptech.glide.d_2.getInstance().getString(obj2, Array.get(dialogStrings, 6).toString())) && !ParentalControlActivity.pinField.getText().toString().equals(keyFingerprint)) {
                    // A mismatch shows a message and returns without touching preferences or
                    // closing the dialog.
                    ParentalControlActivity.showMessageDialog(parentalControlActivity, Array.get(dialogStrings, 7).toString());
                    return;
                }
                SharedPreferences.Editor edit = parentalControlActivity.prefs.edit();
                // The first field was only used to check the current PIN; the second field's text
                // becomes the new stored PIN.
                edit.putString(pinKey, ParentalControlActivity.confirmPinField.getText().toString());
                // The entry 8 key is cleared in the same edit, so it is removed together with the
                // PIN write.
                edit.remove(Array.get(dialogStrings, 8).toString());
                edit.apply();
                edit.commit();
                // The dialog closes before the success message appears, so only the message stays
                // on screen.
                alertDialog.dismiss();
                ParentalControlActivity.showMessageDialog(parentalControlActivity, Array.get(dialogStrings, 9).toString());
                return;
            default:
                alertDialog.dismiss();
                return;
        }
    }
}
