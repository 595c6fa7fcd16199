package media;

// Stand-in for a media helper of the Google Mobile Ads SDK (a renamed ExoPlayer class) that R8 moved to this package; only the members the merged library files call.
// Reads values from a byte array: data up to limit, from position on.
public class ChannelRefreshTask {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public void skipBytes(int count) {
        position += count;
    }

    // Big-endian.
    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Takes any value; ExoPlayer's ParsableByteArray throws for a position below 0 or past limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
