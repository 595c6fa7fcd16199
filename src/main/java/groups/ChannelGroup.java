/*
 * Immutable holder of one ExoPlayer TrackGroup; callers read trackGroup directly, since nothing
 * else is exposed.
 */
package groups;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * A group of player tracks (ExoPlayer's TrackGroup under the name the track-selection code casts
 * to); it hands the library's group on.
 */
public final class ChannelGroup {
    public final TrackGroup trackGroup;

    public ChannelGroup(TrackGroup trackGroup) {
        this.trackGroup = trackGroup;
    }
}
