package com.google.android.gms.internal.measurement;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A value with named properties.
public interface i_2 extends n_2 {
    n_2 a(String name);

    void c(String name, n_2 value);
}
