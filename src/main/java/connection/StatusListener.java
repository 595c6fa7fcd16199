/*
 * Single-method callback taking an int status code, so a lambda can implement it.
 */
package connection;

/**
 * Receives the status of a connection. Only DispatchRunnable's modes 18 and 19 reach these
 * connection classes, and nothing in the app creates them.
 */
public interface StatusListener {
    void onStatus(int status);
}
