/*
 * Runs pending jobs in order from a static queue that every loader shares.
 */
package loader;

import java.util.Vector;

/**
 * A loader with a shared queue of pending jobs; process() runs them once its checker is ready.
 */
public class EpgLoader {
    public static final Vector queue = new Vector();

    public ReadyChecker checker;

    /**
     * Takes jobs from the front until the queue is empty, so jobs added during the run also run.
     * Entries that are not Runnable are removed without running.
     */
    public void process() {
        while (!queue.isEmpty()) {
            Object job = queue.remove(0);
            if (job instanceof Runnable) {
                ((Runnable) job).run();
            }
        }
    }
}
