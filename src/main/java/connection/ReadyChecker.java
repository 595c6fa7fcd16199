/*
 * Plain holder of two state ints and a listener. getStatus reports only state, never pendingState.
 */
package connection;

/**
 * Tracks a connection's readiness: state and pendingState move from 2 to 3 when it is ready, and
 * the listener is told the status.
 */
public class ReadyChecker {
    public int state;
    public int pendingState;
    public StatusListener listener;

    public int getStatus() {
        return state;
    }
}
