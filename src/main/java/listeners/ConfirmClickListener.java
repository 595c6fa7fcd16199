/*
 * Confirms a removal in three steps, in order: the stored row is deleted, the dialog is dismissed,
 * and a new ChannelLoadTask rebuilds the list.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

import app.channels.ChannelLoadTask;
import app.db.DatabaseHelper2;
import com.synolix.worldwidemedia.ChannelListActivity;

/** Yes button of the channel list's remove-from-list dialog: removes the entry, closes the dialog and reloads the list. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ChannelListActivity activity;
    public final AlertDialog dialog;
    public final DatabaseHelper2 store;
    /**
     * The key that deleteRow removes; each listener is bound to a single entry.
     */
    public final String entry;
    public final int mode;

    public ConfirmClickListener(ChannelListActivity activity, AlertDialog dialog, DatabaseHelper2 store, String entry, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.store = store;
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The row is removed before the reload task starts, so the task does not list the removed
        // entry.
        store.deleteRow(entry);
        dialog.dismiss();
        // A new task is made on every click and is started for the same activity.
        new ChannelLoadTask(activity).execute(new Void[0]);
    }
}
