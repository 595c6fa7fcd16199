package com.google.android.gms.internal.ads;

import java.util.List;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Click reporting: whether it is on, and the URL templates to open.
public class Fc {
    public final boolean E;
    public final List<String> F;

    public Fc(List<String> urls, boolean enabled) {
        this.F = urls;
        this.E = enabled;
    }
}
