package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
import util.AdStorage;

public class je {
    private final AdStorage storage = new AdStorage();

    public AdStorage getStorage() {
        return storage;
    }
}
