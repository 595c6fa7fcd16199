/*
 * Handles a click on a button in a programme dialog and does one of two jobs, chosen by mode. With
 * mode 0 it takes a programme's title, description, category, start time and end time from values.
 * If a stored preference entry exists, it saves a recording row through DatabaseHelper and calls
 * Methods.ensureRecordingService; otherwise it only reports that nothing was added. With any other
 * mode it copies eleven values into one database row and sets a flag. Both paths report through
 * the adapter's showInfoDialog and then dismiss the dialog they were given.
 */
package app.epg;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obfuscation.StringDecoder3;

import channels.ChannelGridAdapter;
import dates.DateParser;
import app.db.DatabaseHelper;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 saves a recording, and every other value takes the path
     * that ends with the favourite-added message.
     */
    public final int mode;
    /**
     * Supplies the context, the time parser and showInfoDialog that both paths use.
     */
    public final ChannelGridAdapter presenter;
    /**
     * Positional data. Mode 0 reads indices 0 to 4 (title, description, category, start, end),
     * while other modes read 0 to 10, so for them the array must hold at least eleven entries.
     */
    public final String[] values;
    /**
     * Dismissed at the end of either path, after the info message is shown.
     */
    public final AlertDialog dialog;
    /**
     * Column names, keys, patterns and text pieces, read by index and filled once by the static
     * block before any listener runs.
     */
    private static String[] strings;

    static {
        String[] encoded = new String[]{
                "ScKit-c3ebbdc1da7f4697bef5e4eec5029dd2",
                "ScKit-ede4a9f723a0a7401bfe2a142d825e2e",
                "ScKit-7ffe14ceb610468e5611d8d89f79b971",
                "ScKit-9a334ca3841c7352e53005fa2dc54071",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-335097c758b46a42d3da22b27d435c6b",
                "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-05e6520735a9105d8ebdd767197bf6c7",
                "ScKit-699af6960c2da5db9bd428e65695b3b6",
                "ScKit-e53eeeacc9b1e65a07d875bb2b3c123e",
                "ScKit-1798431462646c390614c970d592050b",
                "ScKit-d9e549cc5447961b0e0fdf9951b77c3f",
                "ScKit-3ed76ee0382cc0dfe14428bf093700a5eb92b9b92a2a8faacf45ca7b0184f3c2fd0d69efa7953e8733825a1eb3b5405d",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-fdc01e4bd10560ddc4a48dda6e24f45f",
                "ScKit-e48fdcc4f27054b18e1f3494dd4cfcaa",
                "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-216c375e03cdeb1fb122fd1c3641bcd0",
                "ScKit-b91d2a5084916a5231a493c128069b7c",
                "ScKit-96e52108f42f07405c50cd2ad4fc130c"};
        // Each decode writes to its own index, so the order of the calls below does not matter;
        // all 21 slots, 0 to 20, are filled before strings is assigned.
        String[] decoded = new String[21];
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[20] = StringDecoder3.decode(encoded[20]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[17] = StringDecoder3.decode(encoded[17]);
        decoded[14] = StringDecoder3.decode(encoded[14]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[13] = StringDecoder3.decode(encoded[13]);
        decoded[18] = StringDecoder3.decode(encoded[18]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[15] = StringDecoder3.decode(encoded[15]);
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[16] = StringDecoder3.decode(encoded[16]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[11] = StringDecoder3.decode(encoded[11]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[19] = StringDecoder3.decode(encoded[19]);
        decoded[12] = StringDecoder3.decode(encoded[12]);
        strings = decoded;
    }

    public DialogClickListener(ChannelGridAdapter presenter, String[] values, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Local copy shadows the field; both branches index this same array.
        String[] values = this.values;
        switch (this.mode) {
            case 0: {
                String currentDate = ChannelGridAdapter.selectedId;

                // Indices 0 to 4 follow the layout the caller gave values.
                String title = values[0];
                String description = values[1];
                String category = values[2];
                String startDate = values[3];
                String endDate = values[4];

                Date start = null;
                Date end = null;
                try {
                    // Both times go through convertToLocalTime before parsing, so the duration is
                    // measured on local times; the parser is cast from the adapter's timeParser
                    // field.
                    start = ((DateParser) presenter.timeParser).parse(Methods.convertToLocalTime(startDate));
                    end = ((DateParser) presenter.timeParser).parse(Methods.convertToLocalTime(endDate));
                } catch (ParseException e) {
                    // an unparseable time leaves the end date null
                }

                // Computed before the preference check, so it runs even when no recording is
                // saved.
                int duration = Methods.minutesBetween(start, end);
                final ChannelGridAdapter presenter = this.presenter;

                // A recording is saved only when the private preferences file named by strings[13]
                // holds the key strings[14]; without it the user only sees the not-added message.
                SharedPreferences recordingsPrefs = presenter.context.getSharedPreferences(strings[13].toString(), Context.MODE_PRIVATE);
                if (recordingsPrefs.contains(strings[14].toString())) {
                    // Two regex passes strip text from the title. strings[15] is applied to the
                    // raw title, then strings[16] to that result, so the second pattern sees text
                    // the first has already cleaned.
                    Pattern p = Pattern.compile(strings[15].toString());
                    Matcher m = p.matcher(title);
                    String strippedTitle = m.replaceAll("");

                    Pattern pattern = Pattern.compile(strings[16].toString());
                    Matcher matcher = pattern.matcher(strippedTitle);

                    // Find and replace matches with an empty string
                    String desiredString = matcher.replaceAll("");

                    DatabaseHelper myDB = new DatabaseHelper(presenter.context, 3);

                    // Array.get(strings, i).toString() gives the same as strings[i]; this reads
                    // the value under the key that contains just tested.
                    String timeNow = recordingsPrefs.getString(Array.get(strings, 14).toString(), null);
                    // The record name joins, in this order, that stored value, a fixed piece, the
                    // cleaned title, the current date and a fixed suffix.
                    String name = timeNow + Array.get(strings, 17).toString() + desiredString + Methods.getCurrentDate() + Array.get(strings, 18).toString();
                    String programmeTitle = L0_2.concat(title, Array.get(strings, 19).toString(), description);
                    // Stored as text one above the computed minutes; for example, a result of 30
                    // is stored as "31".
                    String duration2 = String.valueOf(duration + 1);
                    // The start is converted to local time before formatting, the same conversion
                    // used for the duration.
                    String time = Methods.formatDateWithTime(Methods.convertToLocalTime(startDate));
                    String programmeDateFix = Array.get(strings, 20).toString();
                    myDB.insertRecord(name, programmeTitle, category, programmeDateFix, duration2, time);

                    // Called only on this path and only after insertRecord returns.
                    Methods.ensureRecordingService(presenter.context);
                    presenter.showInfoDialog(presenter.context.getString(R.string.player_ui_recording_added));
                } else {
                    presenter.showInfoDialog(presenter.context.getString(R.string.player_ui_recording_not_added));
                }
                // Runs whether or not the recording was saved.
                dialog.dismiss();
            }
            break;
            default: {
                String currentDate = ChannelGridAdapter.selectedId;

                // Column names strings[0] to strings[10] pair one-to-one with values[0] to
                // values[10]; the table name is strings[11].
                DatabaseHelper db = new DatabaseHelper(presenter.context, 2);
                SQLiteDatabase mDatabase = db.getWritableDatabase();

                ContentValues cv = new ContentValues();
                cv.put(Array.get(strings, 0).toString(), values[0]);
                cv.put(Array.get(strings, 1).toString(), values[1]);
                cv.put(Array.get(strings, 2).toString(), values[2]);
                cv.put(Array.get(strings, 3).toString(), values[3]);
                cv.put(Array.get(strings, 4).toString(), values[4]);
                cv.put(Array.get(strings, 5).toString(), values[5]);
                cv.put(Array.get(strings, 6).toString(), values[6]);
                cv.put(Array.get(strings, 7).toString(), values[7]);
                cv.put(Array.get(strings, 8).toString(), values[8]);
                cv.put(Array.get(strings, 9).toString(), values[9]);
                cv.put(Array.get(strings, 10).toString(), values[10]);

                mDatabase.insert(Array.get(strings, 11).toString(), null, cv);
                // The handle is closed right after the single insert.
                mDatabase.close();

                // The key strings[12] is set to true only after the insert call.
                d_2.getInstance().putBoolean(Array.get(strings, 12).toString(), true);

                presenter.showInfoDialog(presenter.context.getString(R.string.player_ui_favorite_added));
                dialog.dismiss();
            }
        }
    }
}
