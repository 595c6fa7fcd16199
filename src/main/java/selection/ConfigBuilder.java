/*
 * Creates a parameters builder seeded from the device's defaults for the context; callers adjust
 * the public builder, then pass this object to ConfigSource to freeze it.
 */
package selection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * A builder of track selection parameters (ExoPlayer's DefaultTrackSelector.Parameters.Builder),
 * starting from the defaults for the device.
 */
public class ConfigBuilder {
    public final DefaultTrackSelector.Parameters.Builder builder;

    public ConfigBuilder(Context context) {
        builder = new DefaultTrackSelector.Parameters.Builder(context);
    }
}
