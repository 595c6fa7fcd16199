/*
 * Implementations read the failure's cause from the StatusEvent they are given.
 */
package callbacks;

/** Receives the failure of a load. */
public interface StatusCallback {
    void onError(StatusEvent event);
}
