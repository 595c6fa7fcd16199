package widget;

// Stand-in for a media helper of the Google Mobile Ads SDK (a renamed ExoPlayer class) that R8 moved to this package; only the members the merged library files call.
// Reads bits from a byte array, highest bit first (kind 2 is this bit reader).
public class ItemLongClickListener {
    private final byte[] data;
    private int bitPosition;

    public ItemLongClickListener(Object data, int kind, Object unused) {
        this.data = (byte[]) data;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public int getPosition() {
        return bitPosition;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }
}
