/*
 * With decor fitting off, the app receives the system-bar insets and must pad its own content, or
 * it sits under the bars. Bars revealed by a swipe overlay the content and hide again without
 * changing the insets.
 */
package compat;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Window calls that the callers make on the API levels they check:
 * disableDecorFitting lets the window draw behind the system bars (API 30).
 * setTransientBars lets swiped-in system bars hide again (API 30).
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void disableDecorFitting(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setTransientBars(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
