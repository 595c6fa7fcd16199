/*
 * Static log helpers that write every ad message under the single tag "Ads"; the warning and error
 * forms also log the throwable's stack trace.
 */
package logging;

import android.util.Log;

/** The ads code's log: debug notes, warnings and errors under one tag. */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
