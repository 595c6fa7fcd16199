/*
 * A started service that runs a handler loop on the main thread. onCreate opens the whitelist
 * store and posts the first tick at once, and onDestroy removes pending ticks before closing the
 * store. START_STICKY asks the system to recreate the service after its process is killed, which
 * runs onCreate again and restarts the loop.
 */
package com.synolix.worldwidemedia.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;

import org.json.JSONObject;

import app.db.DatabaseHelper;
import app.dispatch.DispatchRunnable;
import model.RecordEntry;

/**
 * The app's background sync service. While it runs, its tick (DispatchRunnable 16) starts a
 * ServiceSyncTask on a new thread and posts itself again after interval. The fields below are the
 * state that ServiceSyncTask keeps here between ticks.
 */
public class OTRServices extends Service {
    public static int serviceId;

    public Handler handler;
    public Runnable runnable;
    public Thread workerThread;
    // one tick a minute; the countdown in ServiceSyncTask adds tickMillis on every tick
    public int tickMillis = 60000;
    /**
     * interval is copied from tickMillis when the object is built, so changing tickMillis later
     * does not change the delay.
     */
    public long interval = tickMillis;

    public SharedPreferences preferences;
    public DatabaseHelper databaseHelper;
    public ArrayList<RecordEntry> records = new ArrayList<>();

    public JSONObject response;
    public String apiStatus;
    public String apiMessage;
    public String apiVersion;
    public String apiMode;
    public String apiValue;

    public int limitMinutes;
    public int elapsedMillis;
    public boolean notified;

    @Override
    public void onCreate() {
        super.onCreate();
        // mode 2 is the whitelist store that ServiceSyncTask reads and updates
        databaseHelper = new DatabaseHelper(this, 2);
        handler = new Handler(Looper.getMainLooper());
        runnable = new DispatchRunnable(this, 16);
        handler.post(runnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // This removes only ticks that have not run yet; a ServiceSyncTask thread that has already
        // started keeps running.
        handler.removeCallbacks(runnable);
        databaseHelper.close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
