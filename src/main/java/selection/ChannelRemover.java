/*
 * Wraps one immutable parameters object; ChannelSorter reads it to build changed settings and
 * wraps the result in a new instance.
 */
package selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Track selection settings of a player (ExoPlayer's TrackSelectionParameters).
 */
public class ChannelRemover {
    public final TrackSelectionParameters parameters;

    public ChannelRemover(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
