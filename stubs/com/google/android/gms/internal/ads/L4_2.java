package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Either a kind (the shared instance in ServiceLocator) or the comments of a Vorbis comment header.
public class L4_2 {
    public final int kind;
    public final String[] comments;

    public L4_2(int kind) {
        this.kind = kind;
        this.comments = new String[0];
    }

    public L4_2(String[] comments) {
        this.kind = 0;
        this.comments = comments;
    }
}
