package client;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Passes events of one kind on to its owner.
public class ReceiverDelegate {
    public final Object owner;
    public final int kind;

    public ReceiverDelegate(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
