/*
 * Stand-in for the ExoPlayer IMA ads loader (ImaAdsLoader), which R8 renamed into this package and
 * which no served library provides. It loads and plays no ads: it only keeps the player it is
 * attached to until release.
 */
package app.analytics;

import android.content.Context;

public final class AnalyticsHelper {
    public final Context context;
    public Object player;
    public boolean playerAttached;

    /** config is the loader's settings (AnalyticsConfig) and requestHandler its request handler. */
    public AnalyticsHelper(Context context, Object config, Object requestHandler) {
        this.context = context;
    }

    public void release() {
        player = null;
        playerAttached = false;
    }
}
