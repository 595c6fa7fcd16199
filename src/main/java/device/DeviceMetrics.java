/*
 * Reads the display metrics once at construction: width and height in pixels, and density. The
 * values do not follow a later rotation or configuration change.
 */
package device;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's size in pixels and its density scale. */
public final class DeviceMetrics {
    public final float width;
    public final float height;
    private final float scale;

    public DeviceMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        scale = metrics.density;
    }

    public float getScale() {
        return scale;
    }
}
