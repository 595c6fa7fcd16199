/*
 * Static helper that wraps a Glide cross-fade factory as drawable transition options; no state is
 * kept.
 */
package imaging;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's drawable transition options for a cross-fade factory. */
public final class ImageOptions {
    /**
     * Private constructor; only the static method is used.
     */
    private ImageOptions() {
    }

    public static DrawableTransitionOptions of(DrawableCrossFadeFactory factory) {
        // Returns new transition options on each call, fading as the given factory specifies.
        return DrawableTransitionOptions.withCrossFade(factory);
    }
}
