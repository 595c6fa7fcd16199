/*
 * Runs one load pass for a HomeFragment, mostly writing into fields of that fragment: entries,
 * items, watchedItems, favoriteItems, recentItems and downloadItems. The pass has three parts. The
 * saveLocal block fills items and saves them as JSON in SharedPreferences. The loadRemote block
 * fills the watched and favorite lists. The loadLocal block reads EPG rows from SQLite and crosses
 * them with download items to build recentItems. Stage 0 is always posted first. When loadLocal is
 * true, stages 1 and 2 follow; when it is false, stage 3 follows.
 */
package app.channels;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.dispatch.FocusUtils;
import app.epg.EpgEntry;
import app.util.AppUtils;
import com.google.gson.Gson;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import obfuscation.StringDecoder3;

/**
 * Runnable that rebuilds the owner fragment's section headers (entries) and row lists, then posts
 * DeferredUpdate stages to the UI thread. Loading stops at the first stage that finds the
 * fragment detached, because getActivity() is called for every stage.
 */
public final class DataLoader implements Runnable {
    /**
     * Filled once by the static block below. Every lookup in run() reads an entry by index through
     * Array.get.
     */
    private static String[] strings;
    /**
     * When true, run() adds one more header and builds recentItems from the database, posting
     * stages 1 and 2. When false, it posts stage 3 instead.
     */
    public final boolean loadLocal;
    /**
     * Used as the filter for each query, and wrapped on both sides by the affix to form the first
     * SQL argument.
     */
    public final String key;
    public final boolean loadRemote;
    /**
     * The only constructor sets this to true, so the items block in run() always executes.
     */
    public final boolean saveLocal;
    public final HomeFragment owner;

