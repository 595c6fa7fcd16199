package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// An ad session: it keeps whether the server approved it.
public class Mw {
    private boolean approved;

    public void e(boolean approved) {
        this.approved = approved;
    }

    public Object zzm() {
        return approved;
    }
}
