/*
 * Runs on the screen's handler as a check that posts itself again. Each pass asks
 * HttpPostTask.open how many of the screen's requests are still open and runs again 100 ms later
 * while any are. Once none are open it writes 0 under the lock key and finishes the screen. The
 * screen's pendingTask field decides which poller is live.
 */
package app.serverupdate;

import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.updatecontents.XCUpdateContents;
import network.HttpPostTask;
import obfuscation.StringDecoder;

/**
 * Watches XCUpdateContents' requests every 100 ms; once all have answered it releases the update
 * lock (the key the screen sets) and closes the screen.
 */
public final class PollTask implements Runnable {
    private static final String LOCK_KEY = StringDecoder.decode("ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34");

    public final XCUpdateContents activity;
    public final int mode;

    public PollTask(XCUpdateContents activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // A poller that is no longer the screen's pendingTask stops here, so replacing or clearing
        // that field ends the loop at its next pass.
        if (activity.pendingTask != this) {
            return;
        }
        if (HttpPostTask.open(activity) > 0) {
            activity.handler.postDelayed(this, 100L);
            return;
        }
        // Cleared before finishing, so any later run of this instance sees itself as stale and
        // returns at once.
        activity.pendingTask = null;
        d_2.getInstance().record(0, LOCK_KEY);
        activity.finish();
    }
}
