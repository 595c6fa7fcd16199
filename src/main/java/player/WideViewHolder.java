/*
 * Wraps an ExoPlayer MediaItem and derives Properties from it once, at construction. An item
 * without a local configuration gets null; any other gets a Properties whose drmConfig wraps the
 * item's DRM configuration when one is present.
 */
package player;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import mediaitem.FocusChangeAction;

/**
 * A media item (ExoPlayer's MediaItem); properties is its local configuration, null for an item
 * without an address.
 */
public class WideViewHolder {

    /**
     * What the item holds for local playback: its DRM configuration, null without DRM.
     */
    public static final class Properties {
        public final FocusChangeAction drmConfig;

        Properties(MediaItem item) {
            // Reached only when localConfiguration is non-null, because the outer constructor
            // checks it first.
            MediaItem.DrmConfiguration drm = item.localConfiguration.drmConfiguration;
            drmConfig = drm == null ? null : new FocusChangeAction(item, drm);
        }
    }

    public final MediaItem item;
    public final Properties properties;

    public WideViewHolder(MediaItem item) {
        this.item = item;
        properties = item.localConfiguration == null ? null : new Properties(item);
    }

    public static WideViewHolder fromUri(Uri uri) {
        return new WideViewHolder(MediaItem.fromUri(uri));
    }
}
