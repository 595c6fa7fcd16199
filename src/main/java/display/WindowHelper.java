/*
 * Two names for the same assignment: both put the short-edges cutout mode into the given
 * attributes and change nothing else.
 */
package display;

import android.view.WindowManager;

/**
 * Window calls that the callers make on the API levels they check:
 * configureAttributes, applyCutoutMode lets the window draw into the short-edge display cutout
 *   (API 28).
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void configureAttributes(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Identical to configureAttributes, so either name gives the same result.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
