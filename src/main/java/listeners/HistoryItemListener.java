/*
 * Starts a ModeTask for the users screen on each click; the task, not this listener, reads the
 * stored name and does the switch.
 */
package listeners;

import android.view.View;

import com.synolix.worldwidemedia.UsersHistoryActivity;

import app.ads.ModeTask;

/**
 * First option of the users screen's options dialog: switches to the chosen account (ModeTask for
 * the screen, which reads the name the list click stored, closes the dialog and restarts the app).
 */
public final class HistoryItemListener implements View.OnClickListener {
    public final UsersHistoryActivity activity;
    public final String type;
    public final String role;
    public final int mode;

    public HistoryItemListener(UsersHistoryActivity activity, String type, String role, int mode) {
        this.activity = activity;
        this.type = type;
        this.role = role;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // A fresh task is built on every click, so two quick clicks start two tasks.
        new ModeTask(activity).execute();
    }
}
