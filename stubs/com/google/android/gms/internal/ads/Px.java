package com.google.android.gms.internal.ads;

import android.webkit.WebView;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
public class Px extends Nx {
    public WebView view;

    @Override
    public WebView a() {
        return view;
    }
}
