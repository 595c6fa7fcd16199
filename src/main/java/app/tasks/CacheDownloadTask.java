/*
 * Picks by mode between running the download on the calling thread and handing it to AppStartup's
 * background start. This lets the same Runnable serve both the update thread and the main thread.
 */
package app.tasks;

import android.content.Context;

import app.serverupdate.AppStartup;

/**
 * The content download of AppStartup. Mode 5 is the download itself (AppStartup.initialize), run
 * on AppStartup's update thread. The other modes (4 after a pushed account, 2 after the cache is
 * wiped, both posted on the main thread by the MQTT handler) start that download again the normal
 * way, on its own thread.
 */
public final class CacheDownloadTask implements Runnable {
    public final Context context;
    public final int mode;

    public CacheDownloadTask(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only mode 5 runs the download inline; every other mode, known or not, restarts it
        // through startBackgroundTask.
        if (mode == 5) {
            AppStartup.initialize(context);
        } else {
            AppStartup.startBackgroundTask(context);
        }
    }
}
