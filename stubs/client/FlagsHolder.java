package client;

import com.google.android.gms.internal.ads.I7;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Holds the ads flag reader.
public final class FlagsHolder {
    public static final FlagsHolder instance = new FlagsHolder();

    public final I7.Reader flags = new I7.Reader();
}
