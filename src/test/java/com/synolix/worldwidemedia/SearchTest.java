/*
 * Runs the search screen twice. On a default device model the fragment's TV check fails inside
 * Methods. With a model the app matches, that check is skipped and the screen comes up, so typing
 * and pressing the search button can be tried. The search then stops in DialogClickListener, and
 * the visibility checks show the menu still showing and the empty view not shown.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.channels.DialogClickListener;
import com.synolix.worldwidemedia.util.Methods;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The search screen (SearchActivity with HomeFragment): it stops at hidden system-service names. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void localSearchStopsAtTheHiddenKeyboardService() {
        // The fragment sizes itself by a TV check whose service name is hidden.
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(SearchActivity.class).setup());
        // The assertion holds only when BrowseTest.stoppedIn accepts the exception together with
        // Methods.class.
        assertTrue(BrowseTest.stoppedIn(stop, Methods.class));

        // A device model the app matches skips that check: the screen comes up.
        ShadowBuild.setModel("ScKit-4e5b19e3f9d4142c5d9ee583420de05d");
        // A second, separate activity; the first one was left half-built.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText text = screen.findViewById(R.id.search_category_button);
        text.setText("news");
        // A search first hides the keyboard, and that service's name is hidden too.
        stop = assertThrows(NullPointerException.class, screen.findViewById(R.id.live_category_button)::performClick);
        assertTrue(BrowseTest.stoppedIn(stop, DialogClickListener.class));
        // The failed search left the menu showing and the empty view hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.menu_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());
    }
}
