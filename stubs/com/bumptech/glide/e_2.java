package com.bumptech.glide;

import com.google.android.gms.internal.ads.Zx;

import android.content.Context;

// Stand-in for Google Mobile Ads SDK helpers that R8 merged into a class of this package; only the
// members the merged library files call.
public final class e_2 {
    private e_2() {
    }

    // The log sink that the signal module store reports to: the given logger.
    public static Object I(Context context, Zx logger) {
        return logger;
    }

    // Throws IllegalStateException unless the condition holds.
    public static void V(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
