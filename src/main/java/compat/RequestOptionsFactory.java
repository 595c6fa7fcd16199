/*
 * Turns a DrawableCrossFadeFactory into transition options that a Glide request can apply when its
 * drawable arrives.
 */
package compat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's drawable transition options for a cross-fade factory. */
public final class RequestOptionsFactory {
    private RequestOptionsFactory() {
    }

    public static DrawableTransitionOptions createOptions(DrawableCrossFadeFactory factory) {
        return DrawableTransitionOptions.withCrossFade(factory);
    }
}
