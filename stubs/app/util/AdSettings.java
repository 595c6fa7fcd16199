package app.util;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
public class AdSettings {
    // Density-independent pixels to pixels on the context's screen.
    public static int scaleForContext(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
