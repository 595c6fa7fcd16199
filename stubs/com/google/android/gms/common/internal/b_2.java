package com.google.android.gms.common.internal;

// Stand-in for an R8-renamed Google Play services basement class that the merged library files call; only the members they use.
// Hears that a Play services client connected or was suspended.
public interface b_2 {
}
