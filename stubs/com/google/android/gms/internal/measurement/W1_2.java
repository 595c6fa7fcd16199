package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// Marks the flag cache out of date when the settings change.
public class W1_2 extends ContentObserver {
    private final V1_2 cache;

    public W1_2(V1_2 cache, int kind) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.a.set(true);
    }
}
