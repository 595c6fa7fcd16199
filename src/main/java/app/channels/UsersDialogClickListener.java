/*
 * Handles button clicks inside a dialog on the users history screen. Selectors 0 and 1, and every
 * value other than 2, only dismiss the dialog. Selector 2 checks four static input fields on
 * UsersHistoryActivity in order and stops at the first empty one with an error. It then maps the
 * activity's role to a label and upserts a record keyed by the first field's text joined with that
 * label, storing the other three fields encrypted. Last, it dismisses the dialog and reloads the
 * activity's data.
 */
package app.channels;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.worldwidemedia.UsersHistoryActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;
import Validators.TextValidator;

public final class UsersDialogClickListener implements View.OnClickListener {
    /**
     * Fourteen entries. 0 to 3 are the error texts for the four fields, 4, 6, 8 and 10 are role
     * values each paired with the label at the next index, and 12 and 13 wrap the label inside the
     * record key.
     */
    private static String[] decodedStrings;
    public final int selector;
    public final UsersHistoryActivity historyActivity;
    /**
     * The dialog is supplied by the caller, and this listener only dismisses it.
     */
    public final AlertDialog dialog;

    public UsersDialogClickListener(UsersHistoryActivity usersHistoryActivity, AlertDialog alertDialog, int i) {
        this.selector = i;
        this.historyActivity = usersHistoryActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                // Fields are checked in order, so only the first empty field shows an error and
                // later fields wait until it is filled.
                if (TextValidator.isEmpty(UsersHistoryActivity.confirmButton)) {
                    UsersHistoryActivity.confirmButton.setError(Array.get(decodedStrings, 0).toString());
                    return;
                } else if (TextValidator.isEmpty(UsersHistoryActivity.num0)) {
                    UsersHistoryActivity.num0.setError(Array.get(decodedStrings, 1).toString());
                    return;
                } else if (TextValidator.isEmpty(UsersHistoryActivity.num1)) {
                    UsersHistoryActivity.num1.setError(Array.get(decodedStrings, 2).toString());
                    return;
                } else if (TextValidator.isEmpty(UsersHistoryActivity.num2)) {
                    UsersHistoryActivity.num2.setError(Array.get(decodedStrings, 3).toString());
                    return;
                } else {
                    UsersHistoryActivity usersHistoryActivity = this.historyActivity;
                    // The fallback used when role matches none of the four roles is the
                    // same label as the index 4 role.
                    String obj = Array.get(decodedStrings, 5).toString();
                    // Example: a role equal to index 8 gives label index 9, and the key becomes
                    // the first field's text, then index 12, index 9 and index 13.
                    if (usersHistoryActivity.role.equals(Array.get(decodedStrings, 4).toString())) {
                        obj = Array.get(decodedStrings, 5).toString();
                    } else if (usersHistoryActivity.role.equals(Array.get(decodedStrings, 6).toString())) {
                        obj = Array.get(decodedStrings, 7).toString();
                    } else if (usersHistoryActivity.role.equals(Array.get(decodedStrings, 8).toString())) {
                        obj = Array.get(decodedStrings, 9).toString();
                    } else if (usersHistoryActivity.role.equals(Array.get(decodedStrings, 10).toString())) {
                        obj = Array.get(decodedStrings, 11).toString();
                    }
                    // Only the three later fields pass through Encrypt, and the first field's text
                    // goes into the key unchanged.
                    usersHistoryActivity.mDbHelper.upsert(UsersHistoryActivity.confirmButton.getText().toString() + Array.get(decodedStrings, 12).toString() + obj + Array.get(decodedStrings, 13).toString(), Encrypt.encrypt(UsersHistoryActivity.num0.getText().toString()), Encrypt.encrypt(UsersHistoryActivity.num1.getText().toString()), Encrypt.encrypt(UsersHistoryActivity.num2.getText().toString()));
                    this.dialog.dismiss();
                    // loadData runs after the upsert and dismissal, so the reloaded list includes
                    // the record just written.
                    this.historyActivity.loadData();
                    return;
                }
            default:
                this.dialog.dismiss();
                return;
        }
    }

    static {
        // All fourteen slots are filled before the array is assigned to the field.
        String[] strArr = new String[14];
        strArr[6] = StringDecoder3.decode("ScKit-5b71bd0661fe26414d2a3d750098e516");
        strArr[13] = StringDecoder3.decode("ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e");
        strArr[5] = StringDecoder3.decode("ScKit-2f0fb8544746f7fb07130f2e26c91372");
        strArr[8] = StringDecoder3.decode("ScKit-bf9da429247e9e0e6e06476a901ffe67");
        strArr[4] = StringDecoder3.decode("ScKit-d584feccd55fee4e61159101c5f34ffd");
        strArr[1] = StringDecoder3.decode("ScKit-d5bfea5029561a14f2a53024b27051e754539b81fc2c4faf60e6281303e95bc2");
        strArr[12] = StringDecoder3.decode("ScKit-785a2dda7aab839fcc4434b81d46baf0");
        strArr[3] = StringDecoder3.decode("ScKit-847fc1623231245799a0a2f0bfa7c5c1a1a3a8dc657dda2eef7662ce786a1169");
        strArr[11] = StringDecoder3.decode("ScKit-b0379c55d4bc990bf9f3a686c8fa8be4");
        strArr[9] = StringDecoder3.decode("ScKit-1e99b7af8e0f34100919bf4b739e9853");
        strArr[10] = StringDecoder3.decode("ScKit-2c31c444776c3589a01360f55b1344be");
        strArr[7] = StringDecoder3.decode("ScKit-b510cbc2f2a9f682d6a447387104e449");
        strArr[2] = StringDecoder3.decode("ScKit-f6e54d1c1c6502b7fb261876a984173754539b81fc2c4faf60e6281303e95bc2");
        strArr[0] = StringDecoder3.decode("ScKit-af56970f015e52d4d00bb04257c72543");
        decodedStrings = strArr;
    }
}
