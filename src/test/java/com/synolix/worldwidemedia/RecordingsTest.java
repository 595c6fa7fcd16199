/*
 * Checks how the recordings parts fail on start. The list and the channel picker run the full
 * activity setup and stop in isTelevisionDevice and in DbHelper. The recording service is created
 * and then the main looper runs, because its first tick is posted there rather than run in
 * onCreate.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;
import android.os.Looper;
import com.synolix.worldwidemedia.services.RecordingServices;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recordings screen, the recording scheduler (channel picker) and the recording service. */
@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    /** The list asks for the UI mode service under a hidden name first, gets none and stops there. */
    @Test
    public void recordingsScreenStopsAtTheHiddenUiModeService() {
        // setup() runs the full start, so the throw can come from any start step, not only
        // onCreate.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(RecordsActivity.class).setup());
        // Frame 0 must be isTelevisionDevice, so the null is met inside that method.
        assertEquals("isTelevisionDevice", e.getStackTrace()[0].getMethodName());
    }

    /** The picker reads the saved account through DbHelper, whose SQL is hidden. */
    @Test
    public void channelPickerStopsAtTheHiddenAccountQuery() {
        SQLiteException e = assertThrows(SQLiteException.class,
                () -> Robolectric.buildActivity(ChannelPickerActivity.class).setup());
        // The assertion holds only when GuideTest.fromDbHelper accepts the exception.
        assertTrue(GuideTest.fromDbHelper(e));
    }

    /** The service's first tick asks for the connectivity service under a hidden name, gets none and stops. */
    @Test
    public void serviceTickStopsAtTheHiddenConnectivityService() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> {
            // create() alone doesn't throw; the first tick is posted to the main looper.
            Robolectric.buildService(RecordingServices.class).create();
            // Running the looper delivers that tick, which is where the exception is thrown.
            shadowOf(Looper.getMainLooper()).idle();
        });
        // Frame 0 must be isNetworkAvailable, so the null is met inside the network check.
        assertEquals("isNetworkAvailable", e.getStackTrace()[0].getMethodName());
    }
}
