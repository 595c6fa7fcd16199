/*
 * Turns the EPG activity's data stores into lists of string maps for display, choosing the work by
 * mode. Mode 0 reads all channels from channelDb and appends one map per channel that passes the
 * filters to activity.channelMaps, then posts DispatchRunnable(this, 13) through runOnUiThread.
 * Any other mode loads the programs for EPGActivityXMLTV.selectedChannel into activity.programMaps
 * and picks a selectedDay. It then runs a raw SQL query that puts timed entries into
 * activity.dayList, publishes the maps as EPGActivityXMLTV.channelsJson and posts EpgRefreshTask.
 * Every map key and most compared values come from lookupStrings by index, so the same index must
 * mean the same key in every branch.
 */
package app.epg;

import app.dialog.DismissDialogTask;
import app.dispatch.DispatchRunnable;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.util.Methods;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import model.ContactRecord;
import model.DetailItem;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import obfuscation.StringDecoder3;

public final class EpgLoadTask implements Runnable {
    /**
     * Target whose fields this task reads and overwrites (channels, programs, channelMaps,
     * programMaps, selectedDay, dayList) and whose runOnUiThread carries the follow-up task.
     */
    public final EPGActivityXMLTV activity;
    /**
     * Selects the branch in run: exactly 0 builds the channel list, and every other value,
     * negative ones included, builds the program list.
     */
    public final int mode;

    /**
     * Filled once, when the class loads, by StringDecoder3.decode. run only reads entries by
     * index, so reordering this array changes which key or comparison value each index supplies.
     */
    private static String[] lookupStrings = new String[] {
            /* 0 */StringDecoder3.decode("ScKit-993e73569a9353f59a97940b24098f40"),
            /* 1 */StringDecoder3.decode("ScKit-4a8cdf5815187d060500068d2eab3519"),
            /* 2 */StringDecoder3.decode("ScKit-3ceaa84f734828c39b09eed683f0376f"),
            /* 3 */StringDecoder3.decode("ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e"),
            /* 4 */StringDecoder3.decode("ScKit-335097c758b46a42d3da22b27d435c6b"),
            /* 5 */StringDecoder3.decode("ScKit-1682a657632fd00f329f60e1a7281234"),
            /* 6 */StringDecoder3.decode("ScKit-bd0875b25c27b15b500bebb647c1623c"),
            /* 7 */StringDecoder3.decode("ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d"),
            /* 8 */StringDecoder3.decode("ScKit-1798431462646c390614c970d592050b"),
            /* 9 */StringDecoder3.decode("ScKit-1094f99c593d1ddd3feabb33caea2e45"),
            /* 10 */StringDecoder3.decode("ScKit-8adb7514eba5fee4f85fca3a3bd5605a"),
            /* 11 */StringDecoder3.decode("ScKit-8c0fd0b042698180e4f25ad4331b89fe"),
            /* 12 */StringDecoder3.decode("ScKit-7d3588bc711fbca7d1b13c3e7e56e1db"),
            /* 13 */StringDecoder3.decode("ScKit-b8dff86ccd04412b2c9cbd297ad390b3"),
            /* 14 */StringDecoder3.decode("ScKit-578fcb4fb8425d0382eb1baf8f39df98"),
            /* 15 */StringDecoder3.decode("ScKit-5f958d8cdb78474451eda6e028919dcf"),
            /* 16 */StringDecoder3.decode("ScKit-a978a659d7ffa08033a9506b95a8fe93"),
            /* 17 */StringDecoder3.decode("ScKit-fdaaece93d369a5326f04cc4b8ed94c3"),
            /* 18 */StringDecoder3.decode("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6"),
            /* 19 */StringDecoder3.decode("ScKit-f4857528277ed4a6bc77948a74bd2d59"),
            /* 20 */StringDecoder3.decode("ScKit-51c214b2863bad2001a56f27ff74d43e528217ce700ac9acf4240c838dbb710794ebe5d1d7364fd2048951191300eaca"),
            /* 21 */StringDecoder3.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
            /* 22 */StringDecoder3.decode("ScKit-98d9bf03106bd583a50b844676b21896"),
            /* 23 */StringDecoder3.decode("ScKit-e26c1d36341d7cba5fdd9a03c785aeda"),
            /* 24 */StringDecoder3.decode("ScKit-3d48d42f772487a871466e2b591b0f2e9e2e6fa64f8c9a0393a7feb479b00bf4ebf4288dc4781ba5135e518b2e9b4177439d38189b6861316e3cccba10735df9f7d1c10ae6cdedbcc423bbcc9adc2b18"),
            /* 25 */StringDecoder3.decode("ScKit-fa4df3fe953fcae77872af231dff14d4dcaae1150460e0021bc8e33e24b8f27f"),
            /* 26 */StringDecoder3.decode("ScKit-09082498c5bfcf0d8e2eecc6038a5a7d"),
            /* 27 */StringDecoder3.decode("ScKit-eee5beac00055094a15254418b90b177"),
            /* 28 */StringDecoder3.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"),
            /* 29 */StringDecoder3.decode("ScKit-a870728cbe57919db4b875ccb5b300cf"),
            /* 30 */StringDecoder3.decode("ScKit-a89fac9b4396a9524b0f20b8ba5a3b75")
    };

