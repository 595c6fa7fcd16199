package com.google.android.gms.internal.ads;

import android.webkit.WebView;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Owns an ad WebView and its state.
public abstract class Nx {
    public Yx b;

    public abstract WebView a();
}
