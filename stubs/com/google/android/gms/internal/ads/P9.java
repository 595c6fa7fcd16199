package com.google.android.gms.internal.ads;

import java.util.List;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Media metadata: a list of entries.
public class P9 {
    public final List entries;

    public P9(List entries) {
        this.entries = entries;
    }
}
