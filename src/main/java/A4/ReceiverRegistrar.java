/*
 * Registers a receiver through the platform call that suits the running API level, so one call
 * site serves devices both below and at API 33.
 */
package A4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/** Registers a broadcast receiver with the export flags on Android 13 and later, without them before. */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    /**
     * On API 33 and up the flags reach the platform; below it they are dropped. Either way the
     * result is the matching sticky broadcast, or null.
     */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
