/*
 * Adds nothing to MediaSource; the given library source is stored as is.
 */
package source;

/**
 * A media source of the catch-up player.
 */
public class PlaybackSource extends MediaSource {
    public PlaybackSource(com.google.android.exoplayer2.source.MediaSource source) {
        super(source);
    }
}
