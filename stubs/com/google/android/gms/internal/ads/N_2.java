package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Media input read ahead without being used up.
public interface N_2 {
    // Copies the next length bytes after those already peeked into target from offset on.
    void d(int offset, byte[] target, int length);

    // Passes over length bytes.
    void a(int length);
}
