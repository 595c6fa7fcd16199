package bounds;

// Stand-in for a ZXing class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// The rows a PDF417 code spans, both ends included.
public class RowBounds {
    public int minRow;
    public int maxRow;

    public RowBounds(RowBounds other) {
        this.minRow = other.minRow;
        this.maxRow = other.maxRow;
    }
}
