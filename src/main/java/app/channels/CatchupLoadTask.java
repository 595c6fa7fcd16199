/*
 * Loads a channel's catch-up entries on a worker thread and hands them to CatchupActivity in one
 * of two modes fixed at construction. Mode 0 builds a request address from the activity's
 * decrypted credentials and channelId, parses the JSON reply into activity.jsonArray, and appends
 * one list row and one detail row per flagged entry. Any other mode re-reads that cached array and
 * keeps only flagged entries that fall on activity.selectedDate. onPreExecute shows the progress
 * bar, doInBackground runs loadItems, and onPostExecute hides the bar and then either sets up the
 * list view or calls buildCatchupLists. Keys, date patterns and address pieces all come from the
 * static strings table by index, and every result lives in the activity's fields rather than in
 * the task.
 */
package app.channels;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CatchupActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.Digester;
import obfuscation.StringDecoder3;

/**
 * Raw AsyncTask, so params and result are untyped Object and onPostExecute casts its argument to
 * Void. The task keeps no results of its own and writes everything into the activity it was built
 * with.
 */
public final class CatchupLoadTask extends AsyncTask {
    /**
     * Twenty-five strings, filled once in the static initializer and read only by index through
     * Array.get. Slots 0 to 13 are JSON and preference keys shared by both load modes, 14 to 16
     * serve only the day filter, 17 to 21 only the mode 0 request, and 22 to 24 the log calls in
     * showResult.
     */
    private static String[] strings;

    public final CatchupActivity activity;

    /**
     * 0 selects the fetch-and-parse path in every switch and any other value selects the refilter
     * path. The three constructors therefore give mode 0, the given value, and mode 1.
     */
    public int mode;

