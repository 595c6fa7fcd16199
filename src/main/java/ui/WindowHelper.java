/*
 * Holds only one-line static calls: four names call Window.setDecorFitsSystemWindows(false), five
 * set swipe-to-show transient bars on an insets controller, and one sets the cutout mode on layout
 * attributes. Methods that share a call are interchangeable.
 */
package ui;

import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Window calls that the callers make on the API levels they check:
 * prepareWindow, prepareImmersive, setupWindowInsets, configureWindow lets the window draw
 *   behind the system bars (API 30).
 * applyInsets, applyBarsBehavior, setTransientBehavior, setBarsBehavior,
 *   configureInsetsController lets swiped-in system bars hide again (API 30).
 * adjustAttributes lets the window draw into the short-edge display cutout (API 28).
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /**
     * Below API 30 this Window method does not exist and the call fails, which is why callers
     * guard it with a level check.
     */
    public static void prepareWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyInsets(WindowInsetsController controller) {
        // With this behaviour, bars that a swipe brings in hide again by themselves, without the
        // app calling show or hide.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void applyBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void adjustAttributes(WindowManager.LayoutParams attributes) {
        // Only changes this attribute object; the window uses it once the caller sets the
        // attributes back on the window.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void prepareImmersive(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setTransientBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void setupWindowInsets(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void configureWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void configureInsetsController(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
