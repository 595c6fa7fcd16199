/*
 * Runs the app's background work under Robolectric: OTRServices' minute tick with its
 * remote-message broadcast, and the 12-hour job that refreshes the guide. Both tests touch
 * process-wide state, AppStartup.updateThread and the Methods preferences. So each test starts by
 * waiting for any download thread left by an earlier test and clearing that store. The main looper
 * is advanced by hand, and the worker thread is joined after each tick, so broadcasts posted back
 * to the main thread are delivered before anything is counted.
 */
package com.synolix.worldwidemedia.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.serverupdate.AppStartup;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.util.Methods;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The background services and the guide refresh. The home screens start OTRServices in onResume and
 * stop it in onDestroy, but their onCreate stops earlier at hidden SQL (HomeTest), so the test runs
 * the service as the system does.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * The same preference file name StartTest uses; the sync test seeds it before the service is
     * created.
     */
    private static final String PREFS = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
    /** The guide download's state in the app's store: 1 while a download holds it. */
    private static final String DOWNLOAD_STATE = "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStore() throws InterruptedException {
        // A download thread from an earlier test may still be writing; joining it first keeps its
        // writes from landing after the clear.
        if (AppStartup.updateThread != null) {
            AppStartup.updateThread.join();
        }
        // Reset so that the null check at the end of the sync test can only see a thread started
        // during that test.
        AppStartup.updateThread = null;
        // commit rather than apply, so the clear is written before the test body touches the
        // store.
        Methods.preferences.edit().clear().commit();
    }

    /**
     * Each minute the tick runs ServiceSyncTask: the first pass finds no whitelist entry and stops
     * at a setting nothing in the app stores (the start of the status request's address, a hidden
     * key); later passes show the remote message (as the config command stores it) once
     * per window (here one minute), then stop where the recording check asks for the activity
     * manager by a hidden service name, before the guide download.
     */
    @Test
    public void syncServiceTicksEveryMinuteAndShowsTheRemoteMessageOncePerWindow() throws Exception {
        // Seeds the remote message "hello" and two more settings the message path reads; commit
        // makes them visible before the service's first tick.
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("ScKit-766378a448200ff59137ef2af83fc6f5", "hello")
                .putString("ScKit-a92588cff5ffdae99cc5bcfce3915b30", "ScKit-adffaab3096689bb79adfd30f6e7cab4")
                .putString("ScKit-7c895316a48c523655f1b818f33cfa73", "1").commit();
        List<Intent> shown = new ArrayList<>();
        // Collects every broadcast of the message action sent through the local broadcast manager;
        // entries arrive on the main thread when the looper is idled.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                shown.add(intent);
            }
        }, new IntentFilter("ScKit-95f01a6a6e902b92c66d358951cf3ab8bf236beb48ca7f6251a7c1bb23eac47c9cb6b3aeea403f63be549c5ddc92e0e6"));
        // Only create() is called; the ticks below run without any start command, so the service
        // schedules them on creation.
        ServiceController<OTRServices> controller = Robolectric.buildService(OTRServices.class).create();
        OTRServices service = controller.get();
        // shownAfterTick[i] holds the running broadcast count after tick i.
        int[] shownAfterTick = new int[4];
        for (int tick = 0; tick < 4; tick++) {
            // Tick 0 idles for zero time, to run only what creation posted; each later tick moves
            // the clock one minute to fire the next scheduled pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(tick == 0 ? 0 : 1));
            // Waits for the pass's worker thread to finish; the main looper is then idled again so
            // the broadcasts it posted are delivered.
            service.workerThread.join();
            shadowOf(Looper.getMainLooper()).idle();
            shownAfterTick[tick] = shown.size();
            if (tick == 0) {
                // The flag reads false even with true as the default, so the first pass must have
                // written it.
                assertFalse(d_2.getInstance().getBoolean("ScKit-3ed76ee0382cc0dfe14428bf093700a5eb92b9b92a2a8faacf45ca7b0184f3c2fd0d69efa7953e8733825a1eb3b5405d", true));
            }
        }
        // Worked counts: pass 1 shows nothing, pass 2 shows the message, pass 3 falls inside the
        // window and adds none, pass 4 shows it again, giving 0, 1, 1, 2.
        assertArrayEquals(new int[]{0, 1, 1, 2}, shownAfterTick);
        // The extra compared is a fixed value, not the seeded "hello".
        assertEquals("ScKit-edff92c7a92654dc3f828f59d48cad93", shown.get(0).getStringExtra("ScKit-32799efbf14958a69665515f32c46072"));
        // No guide download was started, because every pass stopped at the recording check before
        // it.
        assertNull(AppStartup.updateThread);

        // After destroy, two more minutes on the clock must start no new worker: the same thread
        // object remains, so the tick was cancelled.
        Thread lastTick = service.workerThread;
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertSame(lastTick, service.workerThread);
    }

    /** Job 123 runs UpdateJobService every 12 hours with a network; a run starts the guide download. */
    @Test
    public void guideRefreshJobRunsEvery12HoursAndStartsTheDownload() throws Exception {
        CategoriesActivity.scheduleJob(app);
        // getPendingJob gives null when no job 123 is pending, and the next line would then throw.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(123);
        // 12 × 60 × 60 × 1000 = 43,200,000 ms.
        assertEquals(12 * 60 * 60 * 1000L, job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertEquals(UpdateJobService.class.getName(), job.getService().getClassName());

        // onStartJob is called directly with null parameters. It returns false, so the job reports
        // no work left to finish, and the download runs on AppStartup.updateThread instead.
        assertFalse(Robolectric.buildService(UpdateJobService.class).create().get().onStartJob(null));
        // Joining the download thread lets its write of the state finish before it is read.
        AppStartup.updateThread.join();
        // the download took its state, then stopped at the hidden SQL of the stored account
        assertEquals(1, d_2.getInstance().getInt(DOWNLOAD_STATE));
    }
}
