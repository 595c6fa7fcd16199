package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The state of an ad WebView.
public class Yx {
    public final Object value;

    public Yx(Object value) {
        this.value = value;
    }
}
