/*
 * Static wrappers over two API 30 window calls, one letting the window draw behind the bars and
 * one letting swiped-in bars hide again. Callers must check that the device runs API 30 or later
 * first, since older platforms lack these methods.
 */
package L;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Window calls that the callers make on the API levels they check:
 * prepareWindow, disableDecorFitting lets the window draw behind the system bars (API 30).
 * configureInsets, setTransientBarsBehavior lets swiped-in system bars hide again (API 30).
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void prepareWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void configureInsets(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Makes the same call as prepareWindow, so either gives the same effect.
     */
    public static void disableDecorFitting(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /**
     * Makes the same call as configureInsets.
     */
    public static void setTransientBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
