package detection;

// Stand-in for a ZXing class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A PDF417 codeword: its row and value.
public class RowEntry {
    public int row;
    public int value;
}
