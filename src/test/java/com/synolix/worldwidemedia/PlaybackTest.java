/*
 * Starts each playback screen with the extras its starters pass and checks where its onCreate
 * fails. launch builds an Intent from alternating key and value strings, runs the full Robolectric
 * setup and returns the RuntimeException that stopped it, failing the test if none does.
 * assertStop prints that exception's full trace, causes included, and requires three things of it:
 * the expected exception type, the expected token somewhere in the trace text, and the screen's
 * own onCreate in the trace.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The playback screens, launched with the extras their starters pass (ItemClickHandler 1 and 6, the
 * home tiles). Each stops in its onCreate at a hidden token: the account store's CREATE statement
 * (DbHelper, reached through L0_2.findStoredConfig), the UI-mode service name (Methods.isTelevisionDevice) or a
 * date pattern.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * The first constant is matched as plain text anywhere in the printed trace, so it also finds
     * SQL text quoted in a cause's message.
     */
    private static final String ACCOUNT_SCHEMA = "ScKit-15dbd1b390be073bc10e1b935b5b804e";
    /**
     * Written with its package, because it is matched against trace lines, which carry package,
     * class and method.
     */
    private static final String TV_CHECK = "util.Methods.isTelevisionDevice";
    private static final String NAME = "ScKit-5f958d8cdb78474451eda6e028919dcf";
    private static final String STREAM_ID = "ScKit-b8dff86ccd04412b2c9cbd297ad390b3";
    private static final String POSITION = "ScKit-9adc5fcf3a02d635814bb96b6984b4ed";

    /** Launches the screen and returns what stopped its start. */
    private static Throwable launch(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Only RuntimeException is caught; a checked Throwable or an Error would end the test with
        // that error instead.
        try {
            Robolectric.buildActivity(screen, intent).setup();
        } catch (RuntimeException e) {
            return e;
        }
        // fail() throws, so the return below is never reached; it only satisfies the compiler.
        fail(screen.getSimpleName() + " started");
        return null;
    }

    private static void assertStop(Class<? extends Activity> screen, Class<? extends Throwable> kind, String where,
            String... extras) {
        Throwable stop = launch(screen, extras);
        StringWriter trace = new StringWriter();
        // The printed trace includes every "Caused by" section, so a token inside a wrapped cause
        // still matches.
        stop.printStackTrace(new PrintWriter(trace));
        // The trace text is the assertion's message, so a failing run shows the whole stack.
        assertTrue(trace.toString(), kind.isInstance(stop) && trace.toString().contains(where)
                && trace.toString().contains(screen.getName() + ".onCreate"));
    }

    @Test
    public void liveStreamStopsAtTheAccountStoreSchema() {
        // The values are a local stream URL, a name, id 1 and position 0, under the keys this
        // screen reads.
        assertStop(PlayStreamEPGActivity.class, SQLiteException.class, ACCOUNT_SCHEMA,
                "ScKit-bb300261f33f86cf4b775364289f11af", "http://localhost/live/1.ts", NAME, "One",
                STREAM_ID, "1", POSITION, "0");
    }

    @Test
    public void multiScreenStopsAtTheAccountStoreSchema() {
        // No extras at all: this screen reaches the account store before it reads any.
        assertStop(MultiScreenActivityEXO.class, SQLiteException.class, ACCOUNT_SCHEMA);
    }

    @Test
    public void catchupListStopsAtTheTvCheck() {
        // Three pairs, the last with an empty value, under the keys CatchupActivity reads.
        assertStop(CatchupActivity.class, NullPointerException.class, TV_CHECK, NAME, "One", STREAM_ID, "1",
                "ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d", "7",
                "ScKit-6a76a39ea35ab78717dfa47fd9ec205d", "");
    }

    @Test
    public void catchupPlayerStopsAtTheTimePattern() {
        // Here the stop is an IllegalArgumentException from SimpleDateFormat's constructor, so the
        // token is that constructor's frame name.
        assertStop(CatchupPlayerActivity.class, IllegalArgumentException.class, "SimpleDateFormat.<init>",
                POSITION, "0", STREAM_ID, "1", "ScKit-0cb8c2d66cc53f316804b1902ec1d0f2", "60", "ScKit-05e6520735a9105d8ebdd767197bf6c7",
                "2024-01-01:10-00", "ScKit-5515ae8aad7948ab11f05d9a9896fbc1", "News");
    }

    @Test
    public void radioStopsAtTheTvCheck() {
        // A local radio URL, a name and an empty third value under the keys RadioPlayerActivity
        // reads.
        assertStop(RadioPlayerActivity.class, NullPointerException.class, TV_CHECK,
                "ScKit-21d5830eb623cedc084b052dda671ac7", "http://localhost/radio.mp3",
                "ScKit-f76402938d3ee4ad0a23e40ef80f4c73", "Radio One", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db", "");
    }
}
