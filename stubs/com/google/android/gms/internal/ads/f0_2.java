package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A track that takes sample data and sample times.
public interface f0_2 {
    void e(int length, gr data);

    void f(long timeUs, int flags, int size, int offset, Object cryptoData);
}
