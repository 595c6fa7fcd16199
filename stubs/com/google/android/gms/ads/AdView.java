package com.google.android.gms.ads;

import android.content.Context;

import ads.AdRequestData;
import ads.AdViewBase;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view: an empty view that requests and shows no
 * ad, so that the app's banner code runs without the SDK. Only the members the app calls.
 */
public final class AdView extends AdViewBase {
    public AdView(Context context) {
        super(context);
    }

    /** The SDK's load call under its shrunk name: loads nothing. */
    public void b(AdRequestData request) {
    }
}
