/*
 * Forwards construction and parameters to the library selector and, after each track mapping,
 * stores a snapshot of the renderer groups in mappedInfo for other code to read.
 */
package selection;

import android.content.Context;

import app.tracks.GuideData;
import tracks.ConfigHolder;
import tracks.FavoritesTaskListener;

/**
 * The track selector the player screen builds (ExoPlayer's DefaultTrackSelector with an adaptive
 * selection factory); it keeps the mapping of the last selection under the names its readers
 * use.
 */
public class StreamTrackSelector extends GuideData {
    /**
     * Volatile, so a reader on another thread sees the latest snapshot; it is null until the first
     * mapping.
     */
    public volatile FavoritesTaskListener mappedInfo;

    public StreamTrackSelector(Context context, ConfigHolder trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }

    public void setParameters(ConfigSource parameters) {
        setParameters(parameters.parameters);
    }

    @Override
    protected void onTracksMapped(MappedTrackInfo mappedTrackInfo) {
        // The library's own mapping work runs first, and the snapshot is taken after it.
        super.onTracksMapped(mappedTrackInfo);
        mappedInfo = new FavoritesTaskListener(mappedTrackInfo);
    }
}
