/*
 * Handles clicks on a settings row whose text shows a stored value in valueView, with the mode
 * picking the action. Mode 0 passes a preset to Methods.saveTimeZoneOffset, shows two stored
 * preferences joined by the separator and suffix, and stores the preset under the setting key.
 * Mode 1 steps the activity's progressValue down by 0.5 and any other mode steps it up. Both
 * stepping branches then redisplay the value and store the table's first entry under the setting
 * key.
 */
package app.channels;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.SettingsMenuActivity;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class SettingsValueListener implements View.OnClickListener {
    public final TextView valueView;
    public final int mode;
    public final SettingsMenuActivity activity;
    private static String[] strings = {StringDecoder.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac"), StringDecoder.decode("ScKit-c15df42b41ebcdbf4de0341d90e4c823"), StringDecoder.decode("ScKit-aff0c6bb30af6ec25ae2253d7a9c5363"), StringDecoder.decode("ScKit-ac89ec97f5f84722218c1babc91f1252"), StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40"), StringDecoder.decode("ScKit-b9e90fd03e02650f342f8c269f7a28fa"), StringDecoder.decode("ScKit-ac8dbb94bf3b506e3d8145e8e492369b")};

    public SettingsValueListener(SettingsMenuActivity settingsMenuActivity, TextView textView, int i) {
        this.mode = i;

        this.activity = settingsMenuActivity;
        this.valueView = textView;
    }

    @Override
    public final void onClick(View v) {
        int mode2 = this.mode;
        String storedValue = Array.get(strings, 0).toString();
        String setting = Array.get(strings, 1).toString();
        TextView textView = this.valueView;
        String suffix = Array.get(strings, 2).toString();
        String separator = Array.get(strings, 3).toString();
        SettingsMenuActivity activity2 = this.activity;

        switch (mode2) {
            case 0:
                // Only mode 0 sets busy to true; both stepping branches clear it.
                activity2.busy = true;
                String presetValue = Array.get(strings, 4).toString();
                Methods.saveTimeZoneOffset(activity2.activity, presetValue);
                // If either preference is missing, getString's null default is joined into the
                // text as the word null.
                textView.setText(activity2.preferences.getString(Array.get(strings, 5).toString(), null) + separator + activity2.preferences.getString(Array.get(strings, 6).toString(), null) + suffix);
                L0_2.putPreference(activity2.preferences, setting, presetValue);
                return;
            case 1:
                activity2.busy = false;
                activity2.progressValue -= 0.5d;
                // Whole values get a limit of 0, and half values get 30 or -30 by sign. Java's %
                // keeps the sign, so -1.0 % 1.0 is -0.0, which still equals 0.0.
                if (activity2.progressValue % 1.0d == 0.0d) {
                    activity2.progressLimit = 0.0d;
                } else if (activity2.progressValue >= 0.0d) {
                    activity2.progressLimit = 30.0d;
                } else {
                    activity2.progressLimit = -30.0d;
                }
                // The cast truncates toward zero and the limit is shown unsigned, so stepping 0.0
                // down to -0.5 displays 0, the separator, 30 and the suffix, the same text as 0.5.
                textView.setText(((int) activity2.progressValue) + separator + Math.abs((int) activity2.progressLimit) + suffix);
                L0_2.putPreference(activity2.preferences, setting, storedValue);
                return;
            default:
                activity2.busy = false;
                // Mirror of mode 1 in the other direction: 1.0 becomes 1.5, its remainder 0.5 is
                // nonzero and positive, so the limit becomes 30.
                activity2.progressValue += 0.5d;
                if (activity2.progressValue % 1.0d == 0.0d) {
                    activity2.progressLimit = 0.0d;
                } else if (activity2.progressValue >= 0.0d) {
                    activity2.progressLimit = 30.0d;
                } else {
                    activity2.progressLimit = -30.0d;
                }
                textView.setText(((int) activity2.progressValue) + separator + Math.abs((int) activity2.progressLimit) + suffix);
                L0_2.putPreference(activity2.preferences, setting, storedValue);
                return;
        }
    }
}
