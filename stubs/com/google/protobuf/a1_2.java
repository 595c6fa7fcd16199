package com.google.protobuf;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
// Builds a message from its default instance.
public class a1_2 {
    public final h1_2 defaultInstance;

    public a1_2(h1_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
