/*
 * Holds the dialog, the store and the entry that the confirmation needs, so a tap on yes can act
 * on them without looking anything up.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

import app.db.DatabaseHelper2;

/**
 * The yes button of the main screen's remove-from-list confirmation: removes the chosen entry
 * from the store and closes the dialog. The action only chose the dialog's title.
 */
public final class ConfirmActionListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final String action;
    public final DatabaseHelper2 store;
    public final String entry;

    public ConfirmActionListener(AlertDialog dialog, String action, DatabaseHelper2 store, String entry) {
        this.dialog = dialog;
        this.action = action;
        this.store = store;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        // Deletes first and closes after, so if deleteRow throws, the dialog stays open.
        store.deleteRow(entry);
        dialog.dismiss();
    }
}
