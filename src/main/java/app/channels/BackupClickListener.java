/*
 * Routes clicks from the backup screen's buttons to one BackupActivity, choosing the behaviour by
 * the action code fixed at construction. Codes 0 and 1 both open the activity's password dialog
 * and differ only in the prompt string and the value they write to the activity's enabled flag
 * before it opens. Any other code cancels the activity's background task, if one exists, and
 * closes the screen.
 */
package app.channels;

import android.os.AsyncTask;
import android.view.View;

import com.synolix.worldwidemedia.BackupActivity;
import com.synolix.worldwidemedia.R;

public final class BackupClickListener implements View.OnClickListener {
    private static String[] labels;
    /**
     * 0 selects the backup prompt, 1 the restore prompt, and every other value, negative ones
     * included, the cancel-and-finish path.
     */
    public final int action;
    public final BackupActivity activity;

    public BackupClickListener(BackupActivity backupActivity, int i) {
        this.action = i;
        this.activity = backupActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BackupActivity backupActivity = this.activity;
                backupActivity.enabled = true;
                // The dialog's second text is the user_space string followed directly by the
                // activity's shortHash, with no separator added here.
                backupActivity.showInputDialog(backupActivity.getString(R.string.password_for_backup), backupActivity.getString(R.string.user_space) + backupActivity.shortHash);
                return;
            }
            case 1: {
                BackupActivity backupActivity = this.activity;
                backupActivity.enabled = false;
                backupActivity.showInputDialog(backupActivity.getString(R.string.password_for_restore), backupActivity.getString(R.string.user_space) + backupActivity.shortHash);
                return;
            }
            default: {
                BackupActivity backupActivity = this.activity;
                AsyncTask asyncTask = backupActivity.backupState;
                if (asyncTask != null) {
                    // Passing true lets the task's running thread be interrupted; when backupState
                    // is null no task is cancelled and the screen simply finishes.
                    asyncTask.cancel(true);
                }
                backupActivity.finish();
                return;
            }
        }
    }
}
