/*
 * Fills caller-owned one-slot array holders on a background thread, then posts a follow-up to the
 * UI thread. `run` compares the host's `defaultKey` against four entries of a static string table.
 * The first match picks one of four loaders: a filtered row query, an unfiltered row query, an
 * expansion of stored groups, or a category listing plus a raw SQL read. Each loader leaves a list
 * of string maps in one holder and usually a `JSONArray` of that list in `jsonOutputs[0]`. The
 * string table is decoded once, at class load, before any `run`.
 */
package channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;
import app.dispatch.DispatchRunnable;
import app.dispatch.FocusUtils;
import model.KeyedEntry;
import model.MovieCategoryTable;
import Validators.TextValidator;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import obfuscation.StringDecoder;

/**
 * Background data-loader for {@link VodDetailFragment}.
 * <p>
 * Each array passed in is a holder whose slot 0 is filled on a worker
 * thread; when the work is done a follow-up runnable is posted to the
 * UI thread.
 */
public final class DetailFetchTask implements Runnable {
    /**
     * Supplies the `defaultKey` that selects the branch, the context for database helpers, the
     * `dataStore` used by two branches, and the activity used to post the follow-up.
     */
    public final SearchFragment host;
    /**
     * The first three branches append to slot 0, so the caller must place a list there first. The
     * category branch replaces slot 0 outright with its own list.
     */
    public final ArrayList[] primaryLists;
    public final ArrayList[] primaryResults;
    public final String accountName;
    /**
     * Slot 0 ends up holding a `JSONArray` of whichever list the chosen branch built. It is left
     * unchanged when no branch matches, and in the group branch when no groups are stored.
     */
    public final JSONArray[] jsonOutputs;
    public final ArrayList[] secondaryResults;
    public final ArrayList[] rawEntries;
    /**
     * The group branch appends to slot 0, so it must hold a list before `run` starts.
     */
    public final ArrayList[] filteredLists;
    public final ArrayList[] dbRows;

    /**
     * Only references are kept, so every slot written later is visible to whoever holds the same
     * arrays.
     */
    public DetailFetchTask(
            SearchFragment host,
            ArrayList[] primaryLists,
            ArrayList[] primaryResults,
            String accountName,
            JSONArray[] jsonOutputs,
            ArrayList[] secondaryResults,
            ArrayList[] rawEntries,
            ArrayList[] filteredLists,
            ArrayList[] dbRows) {
        this.host = host;
        this.primaryLists = primaryLists;
        this.primaryResults = primaryResults;
        this.accountName = accountName;
        this.jsonOutputs = jsonOutputs;
        this.secondaryResults = secondaryResults;
        this.rawEntries = rawEntries;
        this.filteredLists = filteredLists;
        this.dbRows = dbRows;
    }

