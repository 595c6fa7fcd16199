/*
 * Adds no behaviour: the library source passes through StreamSource to the MediaSource wrapper
 * unchanged.
 */
package source;

/**
 * A media source of one of the stream formats createMediaSource picks (DASH, SmoothStreaming,
 * HLS or progressive).
 */
public class BaseStreamSource extends StreamSource {
    public BaseStreamSource(com.google.android.exoplayer2.source.MediaSource source) {
        super(source);
    }
}
