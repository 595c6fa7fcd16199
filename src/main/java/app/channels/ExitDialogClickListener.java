/*
 * Closes an alert dialog from a button click, and for mode 1 also finishes the owning
 * MultiScreenActivityEXO. The mode is fixed at construction, so one class can serve several
 * buttons of the same dialog.
 */
package app.channels;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.synolix.worldwidemedia.MultiScreenActivityEXO;

public final class ExitDialogClickListener implements View.OnClickListener {
    private static String[] exitStrings;
    public final MultiScreenActivityEXO activity;
    public final AlertDialog dialog;
    public final int mode;

    public ExitDialogClickListener(MultiScreenActivityEXO multiScreenActivityEXO, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.activity = multiScreenActivityEXO;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Dialog alertDialog = this.dialog;
        // Every branch dismisses the dialog first. Only mode 1 then calls finish() on the
        // activity, and any mode other than 0 or 1 behaves like 0.
        switch (i) {
            case 0:
                alertDialog.dismiss();
                return;
            case 1:
                alertDialog.dismiss();
                this.activity.finish();
                return;
            default:
                alertDialog.dismiss();
                return;
        }
    }
}
