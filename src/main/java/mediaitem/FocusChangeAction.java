/*
 * Keeps a media item together with its DRM configuration, so code that sets up a DRM session has
 * both at hand; both references are fixed when the object is built.
 */
package mediaitem;

import com.google.android.exoplayer2.MediaItem;

/**
 * The DRM configuration of a media item (ExoPlayer's MediaItem.DrmConfiguration), with the item
 * it belongs to.
 */
public class FocusChangeAction {
    public final MediaItem mediaItem;
    public final MediaItem.DrmConfiguration configuration;

    public FocusChangeAction(MediaItem mediaItem, MediaItem.DrmConfiguration configuration) {
        this.mediaItem = mediaItem;
        this.configuration = configuration;
    }
}
