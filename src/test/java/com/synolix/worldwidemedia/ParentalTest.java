/*
 * Builds the parental control screen and checks that its start fails with a NullPointerException
 * thrown directly in isTelevisionDevice.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Parental control, as the settings menu's PIN dialog opens it. */
@RunWith(RobolectricTestRunner.class)
public class ParentalTest {
    @Test
    public void parentalControlStopsAtTheHiddenUiModeServiceName() {
        // onCreate asks Methods.isTelevisionDevice, which looks the UI mode service up by a hidden name
        NullPointerException e = assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(ParentalControlActivity.class).setup());
        // Frame 0 pins the throw to isTelevisionDevice itself rather than to a caller passing on a
        // null.
        assertEquals("isTelevisionDevice", e.getStackTrace()[0].getMethodName());
    }
}
