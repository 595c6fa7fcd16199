/*
 * Tests two broadcast receivers without registering the first one. The popup test only creates the
 * player home, lets that create fail, then calls MainActivityReceiver.onReceive directly with that
 * activity and checks it fails in parseColor before any dialog is shown. The measurement test
 * sends an explicit broadcast to AppMeasurementReceiver, runs the main looper so it is delivered,
 * and checks both the failure in onReceive and the service start it made just before failing.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import app.channels.MainActivityReceiver;
import com.google.android.gms.measurement.AppMeasurementReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The broadcast receivers: the player home's push popup and the manifest's measurement receiver. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    /**
     * One application per test instance; Robolectric gives each test a fresh one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The push popup of ORPlayerMainActivity (a blocked-device notice) stops at its hidden background colour. */
    @Test
    public void pushPopupStopsAtItsHiddenColour() {
        // create is expected to fail, yet the activity object still exists and serves as the
        // receiver's context.
        ActivityController<ORPlayerMainActivity> screen = Robolectric.buildActivity(ORPlayerMainActivity.class);
        assertThrows(SQLiteException.class, screen::create);
        // The first extra's value is one the receiver handles as a notice, and the second is the
        // text "Blocked".
        Intent notice = new Intent()
                .putExtra("ScKit-32799efbf14958a69665515f32c46072", "ScKit-ef1a2efc94f606e313cb7827c2caeef0")
                .putExtra("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b", "Blocked");
        // The receiver is built and called directly, with 0 as its second argument, so no
        // registration or looper step is involved.
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> new MainActivityReceiver(screen.get(), 0).onReceive(screen.get(), notice));
        // Frame 0 is Color.parseColor, which throws IllegalArgumentException on a colour string it
        // can't parse.
        assertEquals("parseColor", stop.getStackTrace()[0].getMethodName());
        // No alert dialog exists, so the throw happens before the popup is built.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * The manifest's measurement receiver gets the app's broadcast, starts its service with a
     * wake-lock id, then asks for the power manager by a hidden service name and stops.
     */
    @Test
    public void measurementReceiverFromTheManifestStartsItsService() {
        // The action string has to be exactly what the receiver checks; the started service's
        // intent is later compared to it.
        String action = "ScKit-ba3e8b5cd78f7610604f1094f21b092fe9cf686bace8a49911cd1279af3a184ae483861544d3be6ed978edc02410f732";
        // Both steps sit in the lambda because the broadcast is only delivered when the main
        // looper runs, so the throw comes from idle().
        NullPointerException stop = assertThrows(NullPointerException.class, () -> {
            // setClass makes the broadcast explicit, so it goes only to AppMeasurementReceiver as
            // the manifest declares it.
            app.sendBroadcast(new Intent(action).setClass(app, AppMeasurementReceiver.class));
            shadowOf(Looper.getMainLooper()).idle();
        });
        // Frame 0 is onReceive itself, so the throw comes after the service start checked below.
        assertEquals("onReceive", stop.getStackTrace()[0].getMethodName());
        // Robolectric records started services, so the start survives the exception that followed
        // it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(action, started.getAction());
        // Having this extra shows the service was started with a wake-lock id attached.
        assertTrue(started.hasExtra("ScKit-1d9eb419f7130fcbd201d10159ddb0264a2a7bdc35459d8f71d951989297ca8b1f98c2a7d47dcf8d1a173345c478e0c5"));
    }
}
