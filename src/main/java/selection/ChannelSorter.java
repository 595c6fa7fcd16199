/*
 * Copies the given settings into a builder, collects overrides and re-enabled track types, and
 * produces a new settings wrapper only on build; the source settings are never changed.
 */
package selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Builds new track selection settings from the current ones (ExoPlayer's
 * TrackSelectionParameters.Builder).
 */
public class ChannelSorter {
    private final TrackSelectionParameters.Builder builder;

    public ChannelSorter(ChannelRemover settings) {
        builder = settings.parameters.buildUpon();
    }

    /**
     * The library replaces any earlier override for the same track group, so the last entry for a
     * group wins.
     */
    public void addEntry(LevelTransition override) {
        builder.addOverride(override.override);
    }

    /**
     * Turns tracks of the given type (C.TRACK_TYPE_*) on.
     */
    public void setKind(int trackType) {
        builder.setTrackTypeDisabled(trackType, false);
    }

    public ChannelRemover build() {
        return new ChannelRemover(builder.build());
    }
}
