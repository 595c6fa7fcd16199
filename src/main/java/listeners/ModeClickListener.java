/*
 * Dialog button handler: first closes the failure dialog, then finishes the activity held as the
 * task's target.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import app.ads.ModeTask;

/** Button of ModeTask's failure dialog: closes the dialog and the screen the task ran for. */
public final class ModeClickListener implements DialogInterface.OnClickListener {
    public final ModeTask task;
    public final int mode;

    public ModeClickListener(ModeTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity finishes, so it is not left attached to a
        // closing window.
        dialog.dismiss();
        ((Activity) task.target).finish();
    }
}
