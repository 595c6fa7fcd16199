/*
 * Robolectric tests of MovieInfoActivity: one starts it from an intent and checks that onCreate
 * fails in DbHelper before any button is wired, the other calls ButtonClickListener mode 7
 * directly and inspects the started intent.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.view.View;
import app.db.DbHelper;
import listeners.ButtonClickListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Film info, launched as a grid click starts it (ItemClickHandler mode 5). */
@RunWith(RobolectricTestRunner.class)
public class MovieInfoTest {
    @Test
    public void filmInfoStopsAtTheHiddenAccountQuery() {
        // The two extras carry the title and an id, as the grid click puts them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class)
                .putExtra("ScKit-5f958d8cdb78474451eda6e028919dcf", "Film")
                .putExtra("ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "7");
        ActivityController<MovieInfoActivity> screen = Robolectric.buildActivity(MovieInfoActivity.class, intent);
        // The server address and credentials are the account row, read with hidden SQL.
        SQLiteException stop = assertThrows(SQLiteException.class, screen::create);
        // The failure is judged by BrowseTest.stoppedIn against DbHelper, not by its message.
        assertTrue(BrowseTest.stoppedIn(stop, DbHelper.class));
        // So no details were asked for and the buttons were never wired.
        assertFalse(screen.get().findViewById(2131427627).hasOnClickListeners());
    }

    @Test
    public void trailerStoredAsABareVideoIdOpensItsWatchPage() {
        // get() without create skips onCreate and so the database failure; the listener needs only
        // the activity.
        MovieInfoActivity screen = Robolectric.buildActivity(MovieInfoActivity.class).get();
        View trailerButton = new View(screen);
        // A tag without a scheme makes the listener use the tag and wrap it in a watch page
        // address.
        trailerButton.setTag("dQw4w9WgXcQ");
        new ButtonClickListener(screen, 7).onClick(trailerButton);
        Uri trailer = Shadows.shadowOf(screen).getNextStartedActivity().getData();
        assertEquals("https", trailer.getScheme());
        assertEquals("dQw4w9WgXcQ", trailer.getQueryParameter("v"));
    }
}
