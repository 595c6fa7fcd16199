/*
 * launch builds a screen, expects onCreate to throw a given error from a given class, and returns
 * the half-created activity for the test to act on. The tile tests drive CategoryClickListener by
 * mode and read the started intents from the shadow's queue. The finish test sends the FINISH
 * broadcast with and without an extra and follows it through the main looper. Other test classes
 * reuse launch, TYPE_KEY and M3U.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Looper;
import app.channels.CategoryClickListener;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.util.Methods;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The two home screens, launched directly (they are behind login and the device check). Their
 * onCreate reads the account row (DbHelper) and the catalogue (DatabaseHelper2), whose SQL, like the
 * date pattern and dialog colours, is a hidden token: each stops there on the code's own error path.
 * What onCreate wired before that step is tested on the activity as it left it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String TYPE_KEY = "ScKit-6dee857c85860a5775d24c2671f9dfb7";
    static final String M3U = "ScKit-5b71bd0661fe26414d2a3d750098e516";
    /**
     * Action of the broadcast that closes the home screen.
     */
    static final String FINISH = "ScKit-1a991e55ba61344550395bdd356c4b23";

    /** The app's store (d_2) outlives a test's application here: each test starts it empty. */
    @Before
    public void emptyStore() {
        Methods.preferences.edit().clear().commit();
    }

    /** Launches a screen; its onCreate must stop with the given error inside the given class. */
    static <T extends Activity> T launch(Class<T> type, Class<? extends Throwable> error, Class<?> where) {
        // The controller is kept so that get still returns the activity after create has thrown.
        ActivityController<T> controller = Robolectric.buildActivity(type);
        Throwable stop = assertThrows(error, controller::create);
        // The error's stack must contain a frame of exactly that class; an error from anywhere
        // else fails the test.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(where.getName())));
        return controller.get();
    }

    @Test
    public void tileHomeStopsBeforeItsTiles() {
        CategoriesActivity home = launch(CategoriesActivity.class, SQLiteException.class, DbHelper.class);
        // onCreate stopped before the tiles got their listeners.
        assertFalse(home.liveButton.hasOnClickListeners());

        // A playlist account skips the account row, then stops at the hidden date pattern.
        d_2.getInstance().putString(TYPE_KEY, M3U);
        home = launch(CategoriesActivity.class, IllegalArgumentException.class, SimpleDateFormat.class);
        assertFalse(home.liveButton.hasOnClickListeners());
    }

    @Test
    public void channelTileStartsTheListOnceWithItsExtra() {
        CategoriesActivity home = launch(CategoriesActivity.class, SQLiteException.class, DbHelper.class);
        // Mode 16 opens ChannelListActivity even though onCreate never wired the tiles.
        new CategoryClickListener(home, 16).onClick(home.liveButton);
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), live.getComponent().getClassName());
        // The extra equals BrowseTest.SOURCE_KEY and BrowseTest.SOURCE, the values
        // ChannelListActivity reads.
        assertEquals("ScKit-8f0043f7363cfebb6871a86b067f02ac", live.getStringExtra("ScKit-ea0bbef5fc1a470ef9052b49c176d030"));
        // The queue is empty after one read, so the click started exactly one activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        // the tiles without an extra open their screen once too
        new CategoryClickListener(home, 3).onClick(home.liveButton);
        assertEquals(UsersHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void finishBroadcastClosesTheHome() {
        CategoriesActivity home = launch(CategoriesActivity.class, SQLiteException.class, DbHelper.class);
        // Sent through the application; idle then delivers it on the main looper.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(FINISH));
        shadowOf(Looper.getMainLooper()).idle();
        // Without the extra, the home finishes at once.
        assertTrue(home.isFinishing());

        // "Subscription expired": a toast first, the whole task closes 5 s later.
        home = launch(CategoriesActivity.class, SQLiteException.class, DbHelper.class);
        // Only the extra's presence matters here; its value is empty.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(FINISH).putExtra("ScKit-81bd6747bce9b9c524677c4aad9dbda1", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ScKit-8124be364825cbbb5f3836f58f3cc0ffb99a5331c51e5fadd3f864ad607aa5d24343801741ee7047e60d448791fd7566",
                ShadowToast.getTextOfLatestToast());
        // At this point only the toast has been shown.
        assertFalse(home.isFinishing());
        // Advancing virtual time by 5 s runs the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(home.isFinishing());
    }

    @Test
    public void playerHomeStopsBeforeItsSideMenu() {
        ORPlayerMainActivity home = launch(ORPlayerMainActivity.class, SQLiteException.class, DatabaseHelper2.class);
        // listView is still null, because the side menu is built after the catalogue read that
        // failed.
        assertNull(home.listView);
        // Back asks before leaving; the dialog stops at its hidden background colour.
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, home::onBackPressed);
        // The top frame lies in android.graphics.Color, so the error is raised by colour handling
        // before any dialog shows.
        assertEquals(Color.class.getName(), stop.getStackTrace()[0].getClassName());
        // The screen stays open after the failure.
        assertFalse(home.isFinishing());
    }
}
