/*
 * Asks the system connectivity service through the app-wide context in OTRApp, so callers need no
 * context of their own, but OTRApp.appContext must be set before the first call.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.synolix.worldwidemedia.util.OTRApp;

/** Tells whether the device has a working network connection. */
public final class ConnectionChecker {
    private ConnectionChecker() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) OTRApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null active network means no network at all, and a network that exists but is not yet
        // connected also counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
