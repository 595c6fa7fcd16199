/*
 * Carries the ExoPlayer PlaybackException it was built with, so error callbacks can hand it over
 * under the app's type.
 */
package player;

import com.google.android.exoplayer2.PlaybackException;

/**
 * A playback error (ExoPlayer's PlaybackException), as the app's player listeners receive it.
 */
public class PlaybackError {
    public final PlaybackException error;

    public PlaybackError(PlaybackException error) {
        this.error = error;
    }
}
