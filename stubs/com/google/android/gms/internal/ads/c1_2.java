package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A key and value from a media comment.
public class c1_2 {
    public final String key;
    public final String value;

    public c1_2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
