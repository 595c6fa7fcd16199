/*
 * Wraps the library factory and delegates every method to it. The ad loader and ad view are copied
 * onto it on each createMediaSource call, so changes to the public fields apply from the next
 * source made. The setters return this, so calls can be chained as the library interface expects.
 */
package source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import channels.PlayerEventListener;
import player.WideViewHolder;
import upstream.DataSourceProvider;

/**
 * The player's media source factory (ExoPlayer's DefaultMediaSourceFactory over the app's data
 * source factory). Items with an ad tag get their ads from the loader loaderProvider gives, shown
 * over viewProvider; both are set on the fields before the first source is made.
 */
public class StreamSourceFactory implements com.google.android.exoplayer2.source.MediaSource.Factory {
    private final DefaultMediaSourceFactory factory;
    public PlayerEventListener loaderProvider;
    public AdViewProvider viewProvider;

    public StreamSourceFactory(DataSourceProvider dataSourceFactory) {
        factory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    /**
     * Unwraps the app's item, builds it through the override below and wraps the result, so the ad
     * fields apply here too.
     */
    public MediaSource createMediaSource(WideViewHolder mediaItem) {
        return new MediaSource(createMediaSource(mediaItem.item));
    }

    @Override
    public com.google.android.exoplayer2.source.MediaSource createMediaSource(MediaItem mediaItem) {
        // Both are set on every call, even to null, so the library always uses the fields' current
        // values and never earlier ones.
        factory.setAdsLoaderProvider(loaderProvider);
        factory.setAdViewProvider(viewProvider);
        return factory.createMediaSource(mediaItem);
    }

    @Override
    public StreamSourceFactory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        factory.setDrmSessionManagerProvider(drmSessionManagerProvider);
        return this;
    }

    @Override
    public StreamSourceFactory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        factory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return factory.getSupportedTypes();
    }
}
