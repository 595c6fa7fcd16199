package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Ad request settings: a switch for extra preference values, their JSON list, the extras key that
// replaces the request URL, and the request path. All are off or empty.
public final class f8 {
    public static final I7 a = new I7(false);
    public static final I7 b = new I7("");
    public static final I7 c = new I7("");
    public static final I7 d = new I7("");

    private f8() {
    }
}
