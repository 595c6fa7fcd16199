/*
 * An immutable wrapper; ListenerBridge makes a new one for each media metadata change sent to a
 * PlayerEventListener.
 */
package player;

import com.google.android.exoplayer2.MediaMetadata;

/**
 * The metadata of the current media item (ExoPlayer's MediaMetadata), as the app's player listeners receive it.
 */
public class EntryDetails {
    public final MediaMetadata metadata;

    public EntryDetails(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
