package androidx.lifecycle;

// Stand-in for a Google Mobile Ads SDK internal that R8 merged into a class of this package; only
// the members the merged library files call.
public class w_2 {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }
}
