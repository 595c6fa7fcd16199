/*
 * Adds nothing of its own; it only passes the library source upward.
 */
package source;

/**
 * A media source the player screen builds for a stream address.
 */
public class StreamSource extends MediaSource {
    public StreamSource(com.google.android.exoplayer2.source.MediaSource source) {
        super(source);
    }
}
