/*
 * Builds a library progressive factory once per instance, uses it for the single item, and keeps
 * the resulting source through the constructor chain.
 */
package source;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import drm.ChannelLongClickListener;
import factories.ExtractorFactoryAdapter;
import player.WideViewHolder;
import upstream.ChannelRefreshTask;
import upstream.DataSourceProvider;

/**
 * A progressive (single file or TS stream) media source: ExoPlayer's ProgressiveMediaSource for
 * the item, read through the data source factory and the extractors, with the DRM session
 * manager, the load error policy and the interval, in bytes, between continue-loading checks.
 */
public class ProgressiveStreamSource extends BaseStreamSource {
    public ProgressiveStreamSource(WideViewHolder mediaItem, DataSourceProvider dataSourceFactory,
            ExtractorFactoryAdapter extractorFactory, ChannelLongClickListener drmSessionManager,
            ChannelRefreshTask loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // The DRM lambda ignores the item and returns the same manager each time, so every source
        // built here shares one DRM session manager. A smaller byte interval makes the loader ask
        // more often whether to keep loading.
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory,
                item -> drmSessionManager.manager, loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem.item));
    }
}