    static {
        String[] encoded = new String[] { "ScKit-48d31342d422e236c8d3f7ff76a2eec0", "ScKit-b0a0d4adb6b84619c3c98e67d823138a", "ScKit-b91d2a5084916a5231a493c128069b7c", "ScKit-228d2bb97a48961eb56afc7ec23048d7", "ScKit-6183349044e9c97007f54c3d5ede53d0", "ScKit-382c9eaf919c7788a11c7d19b2780c7f", "ScKit-18db97672fa7614b7576ae0e7ecce6da", "ScKit-778ad9dabae7497ce6a0495bfa58635c", "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7", "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b", "ScKit-fdc5378f019fa4fd66ac65f9baef4469", "ScKit-e0ea76c3c8cc27a990c3a65cf0b89ddf", "ScKit-26df7d92b5cebdb0db0ddfa07b7ec4151ee96856bf08c0dcf40c389b8d8f0314", "ScKit-c5f6136d94d44854f9db6d94ac728694cbab02530455e0db64749c74f6581e42", "ScKit-45ee81595d678178406c44feaf295a16", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-b5f88139d1756ed521d4b0de134b9346", "ScKit-2b5d0c5b0871614612a9e65458a571394f49ec129c42c5759a38e35074d350e8", "ScKit-503c04338b85e777a631c7a09888c183", "ScKit-b74c08080981da0da7b321ee9ae1abeb8d1a00dcdd63dd8089185d42c2d64ccc25d5d7e0647f655f34ca6cd419514a32", "ScKit-98977b6cfdb1977db2b1185fcdf84d9b", "ScKit-d95cf90f0f34e2f064d47c94cfd4ae42a1a3a8dc657dda2eef7662ce786a1169", "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-f1167191ac1e94ed52da81a99016afd654539b81fc2c4faf60e6281303e95bc2" };
        // Decode the string table entry by entry
        String[] decoded = new String[25];
        // Every slot from 0 to 24 is written exactly once below, so the table is complete before
        // any constructor can run.
        decoded[11] = StringDecoder3.decode(encoded[11]);
        decoded[14] = StringDecoder3.decode(encoded[14]);
        decoded[21] = StringDecoder3.decode(encoded[21]);
        decoded[24] = StringDecoder3.decode(encoded[24]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[13] = StringDecoder3.decode(encoded[13]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[17] = StringDecoder3.decode(encoded[17]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[19] = StringDecoder3.decode(encoded[19]);
        decoded[16] = StringDecoder3.decode(encoded[16]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[12] = StringDecoder3.decode(encoded[12]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[23] = StringDecoder3.decode(encoded[23]);
        decoded[22] = StringDecoder3.decode(encoded[22]);
        decoded[18] = StringDecoder3.decode(encoded[18]);
        decoded[15] = StringDecoder3.decode(encoded[15]);
        decoded[20] = StringDecoder3.decode(encoded[20]);
        strings = decoded;
    }

    /**
     * Default mode 0, the path that fetches and parses a fresh reply.
     */
    public CatchupLoadTask(CatchupActivity activity) { this(activity, 0); }

    public CatchupLoadTask(CatchupActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The second argument is ignored and only its type picks this overload, which fixes mode 1,
     * the refilter path.
     */
    public CatchupLoadTask(CatchupActivity activity, Object unused) { this(activity, 1); }

    /**
     * Runs on the worker thread from doInBackground and writes straight into the activity's
     * jsonArray, jsonObject, listItems and detailItems. It returns nothing and swallows JSON
     * errors, so the outcome is known only by inspecting those fields afterwards.
     */
    public final void loadItems() {
        switch(this.mode) {
            case 0: {
                CatchupActivity activity = this.activity;
                String rawStartKey = Array.get(CatchupLoadTask.strings, 0).toString();
                String rangeKey = Array.get(CatchupLoadTask.strings, 1).toString();
                String separator = Array.get(CatchupLoadTask.strings, 2).toString();
                String formatFlag = Array.get(CatchupLoadTask.strings, 3).toString();
                String settingDefault = Array.get(CatchupLoadTask.strings, 4).toString();
                String settingKey = Array.get(CatchupLoadTask.strings, 5).toString();
                String flagValue = Array.get(CatchupLoadTask.strings, 6).toString();
                String flagKey = Array.get(CatchupLoadTask.strings, 7).toString();
                String trueValue = Array.get(CatchupLoadTask.strings, 8).toString();
                String startKey = Array.get(CatchupLoadTask.strings, 9).toString();
                String firstEncodedKey = Array.get(CatchupLoadTask.strings, 10).toString();
                String secondEncodedKey = Array.get(CatchupLoadTask.strings, 11).toString();
                String endKey = Array.get(CatchupLoadTask.strings, 12).toString();
                String prefKey = Array.get(CatchupLoadTask.strings, 13).toString();
                String charset = Array.get(CatchupLoadTask.strings, 17).toString();
                // jsonArray is replaced with an empty array before the fetch. If the reply can't
                // be parsed or lacks the array field, the outer catch leaves it empty and
                // showResult takes the no-data branch. listItems and detailItems are not cleared
                // here, so new rows append to any already present.
                activity.jsonArray = null;
                activity.jsonArray = new JSONArray();
                // Credentials are kept encrypted on dataLoader and decrypted on each load. They
                // are URL-encoded with the charset from slot 17 so special characters survive in
                // the address; if that charset is unsupported, the catch keeps the decrypted text
                // unencoded.
                String str_user = Encrypt.decrypt(activity.dataLoader.username);
                String str_pass = Encrypt.decrypt(activity.dataLoader.password);
                try {
                    str_user = URLEncoder.encode(str_user, charset);
                    str_pass = URLEncoder.encode(str_pass, charset);
                } catch (UnsupportedEncodingException e) { }
                // The address is the decrypted serverUrl, then the fixed pieces from slots 18, 19
                // and 20, interleaved with the encoded user, the encoded password and channelId in
                // that order.
                String str_url = Encrypt.decrypt(activity.dataLoader.serverUrl) + Array.get(CatchupLoadTask.strings, 18).toString() + str_user + Array.get(CatchupLoadTask.strings, 19).toString() + str_pass + Array.get(CatchupLoadTask.strings, 20).toString() + activity.channelId;
                try {
                    // The reply text is parsed as a JSON object kept on activity.jsonObject. The
                    // slot 21 field is read with getString and parsed again, which works whether
                    // that field holds an array or a string containing one.
                    String str_JSONlist = new Digester(8).fetch(str_url);
                    activity.jsonObject = new JSONObject(str_JSONlist);
                    activity.jsonArray = new JSONArray(activity.jsonObject.getString(Array.get(CatchupLoadTask.strings, 21).toString()));
                    String[] arrCategory = new String[activity.jsonArray.length()];
                    for(int i = 0; i < activity.jsonArray.length(); i++) {
                        try {
                            // Skips the item when the first entry has no start value
                            activity.jsonArray.getJSONObject(0).getString(startKey);
                            JSONObject objJson = activity.jsonArray.getJSONObject(i);
                            String str_start_date = objJson.getString(startKey);
                            String str_end_date = objJson.getString(endKey);
                            // dateOneView keeps the start value exactly as received, before any
                            // time zone change. It goes into the detail row under the slot 0 key,
                            // beside the converted start.
                            String dateOneView = objJson.getString(startKey);
                            // Times are converted to the device time zone when the preference key
                            // is absent or holds trueValue. Only a stored value other than
                            // trueValue keeps the received times.
                            if (activity.prefs.contains(prefKey)) {
                                if (activity.prefs.getString(prefKey, null).equals(trueValue)) {
                                    str_start_date = Methods.convertToDeviceTimeZone(str_start_date);
                                    str_end_date = Methods.convertToDeviceTimeZone(str_end_date);
                                }
                            } else {
                                str_start_date = Methods.convertToDeviceTimeZone(str_start_date);
                                str_end_date = Methods.convertToDeviceTimeZone(str_end_date);
                            }
                            // Only entries whose flagKey field equals flagValue become rows and
                            // the rest are dropped silently, so detailItems can end up empty even
                            // when jsonArray is not.
                            String myCatchup = objJson.getString(flagKey);
                            if (myCatchup.equals(flagValue)) {
                                // Each kept entry adds one map to listItems and one to detailItems
                                // in the same step, so the two lists stay index-aligned and row n
                                // of the list matches detail n.
                                HashMap<String, String> map = new HashMap<>();
                                map.put(firstEncodedKey, Methods.decodeBase64(objJson.getString(firstEncodedKey)));
                                // The range uses formatDateShort when d_2.getInstance().getString
                                // for slot 5, with slot 4 as default, equals slot 3, and
                                // formatDateDisplay otherwise. The halves are joined by the slot 2
                                // separator, so start S and end E give format(S) + separator +
                                // format(E).
                                if(d_2.getInstance().getString(settingKey, settingDefault).equals(formatFlag)) {
                                    map.put(rangeKey, Methods.formatDateShort(str_start_date) + separator + Methods.formatDateShort(str_end_date));
                                } else {
                                    map.put(rangeKey, Methods.formatDateDisplay(str_start_date) + separator + Methods.formatDateDisplay(str_end_date));
                                }
                                map.put(secondEncodedKey, Methods.decodeBase64(objJson.getString(secondEncodedKey)));
                                activity.listItems.add(map);
                                HashMap<String, String> map2 = new HashMap<>();
                                map2.put(firstEncodedKey, Methods.decodeBase64(objJson.getString(firstEncodedKey)));
                                map2.put(rawStartKey, dateOneView);
                                map2.put(startKey, str_start_date);
                                map2.put(endKey, str_end_date);
                                map2.put(secondEncodedKey, Methods.decodeBase64(objJson.getString(secondEncodedKey)));
                                activity.detailItems.add(map2);
                            }
                        } catch (JSONException e) {
                        }
                    }
                } catch (JSONException e) {
                }
            break; }
            default: {
                CatchupActivity activity = this.activity;
                String rawStartKey = Array.get(CatchupLoadTask.strings, 0).toString();
                String rangeKey = Array.get(CatchupLoadTask.strings, 1).toString();
                String separator = Array.get(CatchupLoadTask.strings, 2).toString();
                String formatFlag = Array.get(CatchupLoadTask.strings, 3).toString();
                String settingDefault = Array.get(CatchupLoadTask.strings, 4).toString();
                String settingKey = Array.get(CatchupLoadTask.strings, 5).toString();
                String flagValue = Array.get(CatchupLoadTask.strings, 6).toString();
                String flagKey = Array.get(CatchupLoadTask.strings, 7).toString();
                String trueValue = Array.get(CatchupLoadTask.strings, 8).toString();
                String startKey = Array.get(CatchupLoadTask.strings, 9).toString();
                String firstEncodedKey = Array.get(CatchupLoadTask.strings, 10).toString();
                String secondEncodedKey = Array.get(CatchupLoadTask.strings, 11).toString();
                String endKey = Array.get(CatchupLoadTask.strings, 12).toString();
                String prefKey = Array.get(CatchupLoadTask.strings, 13).toString();
                // Rows are rebuilt from scratch on each refilter, but jsonArray is not fetched
                // again. This path relies on an earlier mode 0 load having filled
                // activity.jsonArray.
                activity.listItems.clear();
                activity.detailItems.clear();
                for (int i = 0; i < activity.jsonArray.length(); i++) {
                    try {
                        // Skips the item when the first entry has no start value
                        activity.jsonArray.getJSONObject(0).getString(startKey);
                        JSONObject objJson = activity.jsonArray.getJSONObject(i);
                        String str_start_date = objJson.getString(startKey);
                        String str_end_date = objJson.getString(endKey);
                        String dateOneView = objJson.getString(startKey);
                        // Skips the item when the first or last entry has no start value
                        activity.jsonArray.getJSONObject(0).getString(startKey);
                        activity.jsonArray.getJSONObject(activity.jsonArray.length() - 1).getString(startKey);
                        // The same start field is read again into str_item_start so it can be
                        // converted separately and parsed for the day match, while str_start_date
                        // feeds the displayed range.
                        String str_item_start = activity.jsonArray.getJSONObject(i).getString(startKey);
                        // As in mode 0, the conversion also runs when the preference key is
                        // missing. Only a stored value other than trueValue keeps the server's times.
                        if (activity.prefs.contains(prefKey)) {
                            if (activity.prefs.getString(prefKey, null).equals(trueValue)) {
                                str_start_date = Methods.convertToDeviceTimeZone(str_start_date);
                                str_end_date = Methods.convertToDeviceTimeZone(str_end_date);
                                str_item_start = Methods.convertToDeviceTimeZone(str_item_start);
                            }
                        } else {
                            str_start_date = Methods.convertToDeviceTimeZone(str_start_date);
                            str_end_date = Methods.convertToDeviceTimeZone(str_end_date);
                            str_item_start = Methods.convertToDeviceTimeZone(str_item_start);
                        }
                        String currentCatchup = objJson.getString(flagKey);
                        if (currentCatchup.equals(flagValue)) {
                            // When selectedDate is empty no entry passes, so both lists stay empty
                            // and showResult calls buildCatchupLists.
                            if (!activity.selectedDate.equals("")) {
                                String selectedDate = activity.selectedDate;
                                SharedPreferences sharedPreferences = Methods.preferences;
                                // sdf1, using the slot 14 pattern, parses both the selected date
                                // and the item start. sdf2, using the slot 15 pattern, reformats
                                // both, so only the fields it prints decide the match. Both
                                // formatters use the default locale and are built anew for each
                                // entry.
                                DateFormat sdf1 = new SimpleDateFormat(Array.get(CatchupLoadTask.strings, 14).toString());
                                DateFormat sdf2 = new SimpleDateFormat(Array.get(CatchupLoadTask.strings, 15).toString());
                                Date date1 = null;
                                Date date2;
                                try {
                                    // If selectedDate fails to parse, date1 stays null and the
                                    // catch sets date2 to null. If only the item start fails,
                                    // date1 holds a value but date2 is null. Either way the null
                                    // checks below reject the match.
                                    date1 = sdf1.parse(selectedDate);
                                    date2 = sdf1.parse(str_item_start);
                                } catch (ParseException e) {
                                    date2 = null;
                                }
                                // Keep only items on the selected day
                                String sameDayValue = Array.get(CatchupLoadTask.strings, 16).toString();
                                // sameDayValue starts as slot 16 and becomes trueValue only when
                                // both dates exist and their sdf2 texts are equal. Two start times
                                // that differ only in fields sdf2 does not print therefore count
                                // as the same day.
                                if (date1 != null && date2 != null && sdf2.format(date1).equals(sdf2.format(date2))) {
                                    sameDayValue = trueValue;
                                }
                                if (sameDayValue.equals(trueValue)) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put(firstEncodedKey, Methods.decodeBase64(objJson.getString(firstEncodedKey)));
                                    if (d_2.getInstance().getString(settingKey, settingDefault).equals(formatFlag)) {
                                        map.put(rangeKey, Methods.formatDateShort(str_start_date) + separator + Methods.formatDateShort(str_end_date));
                                    } else {
                                        map.put(rangeKey, Methods.formatDateDisplay(str_start_date) + separator + Methods.formatDateDisplay(str_end_date));
                                    }
                                    map.put(secondEncodedKey, Methods.decodeBase64(objJson.getString(secondEncodedKey)));
                                    activity.listItems.add(map);
                                    HashMap<String, String> map2 = new HashMap<>();
                                    map2.put(firstEncodedKey, Methods.decodeBase64(objJson.getString(firstEncodedKey)));
                                    // No stale rows remain here because both lists were cleared
                                    // above. The detail map carries the same five keys as in mode
                                    // 0.
                                    map2.put(startKey, str_start_date);
                                    map2.put(rawStartKey, dateOneView);
                                    map2.put(endKey, str_end_date);
                                    map2.put(secondEncodedKey, Methods.decodeBase64(objJson.getString(secondEncodedKey)));
                                    activity.detailItems.add(map2);
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
                break; }
        }
    }

    /**
     * Runs on AsyncTask's worker thread. params are ignored and null is always returned, which
     * onPostExecute then casts to Void.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        this.loadItems();
        return null;
    }

    /**
     * Called from onPostExecute on the main thread after loadItems has finished, so it reads the
     * activity fields that were written in the background.
     */
    public final void showResult(Void result) {
        switch(this.mode) {
            case 0: {
                CatchupActivity activity = this.activity;
                String startKey = Array.get(CatchupLoadTask.strings, 9).toString();
                String log1 = Array.get(CatchupLoadTask.strings, 22).toString();
                String TAG = Array.get(CatchupLoadTask.strings, 23).toString();
                String log2 = Array.get(CatchupLoadTask.strings, 24).toString();

                // Calls the base onPostExecute directly, not this class's override, which would
                // loop straight back into showResult.
                super.onPostExecute(result);
                // The bar is hidden whatever the outcome.
                activity.progressBar.setVisibility(View.INVISIBLE);
                // Data counts as present only when jsonArray is non-null and non-empty. A
                // non-empty array whose entries were all filtered out still reaches
                // buildCatchupLists through the inner else.
                if (activity.jsonArray != null && activity.jsonArray.length() > 0) {
                    if (activity.detailItems.size() > 0) {
                        Log.d(TAG, log1);
                        // In mode 0 the window starts at activity.defaultStartDate() and ends at
                        // the converted start of the detailItems entry that L0_2.getFromEnd
                        // returns for detailItems and 1.
                        activity.currentDate = activity.defaultStartDate();
                        String lastStartDate = (String) ((HashMap) L0_2.getFromEnd(activity.detailItems, 1)).get(startKey);
                        activity.endDate = lastStartDate;
                        activity.setupListView();
                    } else {
                        Log.d(TAG, log2);
                        CatchupActivity.buildCatchupLists(activity);
                    }
                    // collectDates runs whenever the array is non-empty, even after the
                    // buildCatchupLists branch. In that case currentDate and endDate keep whatever
                    // values they held before.
                    activity.collectDates(activity.currentDate, activity.endDate);
                } else {
                    Log.d(TAG, log2);
                    CatchupActivity.buildCatchupLists(activity);
                }
            break; }
            default: {
                CatchupActivity activity = this.activity;
                String startKey = Array.get(CatchupLoadTask.strings, 9).toString();
                String TAG = Array.get(CatchupLoadTask.strings, 23).toString();
                String log1 = Array.get(CatchupLoadTask.strings, 22).toString();
                String log2 = Array.get(CatchupLoadTask.strings, 24).toString();

                super.onPostExecute(result);
                activity.progressBar.setVisibility(View.INVISIBLE);
                if (activity.jsonArray != null && activity.jsonArray.length() > 0) {
                    if (activity.detailItems.size() > 0) {
                        Log.d(TAG, log1);
                        // The refilter path takes currentDate from the first kept entry instead of
                        // defaultStartDate, and it does not run collectDates again.
                        String firstStartDate = (String) ((HashMap) activity.detailItems.get(0)).get(startKey);
                        activity.currentDate = firstStartDate;
                        String lastStartDate = (String) ((HashMap) L0_2.getFromEnd(activity.detailItems, 1)).get(startKey);
                        activity.endDate = lastStartDate;
                        activity.setupListView();
                    } else {
                        Log.d(TAG, log2);
                        CatchupActivity.buildCatchupLists(activity);
                    }
                } else {
                    Log.d(TAG, log2);
                    CatchupActivity.buildCatchupLists(activity);
                }
            break; }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Both branches are identical: the result from doInBackground, always null here, is cast
        // to Void and passed to showResult.
        switch(this.mode) {
            case 0: {
                Void v1 = (Void)result;
                this.showResult(v1);
            break; }
            default: {
                Void v2 = (Void)result;
                this.showResult(v2);
            break; }
        }
    }

    /**
     * Runs on the main thread before doInBackground, and both branches do the same thing. The bar
     * stays visible for the whole load until showResult hides it.
     */
    @Override
    public final void onPreExecute() {
        switch(this.mode) {
            case 0: {
                CatchupActivity activity = this.activity;

                super.onPreExecute();
                // The bar shows before the work starts in either mode.
                activity.progressBar.setVisibility(View.VISIBLE);
            break; }
            default: {
                CatchupActivity activity = this.activity;

                super.onPreExecute();
                activity.progressBar.setVisibility(View.VISIBLE);
            break; }
        }
    }

}
