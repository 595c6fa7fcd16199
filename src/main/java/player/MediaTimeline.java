/*
 * Keeps the ExoPlayer timeline passed to the constructor as is and exposes it through the final
 * timeline field.
 */
package player;

import com.google.android.exoplayer2.Timeline;

/**
 * The timeline of the playlist (ExoPlayer's Timeline), as the app's player listeners receive it.
 */
public class MediaTimeline {
    public final Timeline timeline;

    public MediaTimeline(Timeline timeline) {
        this.timeline = timeline;
    }
}
