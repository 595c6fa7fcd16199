package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Signs ad and click URLs with the collected signals; no signing is done here, so URLs pass unchanged.
public class I4_2 {
    public F4_2 b;

    public static Uri d(Uri uri, String signals) throws J4_2 {
        return uri;
    }

    public Uri a(Uri uri, Context context, Object view, Object activity) throws J4_2 {
        return uri;
    }
}
