package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter: the app only uses its class
 * name, as the key of the adapter's extras.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