    static {
        // Each encoded entry decodes into the same index of a 30-slot table, and every index from
        // 0 to 29 is written exactly once, so the order of the calls has no effect on the result.
        String[] encoded = {"ScKit-4a8cdf5815187d060500068d2eab3519", "ScKit-7f72115a77981f3cc59058e1038f77e1",
                "ScKit-24912fce932931be2ecd56bfb154119d", "ScKit-09082498c5bfcf0d8e2eecc6038a5a7d",
                "ScKit-335097c758b46a42d3da22b27d435c6b", "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-06fd4cf3703396a2061cd4dd2ca6d29c",
                "ScKit-34ce9e5e82227ec08a3600a425fc08ff",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-2dbfeda6f939e25425cb567a0df63aca1d233f0233e8bc23a9c820f206ccca81",
                "ScKit-f471732a1691c73f0d4ac297f647a2c7", "ScKit-7d3f6cdcf10a60ab70ebee3b960eeb47",
                "ScKit-359b75af704062b2c7f1fa63c6e37855", "ScKit-ef7d2a08ad36924baacf873dddfad7ab",
                "ScKit-1b29848bc769d266fb70c02a032dc308", "ScKit-d0aeb1908d7a6dab8920c8e7f5a11b17",
                "ScKit-b32c14642e6f8576a57c0c73875f7f3d", "ScKit-120eca701cd8f94c9ca6897316ee6c3c",
                "ScKit-595e5c81062be6083231507d21d948377cf41b734b71cc317c3a369c286f74df",
                "ScKit-2369f6fe70c1baf62843345bd26b9a6f",
                "ScKit-3d48d42f772487a871466e2b591b0f2e990b097b0fdbb7aade847bca0d8eb23143aed80cd0a568017e02ba2a80736a4ae5c2d50e3538943e6eea531a9cbf8fc5d5b2a65a40515eb4ab9c403335ca1b69",
                "ScKit-f4857528277ed4a6bc77948a74bd2d59", "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b",
                "ScKit-fdc5378f019fa4fd66ac65f9baef4469", "ScKit-8deacfc8d3b37683e6877e94648a780c",
                "ScKit-0df8fd4f37987a831aa90cb241ca7b20", "ScKit-0a03ed847e44582b8b7d9a1e085923a0",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db"};
        String[] decoded = new String[30];
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[11] = StringDecoder3.decode(encoded[11]);
        decoded[29] = StringDecoder3.decode(encoded[29]);
        decoded[27] = StringDecoder3.decode(encoded[27]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[24] = StringDecoder3.decode(encoded[24]);
        decoded[21] = StringDecoder3.decode(encoded[21]);
        decoded[23] = StringDecoder3.decode(encoded[23]);
        decoded[16] = StringDecoder3.decode(encoded[16]);
        decoded[18] = StringDecoder3.decode(encoded[18]);
        decoded[20] = StringDecoder3.decode(encoded[20]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[26] = StringDecoder3.decode(encoded[26]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[28] = StringDecoder3.decode(encoded[28]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[13] = StringDecoder3.decode(encoded[13]);
        decoded[14] = StringDecoder3.decode(encoded[14]);
        decoded[17] = StringDecoder3.decode(encoded[17]);
        decoded[22] = StringDecoder3.decode(encoded[22]);
        decoded[25] = StringDecoder3.decode(encoded[25]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[19] = StringDecoder3.decode(encoded[19]);
        decoded[15] = StringDecoder3.decode(encoded[15]);
        decoded[12] = StringDecoder3.decode(encoded[12]);
        strings = decoded;
    }

    public DataLoader(HomeFragment fragment, String key, boolean loadRemote, boolean loadLocal) {
        this.owner = fragment;
        this.saveLocal = true;
        this.key = key;
        this.loadRemote = loadRemote;
        this.loadLocal = loadLocal;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.owner;
        // Headers are rebuilt from scratch on every run, in this order: items, watched, favorites,
        // then local. An empty list adds no header, so the later headers move forward. For
        // example, with no items but some watched rows, the watched header is at index 0.
        fragment.entries = new ArrayList<>();
        fragment.entries.clear();

        com.bumptech.glide.d_2 cache = com.bumptech.glide.d_2.getInstance();
        cache.put(Array.get(strings, 1).toString(), Array.get(strings, 0).toString());

        boolean save = this.saveLocal;
        // These values are read once and reused by every header and query below. Index 2 is also
        // the column filter in both remote queries.
        String column = Array.get(strings, 2).toString();
        String key = this.key;
        String extraKey = Array.get(strings, 3).toString();
        String valueKey = Array.get(strings, 4).toString();
        String nameKey = Array.get(strings, 5).toString();
        String extraValue = Array.get(strings, 6).toString();

        if (save) {
            // The old list is emptied in place before the reference is replaced, so any other
            // holder of that list object also sees it empty.
            fragment.items.clear();
            fragment.items = AppUtils.filterServersByFlag(fragment.getContext(), true, key, column, extraValue);
            // If no servers match, no header is added and the saved JSON is left as it was, so the
            // preferences keep the previous list.
            if (fragment.items.size() > 0) {
                HashMap<String, String> entry = Validators.TextValidator.buildEntry(nameKey, Array.get(strings, 7).toString(), valueKey, Array.get(strings, 8).toString());
                entry.put(extraKey, extraValue);
                fragment.entries.add(entry);
                Context context = fragment.getContext();
                SharedPreferences preferences = Methods.preferences;
                // apply() writes asynchronously, so a read right after may
                // not see the file updated yet.
                SharedPreferences.Editor editor = context.getSharedPreferences(Array.get(strings, 9).toString(), Context.MODE_PRIVATE).edit();
                // The whole items list is serialized and saved under a single preference key,
                // replacing whatever value that key held before.
                String json = new Gson().toJson(fragment.items);
                editor.putString(Array.get(strings, 10).toString(), json);
                editor.apply();
            }
        }

        if (this.loadRemote) {
            fragment.watchedItems.clear();
            // The watched query passes an empty last filter, while the favorites query below
            // passes extraValue in that position.
            fragment.watchedItems = FocusUtils.queryRowsFiltered(fragment.getContext(), true, this.key, Array.get(strings, 2).toString(), Array.get(strings, 11).toString(), "");
            fragment.favoriteItems.clear();
            fragment.favoriteItems = app.cache.CacheRepository.queryFiltered(fragment.getContext(), true, this.key, Array.get(strings, 2).toString(), Array.get(strings, 12).toString(), Array.get(strings, 6).toString());

            if (fragment.watchedItems.size() > 0) {
                HashMap<String, String> entry = Validators.TextValidator.buildEntry(nameKey, Array.get(strings, 13).toString(), valueKey, Array.get(strings, 14).toString());
                entry.put(extraKey, extraValue);
                fragment.entries.add(entry);
            }

            if (fragment.favoriteItems.size() > 0) {
                HashMap<String, String> entry = Validators.TextValidator.buildEntry(nameKey, Array.get(strings, 15).toString(), valueKey, Array.get(strings, 16).toString());
                entry.put(extraKey, extraValue);
                fragment.entries.add(entry);
            }
        }

        // If the fragment is detached at this point, nothing is posted at all, not even stage 0.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Stage 0 is posted as soon as the headers up to this point exist. The local header is
        // added afterwards.
        activity.runOnUiThread(new DeferredUpdate(this, 0));

        if (this.loadLocal) {
            // The local header is added whenever loadLocal is set, even if the database returns no
            // rows.
            HashMap<String, String> entry = Validators.TextValidator.buildEntry(nameKey, Array.get(strings, 17).toString(), valueKey, Array.get(strings, 18).toString());
            entry.put(extraKey, extraValue);
            fragment.entries.add(entry);
            // The activity is looked up again before each post because the fragment can detach
            // between stages.
            activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new DeferredUpdate(this, 1));

            app.db.DatabaseHelper dbHelper = new app.db.DatabaseHelper(fragment.getContext(), 1);
            ArrayList<String> scratch = new ArrayList<>();
            scratch.clear();
            // The current time is formatted with the default locale and bound as the second query
            // argument.
            String strNow = new SimpleDateFormat(Array.get(strings, 19).toString()).format(new Date());
            String affix = Array.get(strings, 20).toString();
            // These values are bound in order to the query's ? placeholders. The first is the key
            // with the affix on both sides, built by buildKey; the second is the current time.
            String[] args = { Validators.TextValidator.buildKey(affix, key, affix), strNow };

            ArrayList<EpgEntry> epgEntries = new ArrayList<>();
            epgEntries.clear();

            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                // For each row, columns 1 to 5 are copied into an EpgEntry, and column 0 is not
                // read.
                cursor = db.rawQuery(Array.get(strings, 21).toString(), args);
                if (cursor.moveToFirst()) {
                    do {
                        EpgEntry epgEntry = new EpgEntry();
                        epgEntry.startTime = cursor.getString(1);
                        epgEntry.endTime = cursor.getString(2);
                        epgEntry.channelId = cursor.getString(3);
                        epgEntry.title = cursor.getString(4);
                        epgEntry.description = cursor.getString(5);
                        epgEntries.add(epgEntry);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                // A failed query keeps the rows read so far
            } finally {
                // The cursor is closed on every path, including after a caught failure. The null
                // check covers the case where rawQuery itself threw.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

            // With no EPG rows, recentItems and downloadItems keep whatever values they had from
            // an earlier run.
            if (epgEntries.size() > 0) {
                fragment.recentItems = null;
                fragment.recentItems = new ArrayList<>();
                Methods.getCurrentDate();
                fragment.downloadItems = AppUtils.filterServersByFlag(fragment.getContext(), false, Array.get(strings, 22).toString(), column, extraValue);
                // Builds the cross product of download items and EPG entries, with download items
                // as the outer loop. For example, 3 download items and 4 entries give 12 rows: all
                // four entries paired with the first item, then with the second, and so on.
                for (int i = 0; i < fragment.downloadItems.size(); i++) {
                    for (int j = 0; j < epgEntries.size(); j++) {
                        HashMap<String, String> row = new HashMap<>();
                        row.put(Array.get(strings, 23).toString(), epgEntries.get(j).title);
                        row.put(Array.get(strings, 24).toString(), epgEntries.get(j).description);
                        // The time field is a fixed prefix from the table followed by the start
                        // time formatted by Methods.formatTimeOnly.
                        row.put(Array.get(strings, 26).toString(), Array.get(strings, 25).toString() + Methods.formatTimeOnly(epgEntries.get(j).startTime));
                        row.put(Array.get(strings, 27).toString(), epgEntries.get(j).channelId);
                        // Each of the next two lines uses one key both to read from the download
                        // item and to write into the row, copying that field across unchanged.
                        row.put(Array.get(strings, 28).toString(), fragment.downloadItems.get(i).get(Array.get(strings, 28).toString()));
                        row.put(Array.get(strings, 29).toString(), fragment.downloadItems.get(i).get(Array.get(strings, 29).toString()));
                        fragment.recentItems.add(row);
                    }
                }
            }

            activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            // Stage 2 follows the database step whether or not recentItems was rebuilt.
            activity.runOnUiThread(new DeferredUpdate(this, 2));
        } else {
            activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            // Stage 3 is the only follow-up stage when loadLocal is false.
            activity.runOnUiThread(new DeferredUpdate(this, 3));
        }
    }
}
