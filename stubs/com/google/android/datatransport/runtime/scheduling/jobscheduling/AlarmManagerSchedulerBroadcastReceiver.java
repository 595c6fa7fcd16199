package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google's data-transport alarm receiver, which schedules no uploads here: the app
 * only reads its static counter a.
 */
public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    /**
     * Empty, while the library's receiver performs the upload its alarm was set for.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
