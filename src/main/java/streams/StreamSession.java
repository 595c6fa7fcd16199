/*
 * A plain holder; state is null until something assigns it.
 */
package streams;

import session.SessionState;

/**
 * A stream session the dispatcher is handed (mode 21), with its state.
 */
public class StreamSession {
    public SessionState state;
}
