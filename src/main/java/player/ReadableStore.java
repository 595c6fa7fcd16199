/*
 * Wraps an ExoPlayer in ForwardingPlayer, so every Player call passes through to it. The exoPlayer
 * field still gives access to methods that only ExoPlayer has.
 */
package player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;

/**
 * The app's player, as the progress bar listener sees it: ExoPlayer 2.19.1 behind a
 * ForwardingPlayer, so the player views take it as a Player.
 */
public class ReadableStore extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;

    public ReadableStore(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    /**
     * Seeks in the current item. The first argument is the player command the seek is made under
     * (5, seek in the current item); it does not change where the player goes.
     */
    public void seek(int command, long positionMs) {
        // Delegates to ForwardingPlayer.seekTo, which passes the position in milliseconds on to
        // the wrapped player.
        seekTo(positionMs);
    }
}
