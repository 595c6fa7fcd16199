/*
 * retry raises both this monitor's pending count and the static count shared by all monitors;
 * reset clears only pending, so count keeps growing.
 */
package monitor;

/**
 * Counts the retries the player listener asks for on a monitored player (listener mode 2): a
 * count for all monitors and the retries of each since its last reset.
 */
public class PlaybackMonitor {
    public static int count;
    public int pending;

    public void reset() {
        pending = 0;
    }

    public static void retry(PlaybackMonitor monitor) {
        monitor.pending++;
        count++;
    }
}
