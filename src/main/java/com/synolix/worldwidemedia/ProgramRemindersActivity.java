/*
 * Lists the program reminders held in a reminder database and lets the user act on one through a
 * dialog. onCreate loads the layout, picks a logo by device type, opens preferences and the
 * reminder store, and fetches a stored config before calling loadReminders. loadReminders turns
 * each stored RecordEntry into a map of twelve decoded keys, adds a single placeholder row when
 * there are none, and binds the maps to an EpgAdapter2 with an item click handler.
 * showReminderDialog builds a three-button dialog whose yes button carries the program id to an
 * ActionClickListener. Keys, colors and labels all come from a static table of decoded strings.
 */
package com.synolix.worldwidemedia;

import model.RecordEntry;
import model.AppConfig;

import helpers.MapFactory;

import app.dispatch.ItemClickHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;

import listeners.DialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import obfuscation.StringDecoder;

import app.channels.DialogDismissListener;
import app.channels.ActionClickListener;
import app.channels.EpgAdapter2;

import app.db.DatabaseHelper;
import app.db.ScKitDbHelper;
import app.db.DbHelper;

public class ProgramRemindersActivity extends Activity {

    public SharedPreferences prefs;
    public ListView reminderList;
    public DatabaseHelper reminderStore;
    /**
     * Initialised here so the clear() at the start of loadReminders does not hit null on the first
     * call; that call then replaces this list with the one returned by the store.
     */
    public ArrayList reminders = new ArrayList();
    /**
     * Holds one HashMap per reminder, or the single placeholder, and is rebuilt on each
     * loadReminders call before being handed to the adapter.
     */
    public ArrayList reminderMaps;
    public JSONArray reminderJson;
    public String[] fieldNames;
    public AppConfig loader;
    public final ProgramRemindersActivity self = this;
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Sized 21 to match the encoded table. Entries 4 to 15 are the row map keys, 16 and 17 the
     * placeholder's icon and type values, and 18 to 20 the preferences name and config lookup
     * keys. Entries 0 to 3 serve the dialog and the store lookup.
     */
    private static String[] lookupStrings = new String[21];
    static {
        // Decode the obfuscated string table used by this activity
        String[] encoded = new String[]{
                "ScKit-711d53908705aa169e62492a8cb62aaa",
                "ScKit-0544b22c16c1caae2de6a8c5fa59fc8a",
                "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-1798431462646c390614c970d592050b",
                "ScKit-e53eeeacc9b1e65a07d875bb2b3c123e",
                "ScKit-699af6960c2da5db9bd428e65695b3b6",
                "ScKit-05e6520735a9105d8ebdd767197bf6c7",
                "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-335097c758b46a42d3da22b27d435c6b",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-9a334ca3841c7352e53005fa2dc54071",
                "ScKit-7ffe14ceb610468e5611d8d89f79b971",
                "ScKit-ede4a9f723a0a7401bfe2a142d825e2e",
                "ScKit-c3ebbdc1da7f4697bef5e4eec5029dd2",
                "ScKit-38dc85fd756a6aebabc21917ab2a3c85",
                "ScKit-d5fa85c41cb21bd213e8869ad83eab64514861be684054b6e926097b13dbbefc",
                "ScKit-13ac79ebc32eb4f4bc0d97ffe5d47f79",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-125e3f7134afea31ed3794696b3b7b19"
        };
        for (int i = 0; i < encoded.length; i++) {
            lookupStrings[i] = StringDecoder.decode(encoded[i]);
        }
    }

    public ProgramRemindersActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * The message is a resource string, a decoded separator and programTitle joined in that order.
     * The yes button is the view returned by the L0_2 setup call and gets an ActionClickListener
     * with programId, so the id, not the title, reaches the listener. No gets a
     * DialogDismissListener and OK gets a DialogClickListener with code 14.
     */
    public static void showReminderDialog(ProgramRemindersActivity activity, String programTitle, String programId) {
        ProgramRemindersActivity self = activity.self;
        View dialogView = LayoutInflater.from(self).inflate(2131624261, null);
        AlertDialog dialog = new AlertDialog.Builder(self).create();
        Button yesButton = (Button) L0_2.setUpDialog(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(lookupStrings[0])),
                dialog, dialogView, 2131427597);
        Button noButton = dialogView.findViewById(2131427495);
        Button okButton = dialogView.findViewById(2131427585);
        okButton.setText(lookupStrings[1]);
        TextView messageText = dialogView.findViewById(2131428767);
        messageText.setText(activity.getString(2132017376) + lookupStrings[2] + programTitle);

