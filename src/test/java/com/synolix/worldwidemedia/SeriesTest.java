/*
 * Starts the series screen the way a grid click does, with three extras, runs only create and
 * checks it fails in DbHelper with an SQLiteException before any season button is built.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import app.db.DbHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A series, launched as a grid click starts it (ItemClickHandler mode 7). */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    @Test
    public void seriesStopsAtTheHiddenAccountQuery() {
        // The first key is the one PlaybackTest calls NAME; the other two get an empty string and
        // "12".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class)
                .putExtra("ScKit-5f958d8cdb78474451eda6e028919dcf", "Show")
                .putExtra("ScKit-b08dc634b094b535e681df0f0d91bb0b", "")
                .putExtra("ScKit-c74d41da91ca3a5a3c6a548d7f6a702f", "12");
        // Only the controller is built, so create runs alone and the activity stays there to
        // inspect.
        ActivityController<SeriesActivity> screen = Robolectric.buildActivity(SeriesActivity.class, intent);
        // Every load path builds its address from the account row, read with hidden SQL.
        SQLiteException stop = assertThrows(SQLiteException.class, screen::create);
        // The assertion holds only when BrowseTest.stoppedIn accepts the exception together with
        // DbHelper.class.
        assertTrue(BrowseTest.stoppedIn(stop, DbHelper.class));
        // So no season buttons were made.
        assertNull(screen.get().llSeason);
    }
}
