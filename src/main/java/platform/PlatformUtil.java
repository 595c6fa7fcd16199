/*
 * Static wrappers over java.util.Objects and ExoPlayer's Util; sdkVersion is read once, when the
 * class loads.
 */
package platform;

import android.os.Build;

import com.google.android.exoplayer2.util.Util;
import java.util.Objects;

/** The player's platform helpers, handed to ExoPlayer's Util: the SDK level, null-safe equality and the stream type of a file name. */
public final class PlatformUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** 0 DASH, 1 SmoothStreaming, 2 HLS, 4 other (progressive), as ExoPlayer's content types. */
    @SuppressWarnings("deprecation")
    public static int inferContentType(String fileName) {
        // A null name becomes an empty string, which has no known extension and so yields the
        // other type, 4.
        return Util.inferContentType(fileName == null ? "" : fileName);
    }
}
