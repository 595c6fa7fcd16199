/*
 * Handles clicks on dialog and screen buttons, choosing the job by mode. Each branch casts owner
 * and arg to the types its mode needs, so a listener built with the wrong objects fails with
 * ClassCastException. Any mode not handled on its own treats arg as an AlertDialog and only
 * dismisses it. Season buttons (mode 15) go through showSeason. It either shows a season's episode
 * id list at once or has SeriesLoadTask load the season, choosing the way by the stored login
 * type.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import B5.Entry;

import app.ads.ModeTask;
import app.channels.SeriesLoadTask;

import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.SeriesActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;

import com.google.android.gms.internal.measurement.L0_2;

import obfuscation.StringDecoder;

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
    // SeriesActivity's login-type key and its default (the main server), and the categoryMode
    // under which addSeasonButtons tags a season by its position.
    private static final String TYPE_KEY = StringDecoder.decode("ScKit-6dee857c85860a5775d24c2671f9dfb7");
    private static final String TYPE_DEFAULT = StringDecoder.decode("ScKit-d584feccd55fee4e61159101c5f34ffd");
    private static final String BY_POSITION = StringDecoder.decode("ScKit-a432c5682156e65ea79838bf87f6f3ad");

    /**
     * Chooses which branch of onClick runs; it is fixed when the listener is built.
     */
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
                // The account is deleted before loadData runs, so the reloaded list no longer
                // shows it.
                activity.mDbHelper.deleteByKey((String) arg);
                // Closing the options dialog first keeps it from staying on top of the refreshed
                // list.
                activity.options_dialog.dismiss();
                activity.loadData();
                return;
            }
            default:
                ((AlertDialog) arg).dismiss();
        }
    }

    /**
     * The button's tag is the season's episode ids (a JSON array, shown at once), or, as
     * SeriesActivity.addSeasonButtons set it, the season's position or name. On the main server's
     * path (SeriesActivity.onCreate's first branch) SeriesLoadTask mode 0 loads the reply again for
     * that season: by position (pageNumber) or by name (defaultSeason). The other server's list is
     * paged by mode 1, one page a season, numbered from 1.
     */
    private static void showSeason(SeriesActivity activity, Button button) {
        // String.valueOf turns a missing tag into the text "null", which is then treated as a
        // season tag.
        String tag = String.valueOf(button.getTag());
        // Only a tag that starts with "[" is tried as JSON. For example, "[101,102]" shows two
        // episodes, while "2" or a season name goes to the season path.
        if (tag.startsWith("[")) {
            try {
                JSONArray episodes = new JSONArray(tag);
                // the episode rows show the season of the button
                for (Object season : activity.seasonEntries) {
                    // The whole tag text must equal an entry's episodes text. With no match,
                    // selectedSeason keeps its old value; with several matches, the last one wins.
                    if (tag.equals(((Entry) season).episodes)) {
                        activity.selectedSeason = ((Entry) season).season;
                    }
                }
                activity.loadEpisodes(episodes);
                return;
            } catch (JSONException e) {
                // not an id list: handled as a season below
            }
        }
        // A true result takes the main server's path below; a false result falls through to the
        // paged list of the other server.
        if (L0_2.storedEquals(TYPE_KEY, TYPE_DEFAULT, TYPE_DEFAULT)) {
            if (activity.categoryMode.equals(BY_POSITION)) {
                // The tag must be numeric here; for example, "3" sets pageNumber to 3, and a name
                // would throw NumberFormatException.
                activity.pageNumber = Integer.parseInt(tag);
            } else {
                // Under the by-name mode, the tag text itself becomes the season asked for.
                activity.defaultSeason = tag;
            }
            // the reply adds the season buttons again
            activity.llSeason.removeAllViews();
            // The one-argument constructor is mode 0, which loads the reply again with the season
            // just set.
            new SeriesLoadTask(activity).execute(new Void[0]);
            return;
        }
        // Tag positions count from 0 and pages from 1, so tag "0" asks for page 1 and tag "2" for
        // page 3.
        activity.PAGE = Integer.parseInt(tag) + 1;
        // Passing (Object) null selects the constructor for mode 1, the paged load, rather than
        // the one-argument constructor used above.
        new SeriesLoadTask(activity, (Object) null).execute(new Void[0]);
    }
}
