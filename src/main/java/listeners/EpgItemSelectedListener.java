/*
 * On every selection change in the list, asks the activity of the task to restart its hide timers,
 * so the controls stay up while the user moves through the list; losing the selection does
 * nothing.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import app.channels.EpgLoadTask;

/**
 * Selection moves in the player's channel list (mode 2, the list EpgLoadTask fills): like the
 * player's other focus changes, each one restarts the timers that hide the controls.
 */
public final class EpgItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EpgLoadTask task;
    public final int mode;

    public EpgItemSelectedListener(EpgLoadTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are ignored: only the fact that the selection moved matters.
        task.activity.restartTimers();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
