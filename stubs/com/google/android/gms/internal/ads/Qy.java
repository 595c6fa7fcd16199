package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The ads session cache. The stand-in keeps nothing, so there is nothing to clear.
public class Qy {
    private boolean closed;

    public static Qy f(Context context) throws IOException {
        return new Qy();
    }

    public void g() {
    }

    public void d(boolean closed) {
        this.closed = closed;
    }
}
