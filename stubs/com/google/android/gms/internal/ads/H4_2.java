package com.google.android.gms.internal.ads;

import android.content.Context;

import com.bumptech.glide.manager.v_2;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The remote signal collector; with no signal service here it collects nothing, like the local one (D4_2).
public class H4_2 extends D4_2 {
    public static final Object c0 = new Object();

    public static H4_2 r(Context context, v_2 settings) {
        return new H4_2();
    }
}
