/*
 * Reacts to a radio-group selection in OpenVPNAddConfigActivity by matching the checked button's
 * label against a fixed table. Three labels each map to a paired value: entry 0 to 1, 2 to 3, and
 * 4 to 5. The paired value is stored in the activity's initialState and passed to
 * updateVisibility, which receives the same string it just stored.
 */
package app.channels;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synolix.worldwidemedia.OpenVPNAddConfigActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class ServerRadioListener implements RadioGroup.OnCheckedChangeListener {
    private static String[] serverLabels;
    public final OpenVPNAddConfigActivity activity;

    // Decodes the obfuscated label table.
    static {
        // Decoded labels keep their encoded index, so the label/value pairs stay adjacent: even
        // index is the label, the next odd index its value.
        String[] encoded = {"ScKit-e58d55f2de72957c9b9819b730727f33", "ScKit-cb169f99bc402f2030849b7a61cb93bd",
                "ScKit-a89fac9b4396a9524b0f20b8ba5a3b75", "ScKit-ca336e89afabcbfdbd536706a8f78d8f",
                "ScKit-ff6d1bc89037b2734bf4a5641307856b", "ScKit-bfd0796c61a52b3ff7109ff812bd15b3"};
        String[] decoded = new String[6];
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        serverLabels = decoded;
    }

    public ServerRadioListener(OpenVPNAddConfigActivity openVPNAddConfigActivity) {
        this.activity = openVPNAddConfigActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        OpenVPNAddConfigActivity openVPNAddConfigActivity = this.activity;
        // The id passed in is looked up on the activity, so it must be a RadioButton there; a
        // cleared group's id would find no view.
        TextView textView = (RadioButton) openVPNAddConfigActivity.findViewById(i);
        // The three checks are separate ifs, not else-if. A label matching none leaves
        // initialState unchanged. For example, a button labelled like entry 2 stores entry 3 and
        // calls updateVisibility with it.
        if (textView.getText().equals(Array.get(serverLabels, 0).toString())) {
            openVPNAddConfigActivity.updateVisibility(openVPNAddConfigActivity.initialState = Array.get(serverLabels, 1).toString());
        }
        if (textView.getText().equals(Array.get(serverLabels, 2).toString())) {
            openVPNAddConfigActivity.updateVisibility(openVPNAddConfigActivity.initialState = Array.get(serverLabels, 3).toString());
        }
        if (textView.getText().equals(Array.get(serverLabels, 4).toString())) {
            openVPNAddConfigActivity.updateVisibility(openVPNAddConfigActivity.initialState = Array.get(serverLabels, 5).toString());
        }
    }
}
