/*
 * Holds decoder input bytes together with their flags.
 */
package imageheader;

import java.nio.ByteBuffer;

/** An input buffer for a metadata decoder: the bytes and the buffer's flags. */
public class ImageHeaderReader {
    public ByteBuffer buffer;
    public int flags;

    public boolean hasFlag(int flag) {
        // Every bit of flag must be set: with flags 6, flag 2 gives true and flag 3 gives false.
        return (flags & flag) == flag;
    }
}
