/*
 * Helpers open ChannelListActivity the way the tiles do. browse builds the intent; open prepares a
 * playlist account and runs only create; awaitLoaders drains the AsyncTask queue and then the main
 * looper. stoppedIn checks which class an error came from and is reused by HomeFragmentsTest. Each
 * test clears Methods.preferences first, and the tests read ChannelListActivity's static lists and
 * themeName directly.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import app.db.DbHelper;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.util.Methods;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Browsing a content type on ChannelListActivity, launched as the category tiles start it. Its
 * categories and items come from DatabaseHelper2, whose SQL is a hidden token: the loaders stop
 * there. The screen is only created: onResume starts the header clock, whose date pattern is a
 * hidden token as well.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Same preference file name as RemoteCommandsTest.PREFS.
     */
    static final String PREFS = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
    /**
     * TYPE_KEY and PLAYLIST equal HomeTest.TYPE_KEY and HomeTest.M3U. SOURCE_KEY and SOURCE match
     * the extra that the channel tile sets in HomeTest.
     */
    static final String TYPE_KEY = "ScKit-6dee857c85860a5775d24c2671f9dfb7";
    static final String PLAYLIST = "ScKit-5b71bd0661fe26414d2a3d750098e516";
    static final String SOURCE_KEY = "ScKit-ea0bbef5fc1a470ef9052b49c176d030";
    static final String SOURCE = "ScKit-8f0043f7363cfebb6871a86b067f02ac";

    @Before
    public void emptyStore() {
        Methods.preferences.edit().clear().commit();
    }

    static Intent browse() {
        return new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class).putExtra(SOURCE_KEY, SOURCE);
    }

    /**
     * Matches exact class names only: a frame in a nested or anonymous class, whose name carries a
     * "$" suffix, does not count.
     */
    static boolean stoppedIn(Throwable stop, Class<?> where) {
        return Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(where.getName()));
    }

    /** A playlist account (no account row) whose filter setting the login stored. */
    static ChannelListActivity open() {
        // With the playlist type stored, onCreate skips the account row and gets past the point
        // where the account-query test fails.
        d_2.getInstance().putString(TYPE_KEY, PLAYLIST);
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0).edit()
                .putString("ScKit-55cc83cb455cc8a56fc112d6c72b730f", "ScKit-e58d55f2de72957c9b9819b730727f33").commit();
        // get returns the created activity for the tests to inspect.
        return Robolectric.buildActivity(ChannelListActivity.class, browse()).create().get();
    }

    /** AsyncTask runs its tasks one after another: a task queued last ends after them. */
    static void awaitLoaders() throws Exception {
        // A no-op task: get returns only once every task queued before it has run. After 10 s it
        // throws TimeoutException and fails the test.
        FutureTask<Void> last = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(last);
        last.get(10, TimeUnit.SECONDS);
        // The loaders' completion callbacks are posted to the main looper, and idle runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountBrowseStopsAtTheHiddenAccountQuery() {
        // Without open, no type is stored, so the DbHelper account query runs and throws.
        SQLiteException stop = assertThrows(SQLiteException.class,
                () -> Robolectric.buildActivity(ChannelListActivity.class, browse()).create());
        assertTrue(stoppedIn(stop, DbHelper.class));
    }

    @Test
    public void loadersStopAtTheHiddenCatalogue() throws Exception {
        ChannelListActivity screen = open();
        // The source extra is copied into currentSource; the search panel starts hidden and the
        // spinner starts shown.
        assertEquals(SOURCE, screen.currentSource);
        assertEquals(View.GONE, screen.searchPanel.getVisibility());
        assertEquals(View.VISIBLE, screen.loadingSpinner.getVisibility());
        awaitLoaders();
        // Neither list got rows; the failed loads end as cancelled, and mode 1's hides the spinner.
        assertNull(ChannelListActivity.channelList.getAdapter());
        assertNull(ChannelListActivity.gridView.getAdapter());
        assertEquals(View.INVISIBLE, screen.loadingSpinner.getVisibility());
    }

    @Test
    public void searchPanelRefusesAnEmptySearch() {
        ChannelListActivity screen = open();
        // The panel opens, then asking for the keyboard stops at its hidden service name.
        assertThrows(NullPointerException.class, screen.searchButton::performClick);
        assertEquals(View.VISIBLE, screen.searchPanel.getVisibility());
        // The field is empty, so the search action is refused with an error and the panel stays
        // open.
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(screen.getString(R.string.invalid_input), screen.searchField.getError().toString());
        assertEquals(View.VISIBLE, screen.searchPanel.getVisibility());
    }

    @Test
    public void sortButtonReloadsTheGridWithTheSearchText() {
        ChannelListActivity screen = open();
        // themeName is static, so its value before the click is kept for comparison.
        String sort = ChannelListActivity.themeName;
        screen.searchField.setText("news");
        screen.themeButton.performClick();
        assertNotEquals(sort, ChannelListActivity.themeName);
        // The grid reload (ChannelLoadTask mode 6) took the typed text before its query.
        assertEquals("news", screen.searchQuery);
    }
}
