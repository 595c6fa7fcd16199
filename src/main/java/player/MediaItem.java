/*
 * Holds an ExoPlayer media item unchanged, so listener code can pass it on under the app's own
 * type.
 */
package player;

/**
 * A media item (ExoPlayer's MediaItem), as the app's player listeners receive it.
 */
public class MediaItem {
    public final com.google.android.exoplayer2.MediaItem mediaItem;

    public MediaItem(com.google.android.exoplayer2.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
