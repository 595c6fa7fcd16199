package player;

import com.google.android.exoplayer2.Player;

/**
 * The set of player events of one onEvents call (ExoPlayer's Player.Events), as the app's player listeners receive it.
 */
public class PlayerEvents {
    public final Player.Events events;

    public PlayerEvents(Player.Events events) {
        this.events = events;
    }
}
