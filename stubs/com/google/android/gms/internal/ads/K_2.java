package com.google.android.gms.internal.ads;

import android.util.Log;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A callback for a background value: a failure is logged under its message.
public class K_2 {
    private final String message;

    public K_2(String message, int kind, int code) {
        this.message = message;
    }

    public void a(Throwable error) {
        Log.w("Ads", message, error);
    }
}
