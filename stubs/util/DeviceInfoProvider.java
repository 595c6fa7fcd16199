package util;

import android.content.Context;
import android.view.View;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Device helpers of the ads SDK. Ad pings and view events go to the ad server, which isn't
// rebuilt here, so they are not sent.
public class DeviceInfoProvider {
    public static void openUrl(Context context, String userAgent, String url) {
    }

    public static void recordEvent(View view, int type) {
    }
}
