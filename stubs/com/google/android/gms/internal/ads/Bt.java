package com.google.android.gms.internal.ads;

import android.os.Build;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
public final class Bt {
    // The platform's API level.
    public static final int a = Build.VERSION.SDK_INT;

    private Bt() {
    }
}
