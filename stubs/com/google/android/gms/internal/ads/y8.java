package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The debug-log switch, off.
public final class y8 {
    public static final I7 a = new I7(false);

    private y8() {
    }
}
