/*
 * Copies the group arrays out of the mapping once, indexed by renderer, so later reads don't go
 * back to the MappedTrackInfo.
 */
package tracks;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

/**
 * The renderer-to-track mapping of the last track selection (ExoPlayer's MappedTrackInfo): the
 * number of renderers and the track groups each can play.
 */
public class FavoritesTaskListener {
    public final int rendererCount;
    public final TrackGroupArray[] groups;

    public FavoritesTaskListener(MappedTrackInfo info) {
        rendererCount = info.getRendererCount();
        // With no renderers, the array is empty and rendererCount is 0.
        groups = new TrackGroupArray[rendererCount];
        for (int i = 0; i < rendererCount; i++) {
            groups[i] = info.getTrackGroups(i);
        }
    }
}
