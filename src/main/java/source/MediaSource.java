/*
 * Holds the library source in a final field; subclasses only name where a source came from, and
 * the wrapped object is what plays.
 */
package source;

/**
 * A media source of the app's player: an ExoPlayer 2.19.1 MediaSource, handed to the player by
 * StreamPlayer.setMediaSource.
 */
public class MediaSource {
    public final com.google.android.exoplayer2.source.MediaSource source;

    public MediaSource(com.google.android.exoplayer2.source.MediaSource source) {
        this.source = source;
    }
}
