/*
 * Starts the sports screen and checks that its web view loaded the server's sports page with
 * JavaScript turned on.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.synolix.worldwidemedia.util.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportTest {
    @Test
    public void sportsPageLoadsTheServerPage() {
        SportActivity activity = Robolectric.buildActivity(SportActivity.class).setup().get();
        // The expected URL is Config.SERVER_API with "sports.php" joined on, so SERVER_API must
        // end with a slash.
        assertEquals(Config.SERVER_API + "sports.php", shadowOf(activity.webView).getLastLoadedUrl());
        // Reads the web view's own settings, so the flag must be set before or at the load.
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
    }
}