    /**
     * Branches are tested in order and the first match wins. If `defaultKey` matches none, no
     * holder is touched, but the UI-thread follow-up is still posted.
     */
    @Override
    public final void run() {
        SearchFragment host = this.host;
        // First branch: appends one header map built from table entries, then fetches rows
        // filtered by `accountName`.
        if(host.defaultKey.equals(strings[0].toString())) {
            HashMap hashMap = TextValidator.newEntry(strings[3].toString(), strings[5].toString(), strings[4].toString(), strings[6].toString());
            hashMap.put(strings[2].toString(), strings[1].toString());
                    this.primaryLists[0].add(hashMap);
                    // Passes `true` plus `accountName`; the last two arguments are the same table
                    // entry.
                    primaryResults[0] = FocusUtils.queryRowsFiltered(
                            host.requireContext(), true, accountName, strings[7].toString(), strings[1].toString(), strings[1].toString());
                    // The empty array is replaced at once. The collection constructor wraps each
                    // map as a JSON object, giving one object per row.
                    jsonOutputs[0] = new JSONArray();
                    jsonOutputs[0] = new JSONArray(primaryResults[0]);

        } else if(host.defaultKey.equals(strings[8].toString())) {
            HashMap hashMap = TextValidator.newEntry(strings[3].toString(), strings[9].toString(), strings[4].toString(), strings[10].toString());
            hashMap.put(strings[2].toString(), strings[1].toString());
                    this.primaryLists[0].add(hashMap);
                    // Passes `false`, a fixed table entry where the first branch used
                    // `accountName`, and an empty string, so the result does not depend on
                    // `accountName`.
                    secondaryResults[0] = FocusUtils.queryRowsFiltered(
                            host.requireContext(), false, strings[11].toString(), strings[7].toString(), strings[10].toString(), "");
                    jsonOutputs[0] = new JSONArray();
                    jsonOutputs[0] = new JSONArray(secondaryResults[0]);
        } else if(host.defaultKey.equals(strings[12].toString())) {
            HashMap hashMap = TextValidator.newEntry(strings[3].toString(), strings[25].toString(), strings[4].toString(), strings[26].toString());
            hashMap.put(strings[2].toString(), strings[1].toString());
                    primaryLists[0].add(hashMap);
                    // When no groups are stored, the size check skips the whole block and
                    // `jsonOutputs[0]` keeps its prior value.
                    rawEntries[0] = host.dataStore.loadGroups();
                    if(rawEntries[0].size() > 0) {
                        for (int i = 0; i < rawEntries[0].size(); ++i) {
                            // each stored key holds the owning account and the entry id
                            String[] parts = ((KeyedEntry) rawEntries[0].get(i)).key.split(strings[27].toString());
                            // Only keys whose first part equals the value read through
                            // `d_2.getInstance()` are expanded. `parts[1]` is read only after that
                            // match, so matching keys must contain the separator.
                            if (d_2.getInstance().getString(strings[13].toString(), "").equals(parts[0])) {
                                ArrayList<HashMap<String, String>> mSeries = new ArrayList<>();
                                mSeries.clear();
                                // The new list built just above is discarded and replaced by the
                                // query result for the id part.
                                mSeries = FocusUtils.queryRows(host.requireContext(), parts[1]);
                                if(mSeries.size() > 0) {
                                    // Copies twelve fields from the first returned row only, under
                                    // the same keys the cursor loop below uses. Rows from both
                                    // branches therefore have the same shape.
                                    HashMap<String, String> hashMap1 = new HashMap<>();
                                    hashMap1.put(strings[24].toString(), mSeries.get(0).get(strings[24].toString()));
                                    hashMap1.put(strings[23].toString(), mSeries.get(0).get(strings[23].toString()));
                                    hashMap1.put(strings[22].toString(), mSeries.get(0).get(strings[22].toString()));
                                    hashMap1.put(strings[21].toString(), mSeries.get(0).get(strings[21].toString()));
                                    hashMap1.put(strings[20].toString(), mSeries.get(0).get(strings[20].toString()));
                                    hashMap1.put(strings[19].toString(), mSeries.get(0).get(strings[19].toString()));
                                    hashMap1.put(strings[18].toString(), mSeries.get(0).get(strings[18].toString()));
                                    hashMap1.put(strings[17].toString(), mSeries.get(0).get(strings[17].toString()));
                                    hashMap1.put(strings[4].toString(), mSeries.get(0).get(strings[4].toString()));
                                    hashMap1.put(strings[16].toString(), mSeries.get(0).get(strings[16].toString()));
                                    hashMap1.put(strings[15].toString(), mSeries.get(0).get(strings[15].toString()));
                                    hashMap1.put(strings[14].toString(), mSeries.get(0).get(strings[14].toString()));
                                    filteredLists[0].add(hashMap1);
                                }

                            }
                        }
                        jsonOutputs[0] = new JSONArray();
                        jsonOutputs[0] = new JSONArray(filteredLists[0]);
                    }
        } else if(host.defaultKey.equals(strings[11].toString())) {
            // Fourth branch: builds a labelled category list, then reads series rows with a raw
            // query.
            Context context = host.requireContext();
            DatabaseHelper2 dbMovieCategory = new DatabaseHelper2(context);
            // Two helpers built with flags 1 and 0. One runs the per-key series check, the other
            // the per-name check.
            ScKitDbHelper dbScKitCore = new ScKitDbHelper(context, 1);
            ScKitDbHelper dbScKit = new ScKitDbHelper(context, 0);
            SharedPreferences sharedPref = context.getSharedPreferences(strings[28].toString(), Context.MODE_PRIVATE);
            // `currentMode` starts at a default entry and becomes `filterMode` only through the
            // preference test below. Filtering never applies when `Config.mode` differs from entry
            // 29.
            String filterMode = strings[30].toString();
            String currentMode = strings[31].toString();
            // the stored preference may switch the listing to filtered mode
            if (Config.mode.equals(strings[29].toString())) {
                String modeKey = strings[32].toString();
                // An absent preference reads as empty. Only a non-empty value that differs from both
                // reference values switches to filtered mode.
                if (!sharedPref.getString(modeKey, "").equals(currentMode) && !sharedPref.getString(modeKey, "").equals("") && !sharedPref.getString(modeKey, "").equals(strings[33].toString())) {
                    currentMode = filterMode;
                }
            }
            ArrayList<HashMap<String, String>> mCustomSeries = new ArrayList<HashMap<String, String>>();
            mCustomSeries.clear();
            ArrayList<MovieCategoryTable> data = dbMovieCategory.loadTypeFour();
            ArrayList<HashMap<String, String>> filteredData = new ArrayList<HashMap<String, String>>();
            // Categories with a count below 1 are skipped entirely, whatever the mode.
            for (int i = 0; i < data.size(); i++) {
                String key = data.get(i).key;
                int count = dbMovieCategory.countByType(strings[34].toString(), key);
                if (count >= 1) {
                    // When this check holds, a category whose per-key check on `dbScKitCore`
                    // returns entry 37 is dropped before the mode test. When it fails, the else
                    // path applies the mode test alone.
                    if (L0_2.storedEquals(strings[35].toString(), strings[36].toString(), strings[36].toString())) {
                        if (!dbScKitCore.hasSeries(data.get(i).key, strings[34].toString(), d_2.getInstance().getString(strings[13].toString(), "")).equals(strings[37].toString())) {
                            // In filter mode a category is kept only when the per-name check
                            // returns entry 37. That is the same value that excludes it in the
                            // per-key check above.
                            if (currentMode.equals(filterMode)) {

                                if (dbScKit.hasSeriesByName(data.get(i).name, strings[34].toString()).equals(strings[37].toString())) {
                                    HashMap<String, String> departmentMaps = new HashMap<String, String>();
                                    departmentMaps.put(strings[4].toString(), data.get(i).key);

                                    // Label is name, separator, count, suffix. For example, a
                                    // category named `Drama` with count 12 becomes `Drama`
                                    // followed by entry 39, `12` and entry 38.
                                    departmentMaps.put(strings[3].toString(), data.get(i).name + strings[39].toString() + String.valueOf(count) + strings[38].toString());
                                    departmentMaps.put(strings[2].toString(), data.get(i).value);
                                    filteredData.add(departmentMaps);
                                }

                            } else {
                                HashMap<String, String> departmentMaps = new HashMap<String, String>();
                                departmentMaps.put(strings[4].toString(), data.get(i).key);
                                departmentMaps.put(strings[3].toString(), data.get(i).name + strings[39].toString() + String.valueOf(count) + strings[38].toString());
                                departmentMaps.put(strings[2].toString(), data.get(i).value);
                                filteredData.add(departmentMaps);
                            }

                        }
                    } else {
                        // Mirrors the filtered path above without the per-key exclusion.
                        if (currentMode.equals(filterMode)) {

                            if (dbScKit.hasSeriesByName(data.get(i).name, strings[34].toString()).equals(strings[37].toString())) {
                                HashMap<String, String> departmentMaps = new HashMap<String, String>();
                                departmentMaps.put(strings[4].toString(), data.get(i).key);

                                departmentMaps.put(strings[3].toString(), data.get(i).name + strings[39].toString() + String.valueOf(count) + strings[38].toString());
                                departmentMaps.put(strings[2].toString(), data.get(i).value);
                                filteredData.add(departmentMaps);
                            }

                        } else {
                            HashMap<String, String> departmentMaps = new HashMap<String, String>();
                            departmentMaps.put(strings[4].toString(), data.get(i).key);
                            departmentMaps.put(strings[3].toString(), data.get(i).name + strings[39].toString() + String.valueOf(count) + strings[38].toString());
                            departmentMaps.put(strings[2].toString(), data.get(i).value);
                            filteredData.add(departmentMaps);
                        }
                    }

                }

            }

            // The placeholder is added only when the category table itself is empty. If rows exist
            // but all are skipped, `filteredData` stays empty.
            if (data.size() == 0) {
                HashMap departmentMaps = TextValidator.newEntry(strings[4].toString(), strings[40].toString(), strings[3].toString(), strings[41].toString());
                departmentMaps.put(strings[2].toString(), strings[1].toString());
                filteredData.add(departmentMaps);
            }

                    // Unlike the other branches, this replaces the caller's list instead of
                    // appending to it.
                    primaryLists[0] = filteredData;
                    SQLiteOpenHelper helper = host.dataStore;
                    ArrayList<HashMap<String, String>> seriesRows = new ArrayList<HashMap<String, String>>();
                    seriesRows.clear();
                    // Columns are read by position 0 to 11, so the query in entry 42 must return
                    // at least twelve columns in this order.
                    SQLiteDatabase database = helper.getWritableDatabase();
                    Cursor cursor = null;
                    try {
                        cursor = database.rawQuery(strings[42].toString(), null);
                        if (cursor.moveToFirst()) {
                            do {
                                HashMap<String, String> row = new HashMap<String, String>();
                                row.put(strings[24].toString(), cursor.getString(0));
                                row.put(strings[23].toString(), cursor.getString(1));
                                row.put(strings[22].toString(), cursor.getString(2));
                                row.put(strings[21].toString(), cursor.getString(3));
                                row.put(strings[20].toString(), cursor.getString(4));
                                row.put(strings[19].toString(), cursor.getString(5));
                                row.put(strings[18].toString(), cursor.getString(6));
                                row.put(strings[17].toString(), cursor.getString(7));
                                row.put(strings[4].toString(), cursor.getString(8));
                                row.put(strings[16].toString(), cursor.getString(9));
                                row.put(strings[15].toString(), cursor.getString(10));
                                row.put(strings[14].toString(), cursor.getString(11));
                                seriesRows.add(row);
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable e) {
                        // rows read so far are kept
                    }
                    // The close sits after the catch, which swallows every `Throwable`, so it runs
                    // on both the success and the failure path. The null check covers a failure
                    // before `rawQuery` returned.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                    // `dbRows[0]` and `jsonOutputs[0]` both reflect the series rows, not the
                    // category list placed in `primaryLists[0]`.
                    dbRows[0] = seriesRows;
                    jsonOutputs[0] = new JSONArray();
                    jsonOutputs[0] = new JSONArray(dbRows[0]);
        }

        // A detached fragment gets no follow-up, although the holders have already been filled.
        if (host.getActivity() == null) return;
        // The follow-up is posted with this task and the code 10.
        host.getActivity().runOnUiThread(new DispatchRunnable(this, 10
        ));
    }

    /**
     * Table of 43 entries indexed by position. Every key, label, query and comparison value in
     * `run` comes from here.
     */
    private static String[] strings;

    static {
        String[] encoded = new String[]{"ScKit-dbd33273a12bc2352d106c979747667b","ScKit-3fe95e73f38b41824dd0aee881331feb","ScKit-09082498c5bfcf0d8e2eecc6038a5a7d","ScKit-eee5beac00055094a15254418b90b177","ScKit-335097c758b46a42d3da22b27d435c6b","ScKit-01c3e3f3daf5ae205a04e976e32dedc3","ScKit-82af59668c29a55b4879bad3659da2d3","ScKit-aa117ea73b1bd2cd3004cd6bec740367","ScKit-c89024c072894fb7015c51af466da48e","ScKit-2fdbe6af883de76b8164d1da63a0d9ba","ScKit-1682a657632fd00f329f60e1a7281234","ScKit-f4857528277ed4a6bc77948a74bd2d59","ScKit-69d969ab6bfa5db0f7b74d67587a2248","ScKit-6b5ebc3d93cf1719dd5015322a8a5db6","ScKit-1798431462646c390614c970d592050b","ScKit-8adb7514eba5fee4f85fca3a3bd5605a","ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d","ScKit-8c0fd0b042698180e4f25ad4331b89fe","ScKit-2f30071235c3ac077ad2e89fc2550e3e","ScKit-498f701750e331a433a5ff8a3caec86b","ScKit-7d3588bc711fbca7d1b13c3e7e56e1db","ScKit-b8dff86ccd04412b2c9cbd297ad390b3","ScKit-578fcb4fb8425d0382eb1baf8f39df98","ScKit-5f958d8cdb78474451eda6e028919dcf","ScKit-a978a659d7ffa08033a9506b95a8fe93","ScKit-36ed93d654d7bee6e3dd24d6d31334b2f15482e6d725ed2b1e78c90b40b7ac92","ScKit-d52b39e183b3c175100e9f7d9c2ee870","ScKit-c2ef53b1259991f3a9cbc045f644c8e2","ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297","ScKit-8f0043f7363cfebb6871a86b067f02ac","ScKit-a89fac9b4396a9524b0f20b8ba5a3b75","ScKit-e58d55f2de72957c9b9819b730727f33","ScKit-55cc83cb455cc8a56fc112d6c72b730f","ScKit-c6fb695450f457d237233d2a4945d4f4","ScKit-3dd4de32ab74b8dff8a4d503003f603c","ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e","ScKit-3ceaa84f734828c39b09eed683f0376f","ScKit-993e73569a9353f59a97940b24098f40","ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e","ScKit-785a2dda7aab839fcc4434b81d46baf0","ScKit-ccacbf0df61d4a001e1b1fc21047699d","ScKit-d74dfeddda27bc4d37564f891b4153a2c797a943f186dfa802c5a84c065162a5","ScKit-4395fed8ac67650cf4761e7b7dcdb6c05e0b0de99f26ccac5efa9e2340eedab568430bf9da46053909e90aa9f5d7439f857238d9e2c09e51fb4454b3fbfdbb06"};
        String[] decoded = new String[encoded.length];
        // Lists each index from 0 to 42 exactly once, so every slot of `decoded` is filled. The
        // visiting order does not change which value lands at which index.
        int[] order = new int[]{24, 5, 7, 40, 16, 0, 32, 8, 29, 12, 41, 20, 28, 34, 10, 3, 9, 21, 13, 22, 6, 2, 37, 11, 33, 23, 4, 25, 17, 15, 18, 14, 26, 31, 1, 35, 39, 38, 19, 30, 36, 42, 27};
        int n = 0;
        while (n < order.length) {
            decoded[order[n]] = StringDecoder.decode(encoded[order[n]]);
            ++n;
        }
        // Published only after the loop completes, so `run` never sees a partly filled table.
        strings = decoded;
    }
}
