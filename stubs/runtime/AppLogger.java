package runtime;

import android.util.Log;

// Stand-in for a Google Analytics measurement internal that R8 moved to this package; only the members the merged library files call.
// The measurement log, by level.
public class AppLogger {
    public final Channel warningLog = new Channel(Log.WARN);
    public final Channel detailLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "Measurement", message + " " + value);
        }
    }
}
