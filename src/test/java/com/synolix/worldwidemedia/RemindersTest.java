/*
 * Builds the program reminders screen and checks that its start fails with a NullPointerException
 * raised directly in isTelevisionDevice.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /** The reminders screen first asks for the UI mode service under a hidden name, gets none and stops there. */
    @Test
    public void remindersScreenStopsAtTheHiddenUiModeService() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(ProgramRemindersActivity.class).setup());
        // Frame 0 of the trace pins the throw to isTelevisionDevice itself.
        assertEquals("isTelevisionDevice", e.getStackTrace()[0].getMethodName());
    }
}
