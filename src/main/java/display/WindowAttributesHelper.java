/*
 * Changes one field of the LayoutParams passed in. Nothing else about the window is touched.
 */
package display;

import android.view.WindowManager;

/**
 * Window calls that the callers make on the API levels they check:
 * apply lets the window draw into the short-edge display cutout (API 28).
 */
public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    public static void apply(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
