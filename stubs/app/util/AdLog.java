package app.util;

import android.util.Log;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
public final class AdLog {
    private AdLog() {
    }

    public static void logRemoteError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logProcessingError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
