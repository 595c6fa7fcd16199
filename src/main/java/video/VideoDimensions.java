/*
 * Wraps a library VideoSize in an immutable holder. The constructor keeps the given reference as
 * it is, null included.
 */
package video;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * The size of the video (ExoPlayer's VideoSize), as the app's player listeners receive it.
 */
public class VideoDimensions {
    public final VideoSize size;

    public VideoDimensions(VideoSize size) {
        this.size = size;
    }
}
