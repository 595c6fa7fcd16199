/*
 * Extends PlayerTrackSelector so that every track mapping it computes is also kept as a TrackInfo,
 * which the subtitle button reads later.
 */
package app.tracks;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import player.PlayerTrackSelector;
import selection.ConfigSource;

/**
 * The track selector as the subtitle button sees it: the mapping of the last selection as
 * trackInfo, and the current parameters.
 */
public class GuideData extends PlayerTrackSelector {
    /**
     * Null until the first mapping; volatile, so a read on another thread sees the latest one.
     */
    public volatile TrackInfo trackInfo;

    public GuideData(Context context, ExoTrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }

    public ConfigSource getDataSourceFactory() {
        return getSettings();
    }

    @Override
    protected void onTracksMapped(MappedTrackInfo mappedTrackInfo) {
        // The parent's handling runs before the snapshot is replaced.
        super.onTracksMapped(mappedTrackInfo);
        trackInfo = new TrackInfo(mappedTrackInfo);
    }
}
