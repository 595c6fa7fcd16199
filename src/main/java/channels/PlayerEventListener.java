/*
 * Reads the screen's analyticsHelper on every call and hands it to ExoPlayer only if it is an
 * AdsLoader.
 */
package channels;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

/**
 * Gives the ad player's media source factory the player screen's ads loader. Without an ads
 * loader that ExoPlayer can drive, the item plays without ads.
 */
public final class PlayerEventListener implements AdsLoader.Provider {
    public final PlayStreamEPGActivity activity;

    public PlayerEventListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        Object adsLoader = activity.analyticsHelper;
        // Null, or any other type, gives null; the ads configuration argument plays no part in
        // picking a loader.
        return adsLoader instanceof AdsLoader ? (AdsLoader) adsLoader : null;
    }
}
