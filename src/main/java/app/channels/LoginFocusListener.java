/*
 * Resizes one of two square login buttons as focus enters or leaves it: mode 0 acts on the
 * activity's menuButton, any other mode on its signupButton. Sizes are fixed multiples of
 * activity.screenDensity, written to both the width and the height of the button's FrameLayout
 * params.
 */
package app.channels;

import android.view.View;
import android.widget.FrameLayout;

import com.synolix.worldwidemedia.LoginActivity;

// Enlarges a login screen button while it has focus and shrinks it back afterwards.
public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;
    /**
     * Chooses which button is resized; only 0 selects the menu button.
     */
    public final int mode;

    public LoginFocusListener(LoginActivity activities, int modes) {
        mode = modes;
        activity = activities;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                if (hasFocus) {
                    // The cast requires the button's parent to be a FrameLayout; the params object
                    // is changed in place and then set back so the view lays itself out again.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.menuButton.getLayoutParams();
                    // With a screenDensity of 2 the menu button becomes 100 by 100 pixels on focus
                    // and returns to 70 by 70 when focus leaves.
                    layoutParams.width = layoutParams.height = 50 * activity.screenDensity;
                    activity.menuButton.setLayoutParams(layoutParams);
                } else {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.menuButton.getLayoutParams();
                    layoutParams.width = layoutParams.height = 35 * activity.screenDensity;
                    activity.menuButton.setLayoutParams(layoutParams);
                }
                break;
            default:
                if (hasFocus) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.signupButton.getLayoutParams();
                    // The signup button grows from 50 to 60 density units; at a screenDensity of 2
                    // that is 100 to 120 pixels per side.
                    layoutParams.width = layoutParams.height = 60 * activity.screenDensity;
                    activity.signupButton.setLayoutParams(layoutParams);
                } else {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.signupButton.getLayoutParams();
                    layoutParams.width = layoutParams.height = 50 * activity.screenDensity;
                    activity.signupButton.setLayoutParams(layoutParams);
                }
                break;
        }
    }
}
