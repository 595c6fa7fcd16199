/*
 * Drives a fresh install's start through StartRunner and checks where it stops: the activity it
 * returns must be DeviceStatus, and the app's preference file must still hold no device key.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start on a fresh install: splash video, SplashActivity, then the device-status check, which stays in force. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String PREFS = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
    private static final String DEVICE_KEY = "ScKit-77f2fe630f972e4cca4c6194a8f84f49";

    @Test
    public void freshInstallStopsAtTheDeviceStatusCheck() {
        Activity screen = StartRunner.start();
        assertEquals(DeviceStatus.class, screen.getClass());
        // The check only shows something while PREFS and DEVICE_KEY match the names the app writes
        // under; if the app's store were renamed, this would still pass on an empty file.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(DEVICE_KEY));
    }
}
