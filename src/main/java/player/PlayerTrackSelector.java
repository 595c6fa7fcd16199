/*
 * Hooks ExoPlayer's DefaultTrackSelector so that every selection first records its renderer
 * mapping. selectAllTracks calls onTracksMapped, which replaces mappedTracks with a new
 * MappedTracks snapshot, and then lets the parent choose tracks as usual.
 */
package player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import selection.ConfigSource;

/**
 * ExoPlayer's DefaultTrackSelector that keeps the mapping of its last selection for the track
 * dialogs.
 */
public class PlayerTrackSelector extends DefaultTrackSelector {
    /**
     * Null until the first selection runs. Each selection swaps in a whole new object, and the
     * volatile field lets a thread other than the selecting one see the latest snapshot.
     */
    public volatile MappedTracks mappedTracks;

    public PlayerTrackSelector(Context context, ExoTrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }

    /**
     * The parameters the selector works with now.
     */
    public ConfigSource getSettings() {
        // Wraps the selector's current Parameters in a new ConfigSource on each call.
        return new ConfigSource(getParameters());
    }

    /**
     * Called with the mapping of each selection, before the tracks are chosen.
     */
    protected void onTracksMapped(MappedTrackInfo mappedTrackInfo) {
        mappedTracks = new MappedTracks(mappedTrackInfo);
    }

    @Override
    protected ExoTrackSelection.Definition[] selectAllTracks(MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, Parameters params)
            throws ExoPlaybackException {
        onTracksMapped(mappedTrackInfo);
        return super.selectAllTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, params);
    }
}
