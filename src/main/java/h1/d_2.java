package h1;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's drawable transition options for a cross-fade factory. */
public final class d_2 {
    private d_2() {
    }

    public static DrawableTransitionOptions b(DrawableCrossFadeFactory factory) {
        return DrawableTransitionOptions.withCrossFade(factory);
    }
}
