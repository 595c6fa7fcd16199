package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The flags the merged files read, each off (false or 0).
public final class P7 {
    public static final I7 C7 = new I7(0);
    public static final I7 F7 = new I7(0);
    public static final I7 J5 = new I7(false);
    public static final I7 P0 = new I7(false);
    public static final I7 P2 = new I7(false);
    public static final I7 Q2 = new I7(false);
    public static final I7 U9 = new I7(false);
    public static final I7 V9 = new I7(false);
    public static final I7 c3 = new I7(false);
    public static final I7 g2 = new I7(false);
    public static final I7 h2 = new I7(false);
    public static final I7 i2 = new I7(false);
    public static final I7 i3 = new I7(false);
    public static final I7 j2 = new I7(false);
    public static final I7 ja = new I7(false);
    public static final I7 k2 = new I7(false);
    public static final I7 z2 = new I7(false);

    private P7() {
    }
}
