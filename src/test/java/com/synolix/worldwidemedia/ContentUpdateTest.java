/*
 * Covers two paths. First, the four update screens are launched through HomeTest.launch, each
 * expected to stop with a NullPointerException inside Methods. Second, the background refresh runs
 * and its state flag is followed. The flag shows that a failed refresh blocks any new one until
 * the home's update tile clears it. Each test empties Methods.preferences, and the refresh test
 * reuses HomeTest's constants and launcher.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.channels.CategoryClickListener;
import app.serverupdate.AppStartup;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.fastogt.updatecontent.OTRUpdateContents;
import com.synolix.worldwidemedia.updatecontents.EZServerUpdateContents;
import com.synolix.worldwidemedia.updatecontents.M3UUpdateContents;
import com.synolix.worldwidemedia.updatecontents.XCUpdateContents;
import com.synolix.worldwidemedia.util.Methods;
import java.text.SimpleDateFormat;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Content update from the account's server. The update screens first ask Methods for the device type
 * or the network, through system services named by hidden tokens (null here), and stop there; the
 * background refresh stops at the account row, whose DbHelper SQL is a hidden token.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentUpdateTest {
    /** The update state: 1 while an update runs, when no other may start. */
    static final String STATE = "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34";

    @Before
    public void emptyStore() {
        Methods.preferences.edit().clear().commit();
    }

    @Test
    public void updateScreensStopAtTheDeviceChecks() {
        // Each screen is checked on its own newly built activity, in list order.
        for (Class<? extends Activity> screen : List.of(
                XCUpdateContents.class, EZServerUpdateContents.class, M3UUpdateContents.class, OTRUpdateContents.class)) {
            HomeTest.launch(screen, NullPointerException.class, Methods.class);
        }
    }

    @Test
    public void failedRefreshHoldsTheStateUntilTheUpdateTile() throws Exception {
        // Starts the refresh thread and records it in AppStartup.updateThread.
        AppStartup.startBackgroundTask(RuntimeEnvironment.getApplication());
        Thread refresh = AppStartup.updateThread;
        // join(10000) waits up to 10 s. The failure ends the thread without resetting the flag.
        refresh.join(10000);
        assertEquals(1, d_2.getInstance().getInt(STATE));
        // A second start while the flag is 1 does not replace the thread, so updateThread stays
        // the same object.
        AppStartup.startBackgroundTask(RuntimeEnvironment.getApplication());
        assertSame(refresh, AppStartup.updateThread);

        // The home's update tile clears the state and opens the screen of the account type.
        d_2.getInstance().putString(HomeTest.TYPE_KEY, HomeTest.M3U);
        CategoriesActivity home = HomeTest.launch(CategoriesActivity.class, IllegalArgumentException.class, SimpleDateFormat.class);
        // The mode picks the action. helpButton is only the view passed in, just as HomeTest uses
        // one view for different modes.
        new CategoryClickListener(home, 9).onClick(home.helpButton);
        assertEquals(0, d_2.getInstance().getInt(STATE));
        // Mode 9 opens the M3U update screen because the stored type is M3U.
        assertEquals(M3UUpdateContents.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
