/*
 * Passes the fade duration in milliseconds and the cross-fade switch unchanged to Glide's factory.
 */
package imaging;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's cross-fade factory: fades images in over the given milliseconds. */
public class ImageCache extends DrawableCrossFadeFactory {
    public ImageCache(int durationMillis, boolean crossFadeEnabled) {
        super(durationMillis, crossFadeEnabled);
    }
}
