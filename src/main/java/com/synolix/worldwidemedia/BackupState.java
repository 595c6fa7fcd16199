package com.synolix.worldwidemedia;

import android.os.AsyncTask;

/**
 * The type under which BackupActivity keeps its running backup or restore task (a BackupTask), so
 * that the cancel button can stop it.
 */
public abstract class BackupState extends AsyncTask {
}