    /**
     * Only stores both arguments; nothing is read until run is called.
     */
    public EpgLoadTask(EPGActivityXMLTV activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs one load pass and ends by posting exactly one task to the UI thread, unless a call
     * inside throws first. Mode 0 posts DispatchRunnable 13. Other modes post EpgRefreshTask 0
     * when a channel is selected and DismissDialogTask 1 when none is.
     */
    @Override
    public final void run() {
        int mode = this.mode;
        // Entries 0 to 5 are shared by both branches: 0 is the value that excludes a row, 1 and 2
        // are lookup and filter arguments, and 4 is a map key used for channel id and program
        // categoryId alike.
        String decLU0 = Array.get(lookupStrings, 0).toString();
        String decLU1 = Array.get(lookupStrings, 1).toString();
        String decLU2 = Array.get(lookupStrings, 2).toString();
        String decLU3 = Array.get(lookupStrings, 3).toString();
        String decLU4 = Array.get(lookupStrings, 4).toString();
        String decLU5 = Array.get(lookupStrings, 5).toString();

        EPGActivityXMLTV activity = this.activity;
        switch (mode) {
            case 0:
                // Replaces activity.channels but appends to whatever channelMaps already holds, so
                // the maps added below follow any earlier rows.
                activity.channels = activity.channelDb.getChannels();
                for (int i = 0; i < activity.channels.size(); i++) {
                    String decLU26 = Array.get(lookupStrings, 26).toString();
                    String decLU27 = Array.get(lookupStrings, 27).toString();
                    // The leading row is added inside the loop at i == 0, so it appears only when
                    // getChannels returns at least one channel. With an empty list the loop never
                    // runs and channelMaps gets nothing. Its entry 4 value is entry 5, the same
                    // value the other branch of run tests selectedChannel against.
                    if (i == 0) {
                        HashMap<String, String> channelMap = new HashMap();
                        channelMap.put(decLU4, decLU5);
                        channelMap.put(decLU27, activity.getString(2132018092));
                        channelMap.put(decLU26, Array.get(lookupStrings, 28).toString());
                        activity.channelMaps.add(channelMap);
                    }
                    // Evaluated again on every iteration with the same three arguments. When it
                    // returns false, the nowDb check below is skipped and only the activeKey rule
                    // decides.
                    boolean enableEpgFilter = L0_2.storedEquals(decLU3, decLU2, decLU2);
                    String decLU29 = Array.get(lookupStrings, 29).toString();
                    String decLU30 = Array.get(lookupStrings, 30).toString();
                    if (!enableEpgFilter) {
                        // When activeKey equals entry 30, a channel is added only if its nextDb
                        // value equals entry 0. Otherwise every channel that got this far is
                        // added.
                        if (activity.activeKey.equals(decLU30)) {
                            if (activity.nextDb.lookupValue(((ContactRecord)activity.channels.get(i)).name, decLU29).equals(decLU0)) {
                                HashMap<String, String> channelMap2 = new HashMap();
                                channelMap2.put(decLU4, ((ContactRecord)activity.channels.get(i)).id);
                                channelMap2.put(decLU27, ((ContactRecord)activity.channels.get(i)).name);
                                channelMap2.put(decLU26, ((ContactRecord)activity.channels.get(i)).info);
                                activity.channelMaps.add(channelMap2);
                            }
                        } else {
                            HashMap<String, String> channelMap3 = new HashMap();
                            channelMap3.put(decLU4, ((ContactRecord)activity.channels.get(i)).id);
                            channelMap3.put(decLU27, ((ContactRecord)activity.channels.get(i)).name);
                            channelMap3.put(decLU26, ((ContactRecord)activity.channels.get(i)).info);
                            activity.channelMaps.add(channelMap3);
                        }
                    } else if (!activity.nowDb.findValue(((ContactRecord)activity.channels.get(i)).id, decLU1, activity.authResponse.key).equals(decLU0)) {
                        // Same rule as the unfiltered branch: under activeKey entry 30, nextDb
                        // must report entry 0 for the channel's name. Otherwise the channel is
                        // added unconditionally.
                        if (activity.activeKey.equals(decLU30)) {
                            if (activity.nextDb.lookupValue(((ContactRecord)activity.channels.get(i)).name, decLU29).equals(decLU0)) {
                                HashMap<String, String> channelMap4 = new HashMap();
                                channelMap4.put(decLU4, ((ContactRecord)activity.channels.get(i)).id);
                                channelMap4.put(decLU27, ((ContactRecord)activity.channels.get(i)).name);
                                channelMap4.put(decLU26, ((ContactRecord)activity.channels.get(i)).info);
                                activity.channelMaps.add(channelMap4);
                            }
                        } else {
                            HashMap<String, String> channelMap5 = new HashMap();
                            channelMap5.put(decLU4, ((ContactRecord)activity.channels.get(i)).id);
                            channelMap5.put(decLU27, ((ContactRecord)activity.channels.get(i)).name);
                            channelMap5.put(decLU26, ((ContactRecord)activity.channels.get(i)).info);
                            activity.channelMaps.add(channelMap5);
                        }
                    }
                }
                // Handed to the UI thread only after the loop has finished appending, so the
                // posted task sees the complete channelMaps.
                activity.runOnUiThread(new DispatchRunnable(this, 13));
                return;
            default:
                // Read from the static field, not from the activity instance, so whichever value
                // was stored last decides which channel is loaded.
                String selectedChannel = EPGActivityXMLTV.selectedChannel;
                if (selectedChannel != null) {
                    // True only when the selection equals entry 5, the value mode 0 puts in the
                    // leading row. That row loads through getPrograms with a cached string, while
                    // any other channel id loads through getProgramsFor.
                    boolean hasId = selectedChannel.equals(decLU5);
                    String decLU62 = Array.get(lookupStrings, 6).toString();
                    String decLU72 = Array.get(lookupStrings, 7).toString();
                    String decLU82 = Array.get(lookupStrings, 8).toString();
                    String decLU92 = Array.get(lookupStrings, 9).toString();
                    String decLU102 = Array.get(lookupStrings, 10).toString();
                    String decLU112 = Array.get(lookupStrings, 11).toString();
                    String decLU122 = Array.get(lookupStrings, 12).toString();
                    String decLU132 = Array.get(lookupStrings, 13).toString();
                    String decLU142 = Array.get(lookupStrings, 14).toString();
                    String decLU152 = Array.get(lookupStrings, 15).toString();
                    String decLU162 = Array.get(lookupStrings, 16).toString();
                    String decLU172 = Array.get(lookupStrings, 17).toString();
                    if (!hasId) {
                        // Loads the selected channel's programs, and every one of them becomes a
                        // map. No nowDb filter applies on this path, unlike the other branch.
                        activity.programs = activity.channelDb.getProgramsFor(Array.get(lookupStrings, 19).toString(), EPGActivityXMLTV.selectedChannel, decLU62);
                        // Ensures selectedDay is set at most once, from the first program whose
                        // epgId is non-empty and whose queryValue result is longer than 4
                        // characters. If no program qualifies, selectedDay keeps whatever value it
                        // had before this run.
                        boolean dayFound = false;
                        for (int j = 0; j < activity.programs.size(); j++) {
                            HashMap<String, String> programMap = new HashMap();
                            programMap.put(decLU162, ((DetailItem)activity.programs.get(j)).number);
                            programMap.put(decLU152, ((DetailItem)activity.programs.get(j)).name);
                            programMap.put(decLU142, ((DetailItem)activity.programs.get(j)).type);
                            programMap.put(decLU132, ((DetailItem)activity.programs.get(j)).streamId);
                            programMap.put(decLU122, ((DetailItem)activity.programs.get(j)).icon);
                            programMap.put(decLU172, ((DetailItem)activity.programs.get(j)).epgId);
                            programMap.put(decLU112, ((DetailItem)activity.programs.get(j)).added);
                            programMap.put(decLU4, ((DetailItem)activity.programs.get(j)).categoryId);
                            programMap.put(decLU102, ((DetailItem)activity.programs.get(j)).customId);
                            programMap.put(decLU92, ((DetailItem)activity.programs.get(j)).archive);
                            programMap.put(decLU82, ((DetailItem)activity.programs.get(j)).source);
                            programMap.put(decLU72, ((DetailItem)activity.programs.get(j)).archiveDuration);

                            activity.programMaps.add(programMap);

                            // Each program map holds the same 12 keys as below. categoryId is
                            // stored under entry 4, the key that channel maps use for the id.
                            if (!dayFound) {
                                // Both tests are true exactly when epgId is non-empty, so an empty
                                // epgId is never looked up. A null epgId throws here and ends run
                                // before any UI task is posted.
                                if (!((DetailItem)activity.programs.get(j)).epgId.isEmpty() || !((DetailItem)activity.programs.get(j)).epgId.equals("")) {
                                    String decryptedDate = EPGActivityXMLTV.database.queryValue(((DetailItem)activity.programs.get(j)).epgId);
                                    if (decryptedDate.length() > 4) {
                                        activity.selectedDay = ((DetailItem)activity.programs.get(j)).epgId;
                                        dayFound = true;
                                    }
                                }
                            }
                        }
                    } else {
                        // The cached value under entry 18 is read with "" as its default, both for
                        // the getPrograms call and again for every nowDb check in the loop.
                        d_2 cache = d_2.getInstance();

                        String decLU182 = Array.get(lookupStrings, 18).toString();

                        // Loads the programs for the leading row's selection, using entry 6 and
                        // the cached string.
                        activity.programs = activity.channelDb.getPrograms(decLU62, cache.getString(decLU182, ""));

                        boolean dayFound = false;
                        for (int k = 0; k < activity.programs.size(); k++) {
                            // Same filter switch as mode 0, evaluated once per program. When it is
                            // off, every program is mapped. When it is on, programs are removed by
                            // category, as below.
                            boolean enableEpgFilter2 = L0_2.storedEquals(decLU3, decLU2, decLU2);
                            if (!enableEpgFilter2) {
                                HashMap<String, String> programMap2 = new HashMap();
                                programMap2.put(decLU162, ((DetailItem)activity.programs.get(k)).number);
                                programMap2.put(decLU152, ((DetailItem)activity.programs.get(k)).name);
                                programMap2.put(decLU142, ((DetailItem)activity.programs.get(k)).type);
                                programMap2.put(decLU132, ((DetailItem)activity.programs.get(k)).streamId);
                                programMap2.put(decLU122, ((DetailItem)activity.programs.get(k)).icon);
                                programMap2.put(decLU172, ((DetailItem)activity.programs.get(k)).epgId);
                                programMap2.put(decLU112, ((DetailItem)activity.programs.get(k)).added);
                                programMap2.put(decLU4, ((DetailItem)activity.programs.get(k)).categoryId);
                                programMap2.put(decLU102, ((DetailItem)activity.programs.get(k)).customId);
                                programMap2.put(decLU92, ((DetailItem)activity.programs.get(k)).archive);
                                programMap2.put(decLU82, ((DetailItem)activity.programs.get(k)).source);
                                programMap2.put(decLU72, ((DetailItem)activity.programs.get(k)).archiveDuration);

                                activity.programMaps.add(programMap2);
                                if (!dayFound) {
                                    if (!((DetailItem)activity.programs.get(k)).epgId.isEmpty() || !((DetailItem)activity.programs.get(k)).epgId.equals("")) {
                                        String decryptedDate2 = EPGActivityXMLTV.database.queryValue(((DetailItem)activity.programs.get(k)).epgId);
                                        if (decryptedDate2.length() > 4) {
                                            activity.selectedDay = ((DetailItem)activity.programs.get(k)).epgId;
                                            dayFound = true;
                                        }
                                    }
                                }
                            } else if (!activity.nowDb.findValue(((DetailItem)activity.programs.get(k)).categoryId, decLU1, d_2.getInstance().getString(decLU182, "")).equals(decLU0)) {
                                HashMap<String, String> programMap3 = new HashMap();
                                programMap3.put(decLU162, ((DetailItem)activity.programs.get(k)).number);
                                programMap3.put(decLU152, ((DetailItem)activity.programs.get(k)).name);
                                programMap3.put(decLU142, ((DetailItem)activity.programs.get(k)).type);
                                programMap3.put(decLU132, ((DetailItem)activity.programs.get(k)).streamId);
                                programMap3.put(decLU122, ((DetailItem)activity.programs.get(k)).icon);
                                programMap3.put(decLU172, ((DetailItem)activity.programs.get(k)).epgId);
                                programMap3.put(decLU112, ((DetailItem)activity.programs.get(k)).added);
                                programMap3.put(decLU4, ((DetailItem)activity.programs.get(k)).categoryId);
                                programMap3.put(decLU102, ((DetailItem)activity.programs.get(k)).customId);
                                programMap3.put(decLU92, ((DetailItem)activity.programs.get(k)).archive);
                                programMap3.put(decLU82, ((DetailItem)activity.programs.get(k)).source);
                                programMap3.put(decLU72, ((DetailItem)activity.programs.get(k)).archiveDuration);

                                activity.programMaps.add(programMap3);
                                if (!dayFound) {
                                    if (!((DetailItem)activity.programs.get(k)).epgId.isEmpty() || !((DetailItem)activity.programs.get(k)).epgId.equals("")) {
                                        String decryptedDate3 = EPGActivityXMLTV.database.queryValue(((DetailItem)activity.programs.get(k)).epgId);
                                        if (decryptedDate3.length() > 4) {
                                            activity.selectedDay = ((DetailItem)activity.programs.get(k)).epgId;
                                            dayFound = true;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // With no program maps, the SQL step is skipped and dayList keeps its previous
                    // contents. channelsJson is still rebuilt below.
                    if (activity.programMaps.size() > 0) {
                        String logMsg = new StringBuilder(Array.get(lookupStrings, 20).toString()).append(activity.programMaps.size()).toString();

                        Log.d(Array.get(lookupStrings, 21).toString(), logMsg);

                        ArrayList<String> localList = new ArrayList();
                        // Holds one epgId, map key entry 17, per program map, in order, including
                        // any maps left in programMaps from earlier runs. For example, three maps
                        // give an array of length 3.
                        String[] daysArray = new String[activity.programMaps.size()];
                        for (int m = 0; m < activity.programMaps.size(); m++) {
                            localList.clear();
                            daysArray[m] = (String) ((HashMap) activity.programMaps.get(m)).get(decLU172);
                        }
                        // Resolves the day chosen above. A result of 4 characters or fewer skips
                        // the query and leaves dayList unchanged.
                        String selectedDay = EPGActivityXMLTV.database.queryValue(activity.selectedDay);
                        if (selectedDay.length() > 4) {
                            // Index 0 of the result is used as the lower bound and index 1 as the
                            // upper bound, bound in that order to the query's two parameters.
                            String[] timeRange = Methods.computeTimeRange(EPGActivityXMLTV.hoursWindow, selectedDay);

                            SQLiteOpenHelper database2 = EPGActivityXMLTV.database;

                            String startBound = timeRange[0];
                            String endBound = timeRange[1];

                            // Has no effect except to throw NullPointerException when the shared
                            // database field is null, before any SQL is built.
                            database2.getClass();

                            StringBuilder builder = new StringBuilder();
                            // Despite its name, this flag is false only before the first item, so
                            // separator entry 22 goes between items and never before the first.
                            // For ids A and B with q = entry 23 and s = entry 22, the result is
                            // qAq s qBq.
                            boolean isFirst = false;
                            for (int dayIndex = 0; dayIndex < daysArray.length; dayIndex++) {
                                String day = daysArray[dayIndex];
                                if (isFirst) {
                                    String decLU22 = Array.get(lookupStrings, 22).toString();
                                    builder.append(decLU22);
                                } else {
                                    isFirst = true;
                                }
                                String decLU23 = Array.get(lookupStrings, 23).toString();
                                // Each id is wrapped in entry 23, and every entry 23 inside the id
                                // is written twice. String.valueOf turns a null id into the text
                                // "null" instead of throwing.
                                String quotedDay = String.valueOf(day).replace(decLU23, decLU23 + decLU23);
                                builder.append(new StringBuilder(decLU23).append(quotedDay).append(decLU23).toString());
                            }
                            String daysSql = builder.toString();
                            ArrayList<EpgEntry> entriesList = new ArrayList<>();
                            entriesList.clear();

                            // A read-only query that is issued through the writable handle
                            // returned by the helper.
                            SQLiteDatabase db = database2.getWritableDatabase();
                            Cursor rowsCursor = null;
                            try {
                                // The id list is spliced into the SQL text between entries 24 and
                                // 25. Only the two time bounds are passed as bind arguments, so
                                // the query's placeholders must number exactly two.
                                String query = new StringBuilder(Array.get(lookupStrings, 24).toString()).append(daysSql).append(Array.get(lookupStrings, 25).toString()).toString();

                                // Binds startBound then endBound, in the order they appear in
                                // timeRange.
                                rowsCursor = db.rawQuery(query, new String[]{startBound, endBound});
                                // An empty result skips the loop and leaves entriesList empty.
                                if (rowsCursor.moveToFirst()) {
                                    do {
                                        EpgEntry epgEntry = new EpgEntry();
                                        // Reads columns 1 to 5 by position, and column 0 is never
                                        // read. Changing the selected columns in entries 24 and 25
                                        // shifts these fields.
                                        epgEntry.channelId = rowsCursor.getString(1);
                                        epgEntry.startTime = rowsCursor.getString(2);
                                        epgEntry.endTime = rowsCursor.getString(3);
                                        epgEntry.title = rowsCursor.getString(4);
                                        epgEntry.description = rowsCursor.getString(5);

                                        entriesList.add(epgEntry);

                                    } while (rowsCursor.moveToNext());
                                }
                            } catch (Throwable e) {
                                // A failed query keeps the entries read so far
                            } finally {
                                // Runs after success and after a caught failure, so the cursor is
                                // closed either way. It is null if rawQuery itself threw.
                                if (rowsCursor != null && !rowsCursor.isClosed()) {
                                    rowsCursor.close();
                                }
                            }

                            // Replaces dayList even when the query failed, so it may end up empty
                            // or hold only the rows read before the failure.
                            activity.dayList = entriesList;
                        }
                    }
                    // Built from every program map, including when none were added. JSONArray
                    // wraps each HashMap as a JSON object, so the map keys become the object keys.
                    EPGActivityXMLTV.channelsJson = new JSONArray(activity.programMaps);

                    if (activity.programs != null && activity.programs.size() > 0) {
                        activity.programs.size();
                        String firstDate = ((DetailItem) activity.programs.get(0)).epgId;
                    }
                    // Posted after channelsJson and dayList are assigned, so the refresh sees this
                    // run's results.
                    activity.runOnUiThread(new EpgRefreshTask(this, 0));
                    return;
                }
                // Reached only when no channel is selected. No program data is loaded or changed
                // on this path.
                activity.runOnUiThread(new DismissDialogTask(1));
                return;
        }
    }
}
