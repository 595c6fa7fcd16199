/*
 * Hosts each home fragment in a bare FragmentActivity and expects a NullPointerException while the
 * fragment is added. Using BrowseTest.stoppedIn, the error is traced to Methods for three
 * fragments and to ChannelListFragment itself for the channel grid.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.channels.MediaListFragment;
import app.channels.PlaylistFragment;
import channels.ChannelListFragment;
import channels.SearchFragment;
import com.synolix.worldwidemedia.util.Methods;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The fragments of the player-layout home. ORPlayerMainActivity, which hosts them, stops at its
 * hidden catalogue SQL first, so each is hosted directly: they build their views and stop at a hidden
 * step.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentsTest {
    static NullPointerException host(Fragment fragment) {
        // setup brings the host up to resumed, so an added fragment goes through its view
        // lifecycle at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's exception escapes the
        // lambda instead of surfacing in a later looper task.
        return assertThrows(NullPointerException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow());
    }

    @Test
    public void fragmentsBuildTheirViewsUpToTheirHiddenSteps() {
        // These size themselves by the TV check, whose service name is hidden.
        assertTrue(BrowseTest.stoppedIn(host(new PlaylistFragment()), Methods.class));
        assertTrue(BrowseTest.stoppedIn(host(new MediaListFragment()), Methods.class));
        assertTrue(BrowseTest.stoppedIn(host(new SearchFragment()), Methods.class));
        // The channel grid needs the settings the login stores; a fresh install has none.
        assertTrue(BrowseTest.stoppedIn(host(new ChannelListFragment()), ChannelListFragment.class));
    }
}
