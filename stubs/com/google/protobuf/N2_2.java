package com.google.protobuf;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
// A field type.
public class N2_2 {
}
