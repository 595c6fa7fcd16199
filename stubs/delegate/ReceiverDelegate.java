package delegate;

import runtime.ReceiverCallback;

// Stand-in for a Google Analytics measurement internal that R8 moved to this package; only the members the merged library files call.
// Serves the measurement receiver.
public class ReceiverDelegate {
    public final ReceiverCallback callback;

    public ReceiverDelegate(ReceiverCallback callback) {
        this.callback = callback;
    }
}
