/*
 * Builds the configuration once, in the constructor; a later change to holder.adTagUri does not
 * reach it.
 */
package player;

import com.google.android.exoplayer2.MediaItem;

import media.AppContextHolder;

/**
 * The ads configuration of a media item (ExoPlayer's MediaItem.AdsConfiguration), made from the
 * ad tag the holder carries.
 */
public class AdsConfig {
    public final MediaItem.AdsConfiguration configuration;

    public AdsConfig(AppContextHolder holder) {
        configuration = new MediaItem.AdsConfiguration.Builder(holder.adTagUri).build();
    }
}
