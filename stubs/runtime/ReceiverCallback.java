package runtime;

// Stand-in for a Google Analytics measurement internal that R8 moved to this package; only the members the merged library files call.
// Implemented by the measurement receiver; it asks for no method.
public interface ReceiverCallback {
}
