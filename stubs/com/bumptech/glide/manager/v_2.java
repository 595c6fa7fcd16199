package com.bumptech.glide.manager;

// Stand-in for a Google Mobile Ads SDK internal that R8 merged into a class of this package; only
// the members the merged library files call.
// The settings of an ads signal client: a kind, or the ad unit and test mode.
public class v_2 {
    public final int kind;
    public final String adUnitId;
    public final boolean testMode;

    public v_2(int kind) {
        this.kind = kind;
        this.adUnitId = null;
        this.testMode = false;
    }

    public v_2(String adUnitId, boolean testMode) {
        this.kind = 0;
        this.adUnitId = adUnitId;
        this.testMode = testMode;
    }
}
