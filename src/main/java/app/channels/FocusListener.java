/*
 * Enlarges a main-menu button while it holds focus and restores it when focus leaves, so the
 * focused button stands out as focus moves across the menu.
 */
package app.channels;

import android.view.View;

import com.synolix.worldwidemedia.CategoriesActivity;

/** Focus effect of the main menu buttons (mode = the button): the focused button is drawn enlarged. */
public final class FocusListener implements View.OnFocusChangeListener {
    private static final float FOCUSED_SCALE = 1.1f;

    public final CategoriesActivity activity;
    public final int mode;

    public FocusListener(CategoriesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // For example, a focused button is drawn at 1.1 times its size, 10% larger. When focus
        // leaves, the scale goes back to exactly 1, so at most one button stays enlarged at a
        // time.
        float scale = hasFocus ? FOCUSED_SCALE : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
