/*
 * Mirrors the switch into the screen's toggle field and its preferences, so the state outlives the
 * screen.
 */
package toggles;

import android.widget.CompoundButton;

import com.synolix.worldwidemedia.OpenVPNActivity;
import obfuscation.StringDecoder;

/** OpenVPNActivity's switch: keeps its state in the screen's preferences (the key and "on" value the screen reads back). */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    private static final String STATE_KEY = StringDecoder.decode("ScKit-41479969ce2e29f95c938bd40d69e548");
    private static final String ON = StringDecoder.decode("ScKit-719dad78e3aed8cd44c0367367ce4b86");

    public final OpenVPNActivity activity;
    public final int mode;

    public SwitchListener(OpenVPNActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The field is set before the write, so the screen sees the new state even while apply
        // saves it in the background.
        activity.toggle = checked;
        if (checked) {
            activity.myPrefs.edit().putString(STATE_KEY, ON).apply();
        } else {
            // Off removes the key instead of storing a value, so reading it back yields the
            // caller's default.
            activity.myPrefs.edit().remove(STATE_KEY).apply();
        }
    }
}
