/*
 * Holds a mutable list of FeedEntry objects, created empty, beside a fixed kind that is 0 when the
 * no-argument constructor is used.
 */
package com.google.android.gms.internal.ads;

import app.epg.FeedEntry;
import java.util.ArrayList;

/** The app's parsed guide feed (its entries in a) that R8 moved into this package; kind tells the holder's use. */
public final class F2_2 {
    public ArrayList<FeedEntry> a = new ArrayList<>();
    public final int kind;

    public F2_2() {
        this(0);
    }

    public F2_2(int kind) {
        this.kind = kind;
    }
}
