/*
 * Holds one built parameters object; the first constructor builds it from a ConfigBuilder, so
 * later changes to that builder don't reach it.
 */
package selection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Track selection parameters (ExoPlayer's DefaultTrackSelector.Parameters).
 */
public class ConfigSource {
    public final DefaultTrackSelector.Parameters parameters;

    public ConfigSource(ConfigBuilder builder) {
        this(builder.builder.build());
    }

    public ConfigSource(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }
}
