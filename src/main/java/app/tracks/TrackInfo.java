/*
 * Wraps one MappedTrackInfo and copies each renderer's track type into an array indexed like the
 * renderers, so callers can read types without going back to the mapping.
 */
package app.tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

/**
 * The renderer-to-track mapping of the last track selection (ExoPlayer's MappedTrackInfo), as the
 * subtitle button reads it.
 */
public class TrackInfo {
    public final MappedTrackInfo info;
    public final int[] rendererTypes;

    public TrackInfo(MappedTrackInfo info) {
        this.info = info;
        // Sized from the renderer count; for example, three renderers give indices 0 to 2, each
        // holding that renderer's C.TRACK_TYPE_* value.
        rendererTypes = new int[info.getRendererCount()];
        for (int i = 0; i < rendererTypes.length; i++) {
            rendererTypes[i] = info.getRendererType(i);
        }
    }

    /**
     * How well the video renderers support the video tracks; 0 (RENDERER_SUPPORT_NO_TRACKS) when
     * the media has no video.
     */
    public int selectedCount() {
        return info.getTypeSupport(C.TRACK_TYPE_VIDEO);
    }
}
