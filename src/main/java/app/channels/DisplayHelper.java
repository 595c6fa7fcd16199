/*
 * Static helpers that return the Display each of four screen activities is shown on, and test a
 * SparseArray for a key. No state is kept, and each call forwards straight to the platform object
 * it is given.
 */
package app.channels;

import android.util.SparseArray;
import android.view.Display;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.SettingsMenuActivity;
import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

public abstract class DisplayHelper {

    private static String[] stringTable;

    public static Display getPlayerDisplay(PlayStreamEPGActivity activity) {
        return activity.getDisplay();
    }

    public static Display getSettingsDisplay(SettingsMenuActivity activity) {
        return activity.getDisplay();
    }

    public static Display getSplashDisplay(SplashActivity activity) {
        return activity.getDisplay();
    }

    public static Display getEpgDisplay(EPGActivityXMLTV epgActivity) {
        return epgActivity.getDisplay();
    }

    /**
     * Tests a key, not a position: an array holding only key 7 gives true for 7 and false for 0.
     */
    public static boolean containsIndex(SparseArray aBaseArray, int index)
    {
        return aBaseArray.contains(index);
    }
}
