/*
 * Holds only the cause, fixed at construction; nothing stops it from being null.
 */
package callbacks;

/** A load failure: its cause. */
public class StatusEvent {
    public final Throwable cause;

    public StatusEvent(Throwable cause) {
        this.cause = cause;
    }
}
