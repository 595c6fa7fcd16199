/*
 * Forwards receiver, filter and flags unchanged to Context.registerReceiver, so the caller chooses
 * the export flag.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Registers a receiver with export flags (API 33). */
public final class ReceiverHelper {
    private ReceiverHelper() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }
}
