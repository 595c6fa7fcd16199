package com.google.android.gms.internal.ads;

import client.ServiceError;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// An ad failure of a given type, with its error.
public class qq extends Exception {
    public final int E;
    public final ServiceError F;

    public qq(int type, ServiceError error) {
        this.E = type;
        this.F = error;
    }
}
