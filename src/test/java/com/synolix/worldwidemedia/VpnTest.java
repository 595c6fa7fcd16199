/*
 * Exercises the VPN screens under Robolectric. The first test walks the add-config flow. The
 * select button starts the country list, and a pick there finishes that list. The chosen name then
 * shows on the add screen once it resumes. The browse button refuses to store a profile until a
 * port is given, then saves one record with the path and a two-letter country code. The second
 * test checks that OpenVPNActivity's setup ends in a NullPointerException after its TV check
 * threw.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.db.DatabaseHelper;
import java.util.Arrays;
import java.util.List;
import model.ProfileRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The VPN screens: the profile list with connect/disconnect, and adding a config file. */
@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    @Test
    public void addConfigNamesTheCountryAndSavesTheProfile() {
        ActivityController<OpenVPNAddConfigActivity> controller = Robolectric.buildActivity(OpenVPNAddConfigActivity.class).setup();
        OpenVPNAddConfigActivity screen = controller.get();
        screen.selectButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        OpenVPNCountryListActivity countries = Robolectric.buildActivity(OpenVPNCountryListActivity.class, next).setup().get();
        // The position is looked up in countryNames rather than fixed, so a reordered list still
        // picks Germany; a name missing from the list would give position -1.
        countries.countryList.performItemClick(null, Arrays.asList(countries.countryNames).indexOf("Germany"), 0);
        assertTrue(countries.isFinishing());
        // The chosen name is read back only after a pause and resume of the add screen, the path
        // it takes when the country list finishes above it.
        controller.pause().resume();
        assertEquals("Germany", screen.selectButton.getText().toString());

        // Reads the same store the add screen writes, so the record counts below show whether a
        // click saved anything.
        DatabaseHelper profiles = new DatabaseHelper(RuntimeEnvironment.getApplication(), 0);
        screen.hostField.setText("/sdcard/de.ovpn");
        screen.browseButton.performClick();
        // With a config path but an empty port, the click only sets an error on the port field,
        // leaves the screen open and stores nothing.
        assertNotNull(screen.portField.getError());
        assertEquals(0, profiles.loadRecords(false).size());

        screen.portField.setText("1194");
        screen.browseButton.performClick();
        // With the port filled, the same click finishes the screen and writes exactly one record;
        // the country name chosen earlier is stored as the code DE.
        assertTrue(screen.isFinishing());
        List<ProfileRecord> saved = profiles.loadRecords(false);
        assertEquals(1, saved.size());
        assertEquals("/sdcard/de.ovpn", saved.get(0).configPath);
        assertEquals("DE", saved.get(0).countryCode);
    }

    @Test
    public void vpnScreenStopsAtTheHiddenUiModeServiceName() {
        // onCreate's own catch logs the failed TV check and skips binding the views; the first
        // status line then has no view to go to
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(OpenVPNActivity.class).setup());
        // The cause is found in the log under the activity's tag as the first entry carrying a
        // throwable, whose top frame must be isTelevisionDevice; get() throws if no such entry was
        // logged.
        Throwable logged = ShadowLog.getLogsForTag("ScKit-b316a92d2eb5fac379d6284f578eb2b2").stream()
                .filter(l -> l.throwable != null).findFirst().get().throwable;
        assertEquals("isTelevisionDevice", logged.getStackTrace()[0].getMethodName());
    }
}
