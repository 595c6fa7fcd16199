/*
 * Holds one ExoPlayer Player.PositionInfo unchanged; PositionInfo wraps the same type for the
 * other listener interface.
 */
package player;

import com.google.android.exoplayer2.Player;

/**
 * A playback position (ExoPlayer's Player.PositionInfo), as the app's player listeners receive it.
 */
public class PlaybackPosition {
    public final Player.PositionInfo position;

    public PlaybackPosition(Player.PositionInfo position) {
        this.position = position;
    }
}
