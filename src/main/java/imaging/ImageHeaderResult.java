/*
 * Carries one ExoPlayer Metadata object to the listeners; it keeps the reference it is given, set
 * once.
 */
package imaging;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Metadata found in the stream (ExoPlayer's Metadata), as the app's player listeners receive it.
 */
public class ImageHeaderResult {
    public final Metadata metadata;

    public ImageHeaderResult(Metadata metadata) {
        this.metadata = metadata;
    }
}
