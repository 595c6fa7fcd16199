package com.google.protobuf;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
// A map entry: the key and value types and the default value.
public class I1_2 {
    public final N2_2 keyType;
    public final N2_2 valueType;
    public final Object defaultValue;

    public I1_2(N2_2 keyType, N2_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
