/*
 * Wraps the factory in a transition that Glide applies when it puts a loaded drawable into a
 * target, fading from the old image.
 */
package transitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's drawable transition options for a cross-fade factory. */
public final class FadeTransition {
    private FadeTransition() {
    }

    public static DrawableTransitionOptions of(DrawableCrossFadeFactory factory) {
        return DrawableTransitionOptions.withCrossFade(factory);
    }
}
