/*
 * Runs one of two steps by mode and casts owner to the type that step needs, so an owner of the
 * wrong type fails with ClassCastException.
 */
package callbacks;

import android.os.AsyncTask;

import app.serverupdate.ProgressTag;
import app.serverupdate.ServerContentsTask;
import com.synolix.worldwidemedia.OpenVPNActivity;

/**
 * Deferred step of a screen, by mode: 18 shows the VPN state text on OpenVPNActivity, 20 starts
 * the item download of one group for the server update chain.
 */
public final class LogCallback implements Runnable {
    public final Object owner;
    public final String value;
    public final int mode;

    public LogCallback(Object owner, String value, int mode) {
        this.owner = owner;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Mode 18 sets a view's text, so it must run on the main thread.
        if (mode == 18) {
            ((OpenVPNActivity) owner).statusText.setText(value);
        } else {
            // The null cast to ProgressTag picks the constructor; value is the task's only
            // parameter, and SERIAL_EXECUTOR runs tasks one at a time, so group downloads queue
            // behind each other.
            new ServerContentsTask(((ServerContentsTask) owner).contents, (ProgressTag) null)
                    .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, (Object[]) new String[]{value});
        }
    }
}
