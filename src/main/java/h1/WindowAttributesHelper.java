/*
 * Static-only helper that marks a window's layout parameters for drawing into short-edge cutouts;
 * the API 28 check stays with each caller.
 */
package h1;

import android.view.WindowManager;

/**
 * Window calls that the callers make on the API levels they check:
 * applyLayoutFlags lets the window draw into the short-edge display cutout (API 28).
 */
public final class WindowAttributesHelper {
    /**
     * Private constructor, so the class is never instantiated.
     */
    private WindowAttributesHelper() {
    }

    public static void applyLayoutFlags(WindowManager.LayoutParams attributes) {
        // Only the given attributes object changes; this method does not apply it to any window.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
