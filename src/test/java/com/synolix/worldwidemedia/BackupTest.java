/*
 * Opens the backup screen through its full lifecycle and checks that it fails while SQLite
 * compiles a statement.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Backup and restore, as the settings menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    @Test
    public void backupStopsAtTheSavedAccountsHiddenSql() {
        // the user-space id is a digest of the logged-in account, read from DbHelper's hidden tables
        SQLiteException e = assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(BackupActivity.class).setup());
        // "while compiling:" is the part of Android's SQLite error text that names the statement.
        // The check therefore shows the failure came from compiling SQL, not from running it.
        assertTrue(e.getMessage().contains("while compiling: ScKit-"));
    }
}
