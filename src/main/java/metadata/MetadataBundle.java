/*
 * Holds one ExoPlayer Metadata object, set once in the constructor; callers reach its entries
 * through the metadata field.
 */
package metadata;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Timed metadata of the playing stream (ExoPlayer's Metadata under the name the player listeners
 * receive it by); it hands the library's metadata on.
 */
public final class MetadataBundle {
    public final Metadata metadata;

    public MetadataBundle(Metadata metadata) {
        this.metadata = metadata;
    }
}
