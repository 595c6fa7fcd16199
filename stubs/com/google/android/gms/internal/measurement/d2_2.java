package com.google.android.gms.internal.measurement;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// The source of Google services flags: F is its Context.
public class d2_2 {
    public final Object F;

    public d2_2(Object context) {
        this.F = context;
    }
}
