/*
 * Posted with a snapshot of both byte counts. run formats each count with
 * Formatter.formatShortFileSize, using the screen as context, and writes both into one line.
 */
package callbacks;

import android.text.format.Formatter;

import com.synolix.worldwidemedia.OpenVPNActivity;

/** Shows the VPN traffic counters (bytes in, bytes out) on OpenVPNActivity. */
public final class TrafficCallback implements Runnable {
    public final OpenVPNActivity activity;
    public final long in;
    public final long out;
    public final int mode;

    public TrafficCallback(OpenVPNActivity activity, long in, long out, int mode) {
        this.activity = activity;
        this.in = in;
        this.out = out;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Must run on the main thread; units and rounding follow the device locale and platform.
        activity.detailText.setText("\u2193 " + Formatter.formatShortFileSize(activity, in)
                + "  \u2191 " + Formatter.formatShortFileSize(activity, out));
    }
}
