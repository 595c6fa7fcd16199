/*
 * Holds the ExoPlayer Player.Commands passed in, unchanged; PlayerListener.onPlayerStateChanged
 * receives this type.
 */
package player;

import com.google.android.exoplayer2.Player;

/**
 * The commands the player takes now (ExoPlayer's Player.Commands), as the app's player listeners receive it.
 */
public class PlayerState {
    public final Player.Commands commands;

    public PlayerState(Player.Commands commands) {
        this.commands = commands;
    }
}
