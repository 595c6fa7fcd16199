/*
 * Adapter over an ExoPlayer Player. Command checks go straight to the player, and track selection
 * parameters are wrapped in ChannelRemover on read and unwrapped on write.
 */
package core;

import com.google.android.exoplayer2.Player;
import selection.ChannelRemover;

/** An ExoPlayer player seen through ChannelPoolBase and ChannelClassifier. */
public class SortedChannelPool extends ChannelPoolBase implements ChannelClassifier {
    public final Player player;

    public SortedChannelPool(Player player) {
        this.player = player;
    }

    @Override
    public boolean isAvailable(int command) {
        return player.isCommandAvailable(command);
    }

    @Override
    public ChannelRemover getSettings() {
        // Each call wraps a new ChannelRemover around the current parameters. Changes reach the
        // player only through setSettings.
        return new ChannelRemover(player.getTrackSelectionParameters());
    }

    @Override
    public void setSettings(ChannelRemover settings) {
        // Replaces all of the player's track selection parameters with the wrapped ones.
        player.setTrackSelectionParameters(settings.parameters);
    }
}
