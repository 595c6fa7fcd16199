package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A flag: its value is the default it was made with, as no flag server is reached.
public class I7 {
    private final Object value;

    public I7(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }

    // The flag reader that the ads holders hand out.
    public static final class Reader {
        public Object a(I7 flag) {
            return flag.l();
        }
    }
}
