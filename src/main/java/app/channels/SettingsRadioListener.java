/*
 * Writes one preference each time a radio group in SettingsMenuActivity changes its checked
 * button. The kind fixed at construction picks which decoded key is written. The value is one of
 * two decoded strings, chosen by whether the checked button's label equals a third decoded string.
 * The strings come from a static table filled at class initialization, so they are ready before
 * any callback.
 */
package app.channels;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synolix.worldwidemedia.SettingsMenuActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    private static String[] lookupKeys;

    /**
     * kind maps to a key index: 0 to 7, 1 to 6, 2 to 5, 3 to 4, and any other value to 3.
     */
    public final int kind;
    public final SettingsMenuActivity activity;
    /**
     * Searched for checkedId. It must contain the checked RadioButton, or findViewById returns
     * null and the getText call throws.
     */
    public final View root;

    public SettingsRadioListener(SettingsMenuActivity activity, View root, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.root = root;
    }

    @Override
    public final
    void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean matches;
        int which = this.kind;
        // lookupKeys[1] is written when the checked label equals lookupKeys[2], and lookupKeys[0]
        // otherwise, under whichever key the kind selects.
        String unmatchedValue = Array.get(lookupKeys,0).toString();
        String matchedValue = Array.get(lookupKeys,1).toString();
        SettingsMenuActivity settingsMenuActivity = this.activity;
        String matchLabel = Array.get(lookupKeys,2).toString();
        View v = this.root;

        // Each kind stores its own preference key, valued by whether the checked label matches
        switch (which) {
            case 0:
                // For example, with kind 0 and a checked label equal to lookupKeys[2], the
                // preferences get lookupKeys[7] set to lookupKeys[1]. Any other label stores
                // lookupKeys[0] under the same key.
                matches = ((RadioButton) v.findViewById(checkedId)).getText().equals(matchLabel);
                if (matches) {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,7).toString(), matchedValue);
                } else {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,7).toString(), unmatchedValue);
                }
                break;
            case 1:
                matches = ((RadioButton) v.findViewById(checkedId)).getText().equals(matchLabel);
                if (matches) {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,6).toString(), matchedValue);
                } else {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,6).toString(), unmatchedValue);
                }
                break;
            case 2:
                matches = ((RadioButton) v.findViewById(checkedId)).getText().equals(matchLabel);
                if (matches) {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,5).toString(), matchedValue);
                } else {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,5).toString(), unmatchedValue);
                }
                break;
            case 3:
                matches = ((RadioButton) v.findViewById(checkedId)).getText().equals(matchLabel);
                if (matches){
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,4).toString(), matchedValue);
                } else {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,4).toString(), unmatchedValue);
                }
                break;
            default:
                // Reached by kind 4 or any negative or larger kind, all of which write under
                // lookupKeys[3].
                matches = ((RadioButton) v.findViewById(checkedId)).getText().equals(matchLabel);
                if (matches){
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,3).toString(), matchedValue);
                } else {
                    com.google.android.gms.internal.measurement.L0_2.putPreference(settingsMenuActivity.preferences, Array.get(lookupKeys,3).toString(), unmatchedValue);
                }
                break;
        }
    }
    static {
        // Decode the protected preference keys and values
        String[] strs = new String[8];
        // The decode order differs from index order, but each slot 0 to 7 is assigned once before
        // the array is stored in lookupKeys.
        String[] raw = new String[]{
                "ScKit-450e8711ac36d7899ef48de727550e14",
                "ScKit-610b3da0a6bd92226fdabb8ede09abb7",
                "ScKit-9620c544d52324e9ea128e395b1ddf0d",
                "ScKit-96ab121495095f927938843fe73828e1",
                "ScKit-a874d19e56b53be396d7091b5b25b4cfea1b8a738721caab71c0f7af1892502c",
                "ScKit-273a7a27d428da5ee0311af192bd8e8ffb51a16e5a63d3cb7e4194075168c7b8",
                "ScKit-1b185f8f3a5455e22364ace4c39ab282",
                "ScKit-480b8ea16b134822ae75230bfb556b74"
        };
        strs[3] = StringDecoder3.decode(raw[3]);
        strs[6] = StringDecoder3.decode(raw[6]);
        strs[0] = StringDecoder3.decode(raw[0]);
        strs[1] = StringDecoder3.decode(raw[1]);
        strs[4] = StringDecoder3.decode(raw[4]);
        strs[5] = StringDecoder3.decode(raw[5]);
        strs[7] = StringDecoder3.decode(raw[7]);
        strs[2] = StringDecoder3.decode(raw[2]);
        lookupKeys = strs;
    }
}
