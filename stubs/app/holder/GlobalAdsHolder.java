package app.holder;

import app.util.AdSettings;

import client.ClientUtil;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Holds shared ads helpers.
public final class GlobalAdsHolder {
    public static final GlobalAdsHolder instance = new GlobalAdsHolder();

    public final AdSettings settings = new AdSettings();
    public final ClientUtil clientUtil = new ClientUtil();
}
