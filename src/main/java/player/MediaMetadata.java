/*
 * Wraps one ExoPlayer MediaMetadata instance by plain assignment, so listener signatures can use
 * the app's type.
 */
package player;

/**
 * Media or playlist metadata (ExoPlayer's MediaMetadata), as the app's player listeners receive it.
 */
public class MediaMetadata {
    public final com.google.android.exoplayer2.MediaMetadata metadata;

    public MediaMetadata(com.google.android.exoplayer2.MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
