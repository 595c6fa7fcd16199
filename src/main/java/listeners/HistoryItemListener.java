package listeners;

import android.view.View;

import com.synolix.worldwidemedia.UsersHistoryActivity;

/** First option of the users screen's options dialog: closes it and opens the edit dialog for the chosen role. */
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
        activity.options_dialog.dismiss();
        activity.role = role;
        UsersHistoryActivity.showEditDialog(activity);
    }
}
