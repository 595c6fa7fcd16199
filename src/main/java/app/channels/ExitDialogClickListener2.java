/*
 * Closes an AlertDialog shown by ORPlayerMainActivity and may run a follow-up chosen by the action
 * code: 0 also calls finishAffinity on the activity, 2 starts a ModeTask first, and 1, 3 or any
 * other value only dismiss.
 */
package app.channels;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.synolix.worldwidemedia.ORPlayerMainActivity;

import app.ads.ModeTask;

public final class ExitDialogClickListener2 implements View.OnClickListener {
    private static String[] keys;
    /**
     * Picks what onClick does besides dismissing the dialog.
     */
    public final int action;
    public final ORPlayerMainActivity activity;
    public final AlertDialog dialog;

    public ExitDialogClickListener2(ORPlayerMainActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ORPlayerMainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch(action) {
            case 0:
                dialog.dismiss();
                activity.finishAffinity();
                break;
            case 1:
            default:
                dialog.dismiss();
                break;
            case 2:
                (new ModeTask(activity)).execute(new Void[0]);
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
        }

    }
}
