/*
 * Handles two buttons on a ParentalControlActivity, chosen by mode. Mode 0 flips a stored
 * on/off-style state between two fixed strings in SharedPreferences, updates the activity's status
 * label text and colour, and mirrors a matching value into a second store from d_2. Any other mode
 * builds and shows a PIN-change dialog. It puts the dialog's two input fields into static fields
 * of ParentalControlActivity and wires its two buttons to PinDialogClickListener, which reads
 * those fields later.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.ParentalControlActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class ParentalPinClickListener implements View.OnClickListener {
    private static String[] pinStrings;
    public final int mode;
    public final ParentalControlActivity activity;

    // Decodes the obfuscated string table.
    static {
        // Decoded entries keep their encoded index; onClick reads entries 0 to 9 by position.
        String[] encoded = {"ScKit-157f1f8f122e7fe5f880ad7c0236e7fd", "ScKit-1d37b546673aeb99ded633d5a50194c1",
                "ScKit-1b669cc458a9b1f72c6d80beee454019", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-8de3b94fb998728ee173f71cfa8d2032",
                "ScKit-fb1d66b4f79c234c5aef0288918fdf78", "ScKit-308580f82a573585356e5a9698cc4fae",
                "ScKit-3ceaa84f734828c39b09eed683f0376f"};
        String[] decoded = new String[10];
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        pinStrings = decoded;
    }

    public ParentalPinClickListener(ParentalControlActivity parentalControlActivity, int i) {
        this.mode = i;
        this.activity = parentalControlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ParentalControlActivity parentalControlActivity = this.activity;
        switch (i) {
            case 0: {
                SharedPreferences prefs = parentalControlActivity.prefs;
                String stateKey = Array.get(pinStrings, 2).toString();
                // The state key must already hold a value: getString returns null when it is
                // absent, and the next line calls equals on that result.
                String storedState = prefs.getString(stateKey, null);
                String firstState = Array.get(pinStrings, 3).toString();
                // Only an exact match with entry 3 counts as the first state; any other stored
                // value takes the else branch and is reset to entry 3.
                boolean isFirstState = storedState.equals(firstState);
                Context context = parentalControlActivity.self;
                // Entry 4 is the key in the d_2 store; it receives entry 7 when the state flips
                // away from entry 3 and entry 9 when it flips back.
                String settingKey = Array.get(pinStrings, 4).toString();
                // Toggle the stored state and update the status label to match.
                if (isFirstState) {
                    // The stored state becomes entry 5, the label gets string resource 2132018132
                    // and colour entry 6.
                    com.google.android.gms.internal.measurement.L0_2.putPreference(parentalControlActivity.prefs, stateKey,
                            Array.get(pinStrings, 5).toString());
                    parentalControlActivity.statusText.setText(context.getString(2132018132));
                    parentalControlActivity.statusText.setTextColor(Color.parseColor(Array.get(pinStrings, 6).toString()));
                    com.bumptech.glide.d_2.getInstance().putString(settingKey, Array.get(pinStrings, 7).toString());
                } else {
                    // Writing firstState back makes the two branches a strict toggle: entry 3 ↔
                    // entry 5.
                    com.google.android.gms.internal.measurement.L0_2.putPreference(parentalControlActivity.prefs, stateKey, firstState);
                    parentalControlActivity.statusText.setText(context.getString(2132018133));
                    parentalControlActivity.statusText.setTextColor(Color.parseColor(Array.get(pinStrings, 8).toString()));
                    com.bumptech.glide.d_2.getInstance().putString(settingKey, Array.get(pinStrings, 9).toString());
                }
                // The static flag is raised after either branch, so it is set on every toggle, not
                // only on one direction.
                ORPlayerMainActivity.listReady = true;
                return;
            }
            default: {
                // The activity's self reference serves as the Context for both inflation and the
                // dialog builder.
                ParentalControlActivity owner = parentalControlActivity.self;
                View dialogView = LayoutInflater.from(owner).inflate(2131624257, null);
                AlertDialog dialog = new AlertDialog.Builder(owner).create();
                // The call receives the dialog's window, a background colour parsed from entry 0,
                // the dialog, the inflated view and a view id, and its result is cast to TextView.
                TextView titleView = (TextView) com.google.android.gms.internal.measurement.L0_2.setUpDialog(dialog.getWindow(),
                        new ColorDrawable(Color.parseColor(Array.get(pinStrings, 0).toString())),
                        dialog, dialogView, 2131428765);
                TextView firstLabel = (TextView) dialogView.findViewById(2131428747);
                TextView secondLabel = (TextView) dialogView.findViewById(2131428726);
                TextView thirdLabel = (TextView) dialogView.findViewById(2131428718);
                // These static fields are overwritten each time the dialog opens, so
                // PinDialogClickListener always reads the fields of the most recently built
                // dialog.
                ParentalControlActivity.pinField = (EditText) dialogView.findViewById(2131427771);
                ParentalControlActivity.confirmPinField = (EditText) dialogView.findViewById(2131427770);
                ((Button) dialogView.findViewById(2131427503)).setOnClickListener(new PinDialogClickListener(parentalControlActivity, dialog, 0));
                Button cancelButton = (Button) dialogView.findViewById(2131427495);
                cancelButton.setText(Array.get(pinStrings, 1).toString());
                // Mode 1 only dismisses the dialog, so the cancel button changes no stored data.
                cancelButton.setOnClickListener(new PinDialogClickListener(parentalControlActivity, dialog, 1));
                dialog.show();
                return;
            }
        }
    }
}
