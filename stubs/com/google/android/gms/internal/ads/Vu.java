package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A request to the ads signal service, whose answer arrives in I. No such service runs here, so
// nothing arrives and callers take the default a().
public class Vu {
    public final LinkedBlockingQueue I = new LinkedBlockingQueue();

    public Vu(Context context, String packageName, String request) {
    }

    public static k4_2 a() {
        return new k4_2();
    }
}
