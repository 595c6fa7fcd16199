/*
 * Robolectric tests of the settings screens. Three tests check where the menu, other-settings and
 * language-picker screens fail during setup. Two drive PlayerSettingsActivity's buttons and read
 * the results back from the shared preference file. One calls UpdateTask.onDownloaded and inspects
 * the installer intent. Each player test reopens the screen from the same preference file, so
 * stored values carry across screens.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.view.View;
import com.synolix.worldwidemedia.util.UpdateTask;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The settings menu and the screens it opens: player settings, other settings, language choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String PREFS = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
    // the extra SettingsDialogClickListener 10 and 11 pass, and their two panel values
    private static final String PANEL = "ScKit-06355b0bb9edf2d138f86d9983dca92f";
    private static final String PRIMARY = "ScKit-610b3da0a6bd92226fdabb8ede09abb7";
    private static final String SECONDARY = "ScKit-450e8711ac36d7899ef48de727550e14";

    /**
     * Mode 0 is MODE_PRIVATE; this is the same file the screens write.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0);
    }

    /**
     * setup runs the whole lifecycle, so the buttons show the stored values before the test clicks
     * them.
     */
    private static PlayerSettingsActivity playerSettings(String panel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerSettingsActivity.class).putExtra(PANEL, panel);
        return Robolectric.buildActivity(PlayerSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void settingsMenuStopsAtTheSavedAccountsHiddenSql() {
        // the menu reads the logged-in account from DbHelper, whose CREATE statements are hidden
        SQLiteException e = assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(SettingsMenuActivity.class).setup());
        // The message names the statement being compiled, which shows the failure came from the
        // account SQL.
        assertTrue(e.getMessage().contains("while compiling: ScKit-"));
    }

    @Test
    public void playerSettingsSaveTheChoicesAndShowThemAgain() {
        // Opened on the first panel; the second panel must stay hidden.
        PlayerSettingsActivity screen = playerSettings(PRIMARY);
        assertEquals(View.VISIBLE, screen.primaryPanel.getVisibility());
        assertEquals(View.GONE, screen.secondaryPanel.getVisibility());
        screen.mode2Button.performClick();
        screen.choice1Button.performClick();
        screen.alternateButton.performClick();
        screen.tier1Button.performClick();
        // firstButton saves all choices and closes the screen, which isFinishing confirms.
        screen.firstButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("ScKit-106a3d3e4a207a83346f04d99ff7192b", prefs().getString("ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df", null));

        // A fresh screen has only the preference file to go by, so each checked button proves the
        // value was stored.
        PlayerSettingsActivity again = playerSettings(PRIMARY);
        assertTrue(again.mode2Button.isChecked());
        assertTrue(again.choice1Button.isChecked());
        assertTrue(again.alternateButton.isChecked());
        assertTrue(again.tier1Button.isChecked());
        // both panels show the one stored tier
        assertTrue(again.tierSecondary1Button.isChecked());

        // a reset checks the buttons of the values it stores, so saving right after keeps them
        again.fifthButton.performClick();
        // The value stored by the reset is remembered, then saving right away must leave it
        // unchanged.
        String mode = prefs().getString("ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df", null);
        again.firstButton.performClick();
        assertEquals(mode, prefs().getString("ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df", null));
    }

    @Test
    public void playerSettingsSecondPanelSavesInPlaceResetsAndCancels() {
        String sourceKey = "ScKit-f8aa3712eefa6728fc23dddbef49afedf5c00782be64451bb83191482e3b5bfd";
        String styleKey = "ScKit-5defb7ac73bedf054319a0908beca1147cf41b734b71cc317c3a369c286f74df";
        PlayerSettingsActivity screen = playerSettings(SECONDARY);
        assertEquals(View.VISIBLE, screen.secondaryPanel.getVisibility());
        screen.sourceBButton.performClick();
        screen.secondButton.performClick();
        // On the second panel, secondButton saves but keeps the screen open.
        assertFalse(screen.isFinishing());
        assertEquals("ScKit-8f0043f7363cfebb6871a86b067f02ac", prefs().getString(sourceKey, null));
        // sixthButton resets the source to its other stored value and checks sourceAButton to
        // match.
        screen.sixthButton.performClick();
        assertEquals("ScKit-993e73569a9353f59a97940b24098f40", prefs().getString(sourceKey, null));
        assertTrue(screen.sourceAButton.isChecked());
        String style = prefs().getString(styleKey, null);
        // Saving after the reset must not change the style value the reset left.
        screen.secondButton.performClick();
        assertEquals(style, prefs().getString(styleKey, null));
        screen.sourceBButton.performClick();
        screen.fourthButton.performClick();
        // fourthButton closes the screen without storing sourceB, so the reset value remains.
        assertTrue(screen.isFinishing());
        assertEquals("ScKit-993e73569a9353f59a97940b24098f40", prefs().getString(sourceKey, null));
    }

    @Test
    public void otherSettingsApplyTheStoredLanguageThenStopAtTheHiddenInflaterName() {
        // The screen changes the process-wide default locale, so it is saved here and restored in
        // finally for later tests.
        Locale before = Locale.getDefault();
        prefs().edit().putString("ScKit-32d4d6f6100a205d826585145b475506", "x")
                .putString("ScKit-be58902a1fc68a98429d9a0e66897ad3", "de").commit();
        try {
            // the rows are inflated through a system service whose name is hidden
            NullPointerException e = assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(OtherSettingsActivity.class).setup());
            assertEquals("getView", e.getStackTrace()[0].getMethodName());
            // Setup fails later, but the stored "de" has already been applied by then.
            assertEquals("de", Locale.getDefault().getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void languagePickerStopsAtTheHiddenInflaterName() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(LanguagePickerActivity.class).setup());
        assertEquals("getView", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void downloadedUpdateIsHandedToTheInstallerThroughTheFileProvider() {
        // onDownloaded reads the static context, so it must be set before the call.
        UpdateTask.context = RuntimeEnvironment.getApplication();
        // No package is written first; only the address built from the path is checked.
        UpdateTask.onDownloaded(new UpdateTask(), UpdateTask.context.getFilesDir().getPath());
        Intent install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // a file:// address would be refused on Android 7.0 and later
        assertEquals("content", install.getData().getScheme());
        // The authority is the package name plus ".fileprovider", as onDownloaded builds it.
        assertEquals("com.synolix.worldwidemedia.fileprovider", install.getData().getAuthority());
    }
}
