package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

// Stand-in for an R8-renamed Google Play services basement class that the merged library files call; only the members they use.
// A client of a Google Play services service; Play services isn't rebuilt, so it never connects.
public abstract class f_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final b_2 callbacks;
    public final c_2 failureListener;

    public f_2(Context context, Looper looper, int serviceId, b_2 callbacks, c_2 failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }
}
