package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A downloaded signal module, named by its checksum.
public class y5_2 {
    private final String checksum;

    public y5_2(String checksum) {
        this.checksum = checksum;
    }

    public String I() {
        return checksum;
    }
}
