/*
 * Checks the screens the settings menus open. Service status and speed test must fail on start,
 * the first inside isTelevisionDevice and the second on an SQL statement SQLite could not compile.
 * The log view and the licence screen must start and show non-empty text.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;
import android.widget.TextView;
import com.synolix.worldwidemedia.speedtest.SpeedTestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens the settings menus open: service status, speed test, log view, open-source licences. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void serviceStatusStopsAtTheHiddenUiModeServiceName() {
        // Frame 0 must be isTelevisionDevice, so the throw happens inside that method and not in a
        // caller.
        NullPointerException e = assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(ServiceStatusActivity.class).setup());
        assertEquals("isTelevisionDevice", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void speedTestStopsAtTheSavedAccountsHiddenSql() {
        SQLiteException e = assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(SpeedTestActivity.class).setup());
        // SQLite puts the failing statement after "while compiling: " in its message, so this
        // checks that the statement text itself begins with ScKit-.
        assertTrue(e.getMessage().contains("while compiling: ScKit-"));
    }

    @Test
    public void logViewAndLicencesShowTheirText() {
        // logText is read straight from the activity field, so that field has to stay reachable
        // from this package.
        LogViewActivity log = Robolectric.buildActivity(LogViewActivity.class).setup().get();
        // the process log, or why logcat could not be read
        assertFalse(log.logText.getText().toString().isEmpty());
        OpenSourceLicenseActivity licences = Robolectric.buildActivity(OpenSourceLicenseActivity.class).setup().get();
        // Only one library name is looked for, so adding or reordering licences keeps the test
        // passing.
        assertTrue(((TextView) licences.findViewById(R.id.license_text)).getText().toString().contains("ExoPlayer"));
    }
}
