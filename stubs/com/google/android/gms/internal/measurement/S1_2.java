package com.google.android.gms.internal.measurement;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
public final class S1_2 {
    // The shared flag cache, a V1_2.
    public static final Object a = new V1_2();

    private S1_2() {
    }
}
