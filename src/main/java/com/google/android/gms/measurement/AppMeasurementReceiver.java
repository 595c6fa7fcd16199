/*
 * A broadcast receiver that checks each incoming intent's action against a fixed string table. For
 * one action it forwards the intent to a named service in the same package and holds a partial
 * wake lock for that service. For another action it only logs a warning. Wake locks go into the
 * shared ProgressTag registry, keyed by an id that is also put into the forwarded intent, so the
 * lock can be found by that id.
 */
package com.google.android.gms.measurement;

import delegate.ReceiverDelegate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import wakeful.ProgressTag;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

import runtime.AppLogger;
import runtime.ReceiverCallback;
import runtime.MeasurementRuntime;

public final class AppMeasurementReceiver extends ProgressTag implements ReceiverCallback {
    /**
     * Filled once by the static initializer; onReceive reads indexes 0 through 9 by position.
     */
    private static String[] decodedStrings;
    public ReceiverDelegate delegate;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Created lazily on the first broadcast and kept for later ones.
        if (this.delegate == null) {
            this.delegate = new ReceiverDelegate(this);
        }
        AppLogger logger = MeasurementRuntime.getInstance(context, null, null).logger;
        MeasurementRuntime.checkInitialized(logger);
        // A null intent is logged as a warning and ends the call before any action check.
        if (intent == null) {
            logger.warningLog.log(Array.get(decodedStrings, 0).toString());
            return;
        }
        String action = intent.getAction();
        logger.detailLog.logValue(action, Array.get(decodedStrings, 1).toString());
        if (Array.get(decodedStrings, 2).toString().equals(action)) {
            Intent className = new Intent().setClassName(context, Array.get(decodedStrings, 3).toString());
            className.setAction(Array.get(decodedStrings, 2).toString());
            logger.detailLog.log(Array.get(decodedStrings, 4).toString());
            String tagPrefix = Array.get(decodedStrings, 5).toString();
            SparseArray sparseArray = ProgressTag.activeWakeLocks;
            // The lock makes id allocation and registry insertion atomic across concurrent
            // broadcasts.
            synchronized (sparseArray) {
                int id = ProgressTag.nextId;
                int nextId = id + 1;
                ProgressTag.nextId = nextId;
                // Wrap the id counter back to 1 on overflow
                if (nextId <= 0) {
                    ProgressTag.nextId = 1;
                }
                className.putExtra(Array.get(decodedStrings, 6).toString(), id);
                // startService returns null when no matching service is found; in that case no
                // wake lock is made, and the id goes unused.
                ComponentName startService = context.startService(className);
                if (startService != null) {
                    // Wake lock type 1 is PowerManager.PARTIAL_WAKE_LOCK, and its tag is the
                    // prefix plus the started component's short name.
                    PowerManager.WakeLock newWakeLock = ((PowerManager) context.getSystemService(Array.get(decodedStrings, 7).toString())).newWakeLock(1, new StringBuilder(tagPrefix).append(startService.flattenToShortString()).toString());
                    // With reference counting off, a single release frees the lock however many
                    // times it was acquired.
                    newWakeLock.setReferenceCounted(false);
                    // The timeout releases the lock after 60 seconds even if nothing else does.
                    newWakeLock.acquire(60000L);
                    // Stored under the same id put into the intent extra.
                    sparseArray.put(id, newWakeLock);
                }
            }
        } else if (Array.get(decodedStrings, 8).toString().equals(action)) {
            logger.warningLog.log(Array.get(decodedStrings, 9).toString());
        }
    }

    static {
        String[] strings = new String[10];
        strings[0] = StringDecoder.decode("ScKit-84ff0304983275663b2e416ecdfe3d668e1bbf8b4dd58a233d0bfc6e170c00f87cf41b734b71cc317c3a369c286f74df");
        strings[1] = StringDecoder.decode("ScKit-d7866550e185bf7cc4cb582f0fc76689b268805cf9bd3a5a42461884c26a7c81");
        strings[2] = StringDecoder.decode("ScKit-ba3e8b5cd78f7610604f1094f21b092fe9cf686bace8a49911cd1279af3a184ae483861544d3be6ed978edc02410f732");
        strings[3] = StringDecoder.decode("ScKit-ba3e8b5cd78f7610604f1094f21b092fe9cf686bace8a49911cd1279af3a184a9cbe0c9bf97e5201f1ba43c0fdcb250478f2af9870acf81879e93f17a1bb76ee");
        strings[4] = StringDecoder.decode("ScKit-366cd6b1dace72099f47fdc02a497e97ba90311118ac82df7a6df734b247afdb");
        strings[5] = StringDecoder.decode("ScKit-41b44e210eed1d25a0298d13a82cd549a4e62ed1b9974304bf8baadeada533e9");
        strings[6] = StringDecoder.decode("ScKit-1d9eb419f7130fcbd201d10159ddb0264a2a7bdc35459d8f71d951989297ca8b1f98c2a7d47dcf8d1a173345c478e0c5");
        strings[7] = StringDecoder.decode("ScKit-1e23c1b8a5d3cbfc5445ef9f10a30175");
        strings[8] = StringDecoder.decode("ScKit-6c965a961b87aa4b150cc7fa846a67bcbbf0266fa21e6a2bd71dbbe6666da26231a482dca5e5a033ae33b8f6ebe24623");
        strings[9] = StringDecoder.decode("ScKit-1a61b744f28eef8ad1dd260465ef6188d98c9c02d6c28dd9d4fe6cef1e4fce6f4c48be82deeacb41309a0aa4c4d126cf");
        decodedStrings = strings;
    }
}
