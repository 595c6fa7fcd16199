/*
 * Holds the ExoPlayer media item passed in, unchanged; PlayerEventListener.onEntryTransition
 * receives it with the transition reason.
 */
package player;

import com.google.android.exoplayer2.MediaItem;

/**
 * The media item playback moved to (ExoPlayer's MediaItem), as the app's player listeners receive it.
 */
public class PlaylistEntry {
    public final MediaItem mediaItem;

    public PlaylistEntry(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
