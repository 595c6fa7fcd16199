/*
 * Snapshots one ExoPlayer track mapping. The constructor copies each renderer's track type into
 * rendererTypes, index for index, while the mapping stays reachable through info for support
 * queries such as getTrackSupport.
 */
package player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

/**
 * The renderer-to-track mapping of the last track selection (ExoPlayer's MappedTrackInfo).
 */
public class MappedTracks {
    public final MappedTrackInfo info;
    public final int[] rendererTypes;

    public MappedTracks(MappedTrackInfo info) {
        this.info = info;
        // One slot per renderer; a mapping with no renderers gives an empty array.
        rendererTypes = new int[info.getRendererCount()];
        for (int i = 0; i < rendererTypes.length; i++) {
            rendererTypes[i] = info.getRendererType(i);
        }
    }

    /**
     * How well the video renderers support the video tracks; 0 (RENDERER_SUPPORT_NO_TRACKS) when
     * the media has no video.
     */
    public int getTrackSupport() {
        return info.getTypeSupport(C.TRACK_TYPE_VIDEO);
    }
}
