package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The request details attached to an ad error.
public class gj {
    public final Object a;
    public final String b;
    public final rq c;
    public final Object d;
    public final Object e;

    public gj(Object a, String b, rq c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
