package com.google.protobuf;

import java.util.Arrays;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
// An unchangeable run of bytes.
public final class q_2 {
    private final byte[] bytes;

    public q_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && Arrays.equals(bytes, ((q_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
