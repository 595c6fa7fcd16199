package listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import app.ads.ModeTask;
import app.channels.SeriesLoadTask;

import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.SeriesActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One click listener for many dialogs, as R8 merged it: mode picks the job, owner is the screen or
 * listener that built the button, and arg is what the job works on. Modes 3, 4, 5, 8 to 13 and 17
 * to 21 are the cancel, no and OK buttons of a dialog (arg) and close it; 14 closes the reminder
 * dialog of ProgramRemindersActivity and plays the reminder's channel (ModeTask for the screen,
 * from the row the list click stored); 15 is a season button of SeriesActivity (arg the button);
 * 16 deletes the saved account with the id arg from UsersHistoryActivity.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object arg;

    public DialogClickListener(int mode, Object owner, Object arg) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 15:
                showSeason((SeriesActivity) owner, (Button) arg);
                return;
            case 14:
                ((AlertDialog) arg).dismiss();
                new ModeTask((ProgramRemindersActivity) owner).execute();
                return;
            case 16: {
                UsersHistoryActivity activity = (UsersHistoryActivity) owner;
                activity.mDbHelper.deleteByKey((String) arg);
                activity.options_dialog.dismiss();
                activity.loadData();
                return;
            }
            default:
                ((AlertDialog) arg).dismiss();
        }
    }

    /**
     * The button's tag is either the season's episode ids (a JSON array, shown at once) or the
     * season's number or position, which the next page load of SeriesLoadTask reads.
     */
    private static void showSeason(SeriesActivity activity, Button button) {
        String tag = String.valueOf(button.getTag());
        if (tag.startsWith("[")) {
            try {
                activity.loadEpisodes(new JSONArray(tag));
                return;
            } catch (JSONException e) {
                // not an id list: handled as a season below
            }
        }
        activity.selectedSeason = tag;
        try {
            activity.PAGE = Integer.parseInt(tag.trim());
        } catch (NumberFormatException e) {
            // a season name: the page stays
        }
        new SeriesLoadTask(activity, (Object) null).execute(new Void[0]);
    }
}
