/*
 * Wraps ExoPlayer PlaybackParameters in a final field; PlaybackRate and PlaybackSettings wrap the
 * same type for other listener methods.
 */
package player;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * The playback speed and pitch (ExoPlayer's PlaybackParameters), as the app's player listeners receive it.
 */
public class PlaybackParams {
    public final PlaybackParameters parameters;

    public PlaybackParams(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
