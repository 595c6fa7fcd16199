/*
 * Runs one of two follow-up actions, picked by mode: the main screen's update-interval check, or a
 * fresh account login on the activity of the LoginTask that scheduled it.
 */
package app.channels;

import com.synolix.worldwidemedia.CategoriesActivity;

/**
 * The app's small follow-up Runnables, by mode: 27 runs the main screen's
 * update-interval check (CategoriesActivity starts it on a thread at resume), 28 starts the
 * account login (LoginTask mode 0) with the server and device values that the activation step
 * has just set (LoginTask posts it 8 seconds later).
 */
public final class FollowUpTask implements Runnable {
    public final Object owner;
    public final int mode;

    public FollowUpTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only 27 is matched. Every other mode, not just 28, takes the login branch, so the owner
        // must then be a LoginTask or the cast throws a ClassCastException.
        switch (mode) {
            case 27:
                ((CategoriesActivity) owner).checkUpdateInterval();
                return;
            default:
                // A new LoginTask is built on the same activity, so the login runs with whatever
                // server and device values that activity holds when this runs.
                new LoginTask(((LoginTask) owner).activity).execute();
        }
    }
}
