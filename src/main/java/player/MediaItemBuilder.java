/*
 * Builds an ExoPlayer media item from the public uri and the optional ads configuration, and
 * returns it wrapped in a WideViewHolder.
 */
package player;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/**
 * Builds a media item (ExoPlayer's MediaItem.Builder) from the address and the ads configuration
 * set on its fields.
 */
public class MediaItemBuilder {
    public Uri uri;
    public AdsConfig adsConfig;

    public WideViewHolder build() {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri);
        // A null adsConfig leaves the item without ads.
        if (adsConfig != null) {
            builder.setAdsConfiguration(adsConfig.configuration);
        }
        return new WideViewHolder(builder.build());
    }
}
