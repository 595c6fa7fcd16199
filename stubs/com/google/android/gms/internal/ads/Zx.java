package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Logs the signal errors it is given.
public class Zx {
    public static Zx a(Context context, ExecutorService executor, boolean lazy) {
        return new Zx();
    }

    public void b(int code, long elapsedMillis, Throwable error) {
        Log.w("Ads", "signal event " + code + " after " + elapsedMillis + " ms", error);
    }
}
