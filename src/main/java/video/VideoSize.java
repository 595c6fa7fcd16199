/*
 * Same holder as VideoDimensions. The library type is written fully qualified because this class
 * takes its simple name.
 */
package video;

/**
 * The size of the video (ExoPlayer's VideoSize), as the app's player listeners receive it.
 */
public class VideoSize {
    public final com.google.android.exoplayer2.video.VideoSize size;

    public VideoSize(com.google.android.exoplayer2.video.VideoSize size) {
        this.size = size;
    }
}
