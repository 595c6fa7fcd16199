/*
 * Posts a DispatchRunnable to the activity's UI thread each second, so the loop itself only sleeps
 * and never touches views; target must be an Activity or the cast throws.
 */
package threads;

import android.app.Activity;

import app.dispatch.DispatchRunnable;

/**
 * The clock of a screen: once a second, until interrupted, it runs the DispatchRunnable job that
 * writes the time and date on target. Mode 5 is ChannelListActivity's clock (job 4), mode 6 the
 * XMLTV guide's (job 14); any other mode is CategoriesActivity's (job 2).
 */
public final class UpdateThread extends Thread {
    public final Object target;
    public final int mode;

    public UpdateThread(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        // For example, mode 5 selects job 4; the job is chosen once, before the loop.
        int job = mode == 5 ? 4 : mode == 6 ? 14 : 2;
        try {
            // An interrupt during the sleep throws and ends the loop; an interrupt between sleeps
            // is caught by this check.
            while (!isInterrupted()) {
                ((Activity) target).runOnUiThread(new DispatchRunnable(this, job));
                Thread.sleep(1000L);
            }
        } catch (InterruptedException e) {
            // stopped by the screen
        }
    }
}
