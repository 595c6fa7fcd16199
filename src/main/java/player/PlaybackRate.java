/*
 * Wraps ExoPlayer PlaybackParameters in a final field for
 * PlayerEventListener.onPlaybackRateChanged, in the same shape as PlaybackParams and
 * PlaybackSettings.
 */
package player;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * The playback speed and pitch (ExoPlayer's PlaybackParameters), as the app's player listeners receive it.
 */
public class PlaybackRate {
    public final PlaybackParameters parameters;

    public PlaybackRate(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
