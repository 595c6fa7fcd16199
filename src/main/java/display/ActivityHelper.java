/*
 * Measures the activity's full physical display, system bars included, through getRealMetrics.
 * apply stores the density and the width divided by the density, and the constructor calls it
 * once.
 */
package display;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

/** Reads an activity's full display size: its width in dp and its density. */
public final class ActivityHelper {
    public final Activity activity;
    public float widthDp;
    private float density;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
        apply();
    }

    /** Measures the display again. Activity.getDisplay() exists from API 30. */
    public final void apply() {
        DisplayMetrics metrics = new DisplayMetrics();
        // On older levels the same measurement goes through the WindowManager's default display.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.getDisplay().getRealMetrics(metrics);
        } else {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        density = metrics.density;
        // Example: 1080 px at density 2.625 gives about 411.4 dp. The stored values change only
        // when apply runs again.
        widthDp = metrics.widthPixels / metrics.density;
    }

    public final float getDensity() {
        return density;
    }
}
