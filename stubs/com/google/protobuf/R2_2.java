package com.google.protobuf;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
public final class R2_2 {
    // The string field type.
    public static final N2_2 H = new N2_2();

    private R2_2() {
    }
}
