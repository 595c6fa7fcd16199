/*
 * Holds the ExoPlayer media item passed in, unchanged, for listeners that take the app's change
 * type.
 */
package player;

import com.google.android.exoplayer2.MediaItem;

/**
 * The media item playback moved to (ExoPlayer's MediaItem), as the app's player listeners receive it.
 */
public class MediaItemChange {
    public final MediaItem mediaItem;

    public MediaItemChange(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
