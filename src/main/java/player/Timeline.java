/*
 * Wraps an ExoPlayer Timeline unchanged; isEmpty delegates to it, so a timeline with no windows
 * reports true.
 */
package player;

/**
 * The timeline of the playlist (ExoPlayer's Timeline), as the app's player listeners receive it.
 */
public class Timeline {
    public final com.google.android.exoplayer2.Timeline timeline;

    public Timeline(com.google.android.exoplayer2.Timeline timeline) {
        this.timeline = timeline;
    }

    public boolean isEmpty() {
        return timeline.isEmpty();
    }
}
