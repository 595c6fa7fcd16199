/*
 * Two entry points into the guide are each expected to fail inside DbHelper. One is the guide
 * screen through its full lifecycle; the other is the download task run on the test thread. The
 * download test also checks that the shared lock flag stays set, then resets it so later tests in
 * the run are not blocked.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;
import app.db.DbHelper;
import app.tasks.CacheDownloadTask;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The TV guide. Both the guide screen and the guide download first read the saved account through
 * DbHelper, whose schema and queries are hidden SQL: each stops there, the way the code fails.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Same key string as ContentUpdateTest.STATE.
     */
    private static final String CACHE_STATE = "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34";

    /**
     * True when any stack frame's class is exactly DbHelper.
     */
    static boolean fromDbHelper(Throwable e) {
        return Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().equals(DbHelper.class.getName()));
    }

    @Test
    public void guideScreenStopsAtTheHiddenAccountQuery() {
        SQLiteException e = assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(EPGActivityXMLTV.class).setup());
        assertTrue(fromDbHelper(e));
    }

    @Test
    public void guideDownloadStopsAtTheHiddenAccountQueryAndKeepsItsLock() {
        try {
            SQLiteException e = assertThrows(SQLiteException.class,
                    () -> new CacheDownloadTask(RuntimeEnvironment.getApplication(), 5).run());
            assertTrue(fromDbHelper(e));
            // Only a finished download frees the lock, so no later refresh starts.
            assertEquals(1, d_2.getInstance().getState(CACHE_STATE));
        } finally {
            // Runs even when an assertion above fails.
            d_2.getInstance().setState(0, CACHE_STATE); // the store outlives the test
        }
    }
}
