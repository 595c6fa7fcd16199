/*
 * Pins a group to the listed track indices, and ChannelSorter.addEntry adds the override. With an
 * empty index list the library selects no track of that group.
 */
package selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.List;

import groups.ChannelGroup;

/**
 * One track override of the track selection settings (ExoPlayer's TrackSelectionOverride): the
 * tracks of a group to play.
 */
public class LevelTransition {
    public final TrackSelectionOverride override;

    public LevelTransition(ChannelGroup group, List<Integer> trackIndices) {
        override = new TrackSelectionOverride(group.trackGroup, trackIndices);
    }
}
