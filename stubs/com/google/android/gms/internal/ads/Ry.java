package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The ads storage cache. The stand-in keeps nothing, so there is nothing to clear.
public class Ry {
    public final Store f = new Store();

    public static Ry g(Context context) throws IOException {
        return new Ry();
    }

    public void h() {
    }

    public static final class Store {
        // Drops the named part of the cache.
        public void b(String name) {
        }
    }
}
