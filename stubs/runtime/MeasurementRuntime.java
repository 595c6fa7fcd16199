package runtime;

import android.content.Context;

// Stand-in for a Google Analytics measurement internal that R8 moved to this package; only the members the merged library files call.
// The process-wide measurement runtime.
public final class MeasurementRuntime {
    private static MeasurementRuntime instance;

    public final AppLogger logger = new AppLogger();

    private MeasurementRuntime() {
    }

    public static synchronized MeasurementRuntime getInstance(Context context, Object options, Object initTime) {
        if (instance == null) {
            instance = new MeasurementRuntime();
        }
        return instance;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
