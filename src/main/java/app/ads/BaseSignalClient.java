/*
 * Abstract base that passes its context, looper, int and two callback objects straight to its
 * superclass and adds nothing else.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

public abstract class BaseSignalClient extends com.google.android.gms.common.internal.f_2 {
    private static String[] lookupKeys;

    public BaseSignalClient(Context context, Looper looper, int i, com.google.android.gms.common.internal.b_2 callbacks,
            com.google.android.gms.common.internal.c_2 listener) {
        super(context, looper, i, callbacks, listener);
    }

}
