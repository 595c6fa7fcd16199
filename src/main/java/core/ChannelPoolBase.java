/*
 * Abstract command check, answered by SortedChannelPool through Player.isCommandAvailable.
 */
package core;

/** A player that reports which commands it accepts now (ExoPlayer's Player.isCommandAvailable). */
public abstract class ChannelPoolBase {
    public abstract boolean isAvailable(int command);
}
