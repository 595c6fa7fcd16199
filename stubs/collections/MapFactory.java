package collections;

import android.util.Log;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Joins message parts.
public final class MapFactory {
    private MapFactory() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    // Logs text and number under tag.
    public static void log(String text, int number, String tag) {
        Log.d(tag, text + number);
    }
}
