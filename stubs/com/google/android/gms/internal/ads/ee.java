package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A stored token and the time it was last confirmed.
public class ee {
    public String e;
    public long f;

    public ee(String token, long timeMillis) {
        this.e = token;
        this.f = timeMillis;
    }
}
