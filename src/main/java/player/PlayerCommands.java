/*
 * Holds the ExoPlayer Player.Commands passed in, unchanged; PlayerState wraps the same type for
 * the other listener interface.
 */
package player;

import com.google.android.exoplayer2.Player;

/**
 * The commands the player takes now (ExoPlayer's Player.Commands), as the app's player listeners receive it.
 */
public class PlayerCommands {
    public final Player.Commands commands;

    public PlayerCommands(Player.Commands commands) {
        this.commands = commands;
    }
}
