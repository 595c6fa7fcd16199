package com.google.protobuf;

import java.io.IOException;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
// Thrown for malformed message data.
public class w1_2 extends IOException {
    private w1_2(String message) {
        super(message);
    }

    // A field of a wire type that has no encoding.
    public static w1_2 c() {
        return new w1_2("Protocol message tag had invalid wire type.");
    }
}
