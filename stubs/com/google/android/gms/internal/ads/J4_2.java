package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Thrown when a click URL can't be signed.
public class J4_2 extends Exception {
    public J4_2(String message) {
        super(message);
    }
}