        okButton.setOnClickListener(new DialogClickListener(14, activity, dialog));
        noButton.setOnClickListener(new DialogDismissListener(dialog, 5));
        yesButton.setOnClickListener(new ActionClickListener(activity, programId, dialog, 3));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624010);

        ImageView logoImg = findViewById(2131427977);
        if (Methods.isTelevisionDevice(self)) logoImg.setBackgroundResource(2131232216);
        else logoImg.setBackgroundResource(2131232093);

        // Must be opened before loadReminders runs. The DatabaseHelper built with argument 2 is
        // the store that loadReminders reads.
        prefs = self.getSharedPreferences(lookupStrings[18], Context.MODE_PRIVATE);
        reminderStore = new DatabaseHelper(self, 2);
        new DbHelper(self);
        new ScKitDbHelper(self, 1);
        DbHelper db = new DbHelper(self, 0);
        loader = L0_2.findStoredConfig(lookupStrings[20], lookupStrings[19], db);

        reminderList = findViewById(2131428142);
        // Must come after reminderList is found, since loadReminders sets its adapter and focus.
        loadReminders();
    }

    /**
     * Can be called again to refresh the list. Each call replaces reminderMaps, reminderJson and
     * the adapter instead of updating them in place.
     */
    public final void loadReminders() {
        reminders.clear();
        // Entries are loaded for the string stored under decoded key 3, with an empty string when
        // that key is absent.
        reminders = reminderStore.loadEntries(d_2.getInstance().getString(lookupStrings[3], ""));
        reminderMaps = new ArrayList();

        // Each RecordEntry becomes one map with the same twelve keys the placeholder uses, so the
        // adapter reads every row the same way. For example, three entries give three maps and no
        // placeholder.
        for (int i = 0; i < reminders.size(); i++) {
            HashMap entry = new HashMap();
            entry.put(lookupStrings[15], ((RecordEntry) reminders.get(i)).id);
            entry.put(lookupStrings[14], ((RecordEntry) reminders.get(i)).channelId);
            entry.put(lookupStrings[13], ((RecordEntry) reminders.get(i)).icon);
            entry.put(lookupStrings[12], ((RecordEntry) reminders.get(i)).title);
            entry.put(lookupStrings[11], ((RecordEntry) reminders.get(i)).start);
            entry.put(lookupStrings[10], ((RecordEntry) reminders.get(i)).end);
            entry.put(lookupStrings[9], ((RecordEntry) reminders.get(i)).date);
            entry.put(lookupStrings[8], ((RecordEntry) reminders.get(i)).streamId);
            entry.put(lookupStrings[7], ((RecordEntry) reminders.get(i)).type);
            entry.put(lookupStrings[6], ((RecordEntry) reminders.get(i)).description);
            entry.put(lookupStrings[5], ((RecordEntry) reminders.get(i)).channelName);
            entry.put(lookupStrings[4], ((RecordEntry) reminders.get(i)).epgChannelId);
            reminderMaps.add(entry);
        }

        // Show a single placeholder row when there are no reminders
        if (reminders.size() == 0) {
            // With zero entries the list gets exactly one row. Its id, channel, time, date and
            // stream fields are empty, its icon and type are decoded values, and its title and
            // description are resource texts.
            HashMap placeholder = MapFactory.hashMapOf(lookupStrings[15], "", lookupStrings[14], "");
            placeholder.put(lookupStrings[13], lookupStrings[16]);
            placeholder.put(lookupStrings[12], getString(2132018209));
            placeholder.put(lookupStrings[11], "");
            placeholder.put(lookupStrings[10], "");
            placeholder.put(lookupStrings[9], "");
            placeholder.put(lookupStrings[8], "");
            placeholder.put(lookupStrings[7], lookupStrings[17]);
            placeholder.put(lookupStrings[6], getString(2132017520));
            placeholder.put(lookupStrings[5], "");
            placeholder.put(lookupStrings[4], "");
            reminderMaps.add(placeholder);
        }

        // Built from reminderMaps, placeholder included, so with no reminders it holds one
        // element, not zero.
        reminderJson = new JSONArray(reminderMaps);
        EpgAdapter2 adapter = new EpgAdapter2(0, self, reminderMaps);
        reminderList.setAdapter(adapter);
        // Focus is set on the list so key input starts there.
        reminderList.requestFocus();
        // Set after the adapter; ItemClickHandler receives this activity and code 20.
        reminderList.setOnItemClickListener(new ItemClickHandler(this, 20));
    }

    /**
     * Only calls super. The list is not reloaded on resume, so changes made elsewhere appear only
     * after loadReminders runs again.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
