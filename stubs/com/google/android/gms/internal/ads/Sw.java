package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Receives a session's result; the stand-in keeps the last one.
public class Sw {
    private Object last;

    public void b(Object result) {
        this.last = result;
    }
}
