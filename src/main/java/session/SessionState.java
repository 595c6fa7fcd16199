package session;

/** The state of a stream session (StreamSession.state); the dispatcher only reads it. */
public class SessionState {
}
