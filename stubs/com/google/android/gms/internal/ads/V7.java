package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Records timed ad events; the stand-in records none.
public class V7 {
    public void c(T7 type, long elapsedRealtime, String[] details) {
    }
}
