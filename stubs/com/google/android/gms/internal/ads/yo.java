package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// An ad failure of a given type.
public class yo extends Exception {
    public final int E;

    public yo(int type, String message) {
        super(message);
        this.E = type;
    }
}
