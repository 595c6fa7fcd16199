/*
 * Performs one splash step chosen by mode: mode 0 schedules a DispatchRunnable with code 12 to run
 * two seconds later, and any other mode checks connectivity and tells the activity when the
 * network is missing.
 */
package app.channels;

import android.os.Handler;

import app.dispatch.DispatchRunnable;
import app.network.ConnectionChecker;

import com.synolix.worldwidemedia.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activities, int modes) {
        mode = modes;
        activity = activities;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 12);
                // new Handler() binds to the calling thread's Looper, so the delayed task runs on
                // that same thread after 2000 ms.
                new Handler().postDelayed(dispatchRunnable, 2000);
                break;
            default:
                boolean isNetworkAvailable = ConnectionChecker.isConnected();
                if (!isNetworkAvailable) {
                    activity.noNetwork = true;
                    activity.showNoNetwork();
                }
                break;
        }

    }
}
