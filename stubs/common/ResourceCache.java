package common;

import com.google.android.gms.internal.ads.Cn;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Records ad timings; the stand-in records none.
public final class ResourceCache {
    private ResourceCache() {
    }

    public static void put(Cn sink, String name, long millis) {
    }
}
