package app.holder;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// What an ad is loaded with.
public class AdLoadParams {
    public final RequestInfo requestInfo = new RequestInfo();
    public Bundle extras;

    public static final class RequestInfo {
        public String description;
    }
}
