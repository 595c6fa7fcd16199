/*
 * Loads the channel entries for one screen in the background and then updates that screen, or
 * restarts it, depending on which constructor built the task. The task has two paths. Mode 0 looks
 * up the index of the entry that matches a stored selection, then finishes the activity and starts
 * it again with rebuilt extras. Any other mode fills the activity's history, pendingRequests and
 * channelsJson for the current category, then binds the list adapter and listeners and picks the
 * next step. doInBackground runs loadEpgData on a worker thread, and onPostExecute then runs
 * applyResult on the main thread, so both halves share state only through the activity's public
 * fields.
 */
package app.channels;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import obfuscation.StringDecoder3;
import text.StringBuilders;
import app.util.AppUtils;

/**
 * The AsyncTask takes no parameters and produces no result; all output is written into the
 * activity passed to the constructor.
 */
public final class EpgLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * This is read on the worker thread in loadEpgData and on the main thread in applyResult, so
     * its fields carry data between the two.
     */
    public final PlayStreamEPGActivity activity;
    /**
     * Only the value 0 is tested. Every other value, including the 1 set by the two-argument
     * Object constructor, takes the default branch in both loadEpgData and applyResult.
     */
    public int mode;

    /**
     * These 43 strings are decoded once, when the class is initialised, and are then used by index
     * as map keys, lookup keys and intent extra names. Some indices serve in both modes; for
     * example, index 1 is the map key compared in mode 0 and is also an extra name in applyResult.
     */
    private static final String[] keyNames = {
            StringDecoder3.decodeString("ScKit-f4857528277ed4a6bc77948a74bd2d59"), // 0
            StringDecoder3.decodeString("ScKit-5f958d8cdb78474451eda6e028919dcf"), // 1
            StringDecoder3.decodeString("ScKit-ac10b5055265e161914d8c2db30e918096c3c8290b6750e6f0aa4186e8710fb15159628b5459a47e86ecc9145be72db6"), // 2
            StringDecoder3.decodeString("ScKit-b316a92d2eb5fac379d6284f578eb2b2"), // 3
            StringDecoder3.decodeString("ScKit-1682a657632fd00f329f60e1a7281234"), // 4
            StringDecoder3.decodeString("ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d"), // 5
            StringDecoder3.decodeString("ScKit-1798431462646c390614c970d592050b"), // 6
            StringDecoder3.decodeString("ScKit-1094f99c593d1ddd3feabb33caea2e45"), // 7
            StringDecoder3.decodeString("ScKit-8adb7514eba5fee4f85fca3a3bd5605a"), // 8
            StringDecoder3.decodeString("ScKit-335097c758b46a42d3da22b27d435c6b"), // 9
            StringDecoder3.decodeString("ScKit-8c0fd0b042698180e4f25ad4331b89fe"), // 10
            StringDecoder3.decodeString("ScKit-fdaaece93d369a5326f04cc4b8ed94c3"), // 11
            StringDecoder3.decodeString("ScKit-7d3588bc711fbca7d1b13c3e7e56e1db"), // 12
            StringDecoder3.decodeString("ScKit-b8dff86ccd04412b2c9cbd297ad390b3"), // 13
            StringDecoder3.decodeString("ScKit-578fcb4fb8425d0382eb1baf8f39df98"), // 14
            StringDecoder3.decodeString("ScKit-a978a659d7ffa08033a9506b95a8fe93"), // 15
            StringDecoder3.decodeString("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6"), // 16
            StringDecoder3.decodeString("ScKit-e5a234b8a562378c25c0c91fc4769b90"), // 17
            StringDecoder3.decodeString("ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee8f64ae4933f1d5ecba7c0d4fa23d8df27cf41b734b71cc317c3a369c286f74df"), // 18
            StringDecoder3.decodeString("ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee12f5cd21704a61a11dd042d5e1e1a794d5b2a65a40515eb4ab9c403335ca1b69"), // 19
            StringDecoder3.decodeString("ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7eea80e982088813077b71db8dea0c4d1147cf41b734b71cc317c3a369c286f74df"), // 20
            StringDecoder3.decodeString("ScKit-7f72115a77981f3cc59058e1038f77e1"), // 21
            StringDecoder3.decodeString("ScKit-4a8cdf5815187d060500068d2eab3519"), // 22
            StringDecoder3.decodeString("ScKit-3dd4de32ab74b8dff8a4d503003f603c"), // 23
            StringDecoder3.decodeString("ScKit-6dee857c85860a5775d24c2671f9dfb7"), // 24
            StringDecoder3.decodeString("ScKit-d584feccd55fee4e61159101c5f34ffd"), // 25
            StringDecoder3.decodeString("ScKit-2c31c444776c3589a01360f55b1344be"), // 26
            StringDecoder3.decodeString("ScKit-bf9da429247e9e0e6e06476a901ffe67"), // 27
            StringDecoder3.decodeString("ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34"), // 28
            StringDecoder3.decodeString("ScKit-8f0043f7363cfebb6871a86b067f02ac"), // 29
            StringDecoder3.decodeString("ScKit-b5f88139d1756ed521d4b0de134b9346"), // 30
            StringDecoder3.decodeString("ScKit-b314e1927068a8babf6fc4688e180226"), // 31
            StringDecoder3.decodeString("ScKit-4f0a3694e3c0fd84a198e2ad3ff9237981217ffe6c619af17f3acb15d2a18a25"), // 32
            StringDecoder3.decodeString("ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee9bbefee6806ef6c55c13fdce20bd865c3bd11c5b394cab2810c5684ff09ef45a"), // 33
            StringDecoder3.decodeString("ScKit-f864d5632a238887c2b775ea0560ec4a"), // 34
            StringDecoder3.decodeString("ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee04479ad27e666e4d44c533103a6a9d8f35f26f623b2ef55a0215932dd11880f9"), // 35
            StringDecoder3.decodeString("ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7eeccd12acfa8d58c59c6f4cebccb03d4be"), // 36
            StringDecoder3.decodeString("ScKit-bb300261f33f86cf4b775364289f11af"), // 37
            StringDecoder3.decodeString("ScKit-13883ba92e0b1cb2494aeaf73a25dd00"), // 38
            StringDecoder3.decodeString("ScKit-4af27a950389959186f2cd7070e43597"), // 39
            StringDecoder3.decodeString("ScKit-e9a44b8858b123ec12c93df5fe293687"), // 40
            StringDecoder3.decodeString("ScKit-009e949f8f9e06d6273651aefc89fdf1"), // 41
            StringDecoder3.decodeString("ScKit-9adc5fcf3a02d635814bb96b6984b4ed")  // 42
    };
    /**
     * Mode 0 selects the path that finds a matching index and restarts the screen.
     */
    public EpgLoadTask(PlayStreamEPGActivity activity) {
        this.activity = activity;
        this.mode = 0;
    }

    /**
     * The caller chooses the mode directly; any value other than 0 behaves like 1.
     */
    public EpgLoadTask(PlayStreamEPGActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The second argument is ignored and serves only to pick this overload, which fixes mode to 1.
     */
    public EpgLoadTask(PlayStreamEPGActivity activity, Object dummy) {
        this.activity = activity;
        this.mode = 1;
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call the superclass, so the mode makes no difference before
        // execution.
        switch (mode) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final Void doInBackground(Void... params) {
        // Runs off the main thread; the mode switch here has identical branches because
        // loadEpgData checks mode itself.
        switch (mode) {
            case 0:
                loadEpgData();
                return null;
            default:
                loadEpgData();
                return null;
        }
    }

    /**
     * Runs on the main thread after doInBackground; result is always null because doInBackground
     * returns null on every path.
     */
    @Override
    public final void onPostExecute(Void result) {
        switch (mode) {
            case 0:
                applyResult(result);
                return;
            default:
                applyResult(result);
                return;
        }
    }

    /**
     * filterArg (keyNames[0]) is used by both paths, and matchKey (keyNames[1]) is both the field
     * compared in mode 0 and the key under which secondField is stored in the other mode.
     */
    public final void loadEpgData() {
        PlayStreamEPGActivity epg = activity;
        String filterArg = keyNames[0].toString();
        String matchKey = keyNames[1].toString();
        switch (mode) {
            case 0:
                // Stores the position of the entry that matches the saved selection
                ArrayList<HashMap<String, String>> serves = AppUtils.filterServersByFlag(
                        epg.activity, false, filterArg, epg.authToken,
                        com.bumptech.glide.d_2.getInstance().getString(keyNames[18].toString(), ""));
                // Each entry's matchKey value must be present, because equals is called on it.
                // putIndexedString runs once per matching entry, in ascending order of i; if
                // nothing matches, it is not called at all.
                for (int i = 0; i < serves.size(); i++) {
                    if (!serves.get(i).get(matchKey).equals(com.bumptech.glide.d_2.getInstance().getString(keyNames[19].toString(), ""))) {
                        continue;
                    }
                    // The position i is passed first, with keyNames[20] as the name. applyResult
                    // later reads that name back through getInt to send the index as an extra.
                    com.bumptech.glide.d_2.getInstance().putIndexedString(i, keyNames[20].toString());
                }
                break;
            default:
                // Loads the entries of the current category into a JSON array
                epg.channelsJson = null;
                // Starts from an empty array, and each of the three branches below then assigns
                // its own array.
                epg.channelsJson = new JSONArray();
                // This category-tagged string is only passed to the debug log on the next line.
                String kid = keyNames[2].toString() + epg.categoryNames[epg.channelIndex];
                Log.d(keyNames[3].toString(), kid);

                // The current category name chooses one of three sources. A name equal to
                // keyNames[4] reads stored channels from the repository, a name equal to
                // keyNames[17] uses Methods.loadStoredList, and any other name reads that
                // category's channels.
                boolean isStoredListCategory = epg.categoryNames[epg.channelIndex].equals(keyNames[4].toString());

                // Together with matchKey, these eleven keys give every built map twelve entries,
                // one per record field, in the same layout in both repository branches.
                String twelfthFieldKey = keyNames[5].toString();
                String eleventhFieldKey = keyNames[6].toString();
                String tenthFieldKey = keyNames[7].toString();
                String ninthFieldKey = keyNames[8].toString();
                String eighthFieldKey = keyNames[9].toString();
                String seventhFieldKey = keyNames[10].toString();
                String sixthFieldKey = keyNames[11].toString();
                String fifthFieldKey = keyNames[12].toString();
                String fourthFieldKey = keyNames[13].toString();
                String thirdFieldKey = keyNames[14].toString();
                String firstFieldKey = keyNames[15].toString();

                if (isStoredListCategory) {
                    // clear empties the previous list object in place before the field is pointed
                    // at the new list, so any other holder of the old reference also sees it
                    // emptied.
                    epg.history.clear();
                    // The lookup uses the activity's authToken and the string stored under
                    // keyNames[16].
                    epg.history = epg.channelRepo.getStoredChannels(epg.authToken, com.bumptech.glide.d_2.getInstance().getString(keyNames[16].toString(), ""));
                    epg.pendingRequests = new ArrayList<HashMap<String, String>>();
                    // Each record becomes one map. For example, 3 stored records give
                    // pendingRequests 3 maps and channelsJson 3 objects, in the same order.
                    for (int i = 0; i < epg.history.size(); i++) {
                        HashMap<String, String> m = new HashMap<String, String>();
                        m.put(firstFieldKey, epg.history.get(i).firstField);
                        m.put(matchKey, epg.history.get(i).secondField);
                        m.put(thirdFieldKey, epg.history.get(i).thirdField);
                        m.put(fourthFieldKey, epg.history.get(i).fourthField);
                        m.put(fifthFieldKey, epg.history.get(i).fifthField);
                        m.put(sixthFieldKey, epg.history.get(i).sixthField);
                        m.put(seventhFieldKey, epg.history.get(i).seventhField);
                        m.put(eighthFieldKey, epg.history.get(i).eighthField);
                        m.put(ninthFieldKey, epg.history.get(i).ninthField);
                        m.put(tenthFieldKey, epg.history.get(i).tenthField);
                        m.put(eleventhFieldKey, epg.history.get(i).eleventhField);
                        m.put(twelfthFieldKey, epg.history.get(i).twelfthField);
                        epg.pendingRequests.add(m);
                    }
                    // org.json wraps each map in the collection as a JSONObject, so the array
                    // index lines up with the pendingRequests index that the adapter uses.
                    epg.channelsJson = new JSONArray(epg.pendingRequests);
                    // This leaves the switch just as the break at the end of the default branch
                    // does; nothing else runs after it.
                    break;
                } else if (epg.categoryNames[epg.channelIndex].equals(keyNames[17].toString())) {
                    // A non-empty result is used as pendingRequests by reference, with no copy
                    // into fresh maps.
                    epg.channelFavorites = Methods.loadStoredList(epg.activity);
                    if (epg.channelFavorites.size() > 0) {
                        epg.pendingRequests = epg.channelFavorites;
                        epg.channelsJson = new JSONArray(epg.pendingRequests);
                    } else {
                        // An empty result still leaves a non-null empty list and array, so
                        // applyResult can build an adapter and call getJSONObject without a null
                        // check.
                        epg.pendingRequests = null;
                        epg.pendingRequests = new ArrayList<HashMap<String, String>>();
                        epg.channelsJson = null;
                        epg.channelsJson = new JSONArray();
                    }
                } else {
                    // Same in-place clear of the old list as in the stored-list branch, before it
                    // is replaced.
                    epg.history.clear();
                    // The request passes filterArg, the current category name and authToken, and
                    // the result is then copied into maps exactly as in the stored-list branch.
                    epg.history = epg.channelRepo.getCategoryChannels(filterArg, epg.categoryNames[epg.channelIndex], epg.authToken);

                    epg.pendingRequests = new ArrayList<HashMap<String, String>>();
                    for (int i = 0; i < epg.history.size(); i++) {
                        HashMap<String, String> m = new HashMap<String, String>();
                        m.put(firstFieldKey, epg.history.get(i).firstField);
                        m.put(matchKey, epg.history.get(i).secondField);
                        m.put(thirdFieldKey, epg.history.get(i).thirdField);
                        m.put(fourthFieldKey, epg.history.get(i).fourthField);
                        m.put(fifthFieldKey, epg.history.get(i).fifthField);
                        m.put(sixthFieldKey, epg.history.get(i).sixthField);
                        m.put(seventhFieldKey, epg.history.get(i).seventhField);
                        m.put(eighthFieldKey, epg.history.get(i).eighthField);
                        m.put(ninthFieldKey, epg.history.get(i).ninthField);
                        m.put(tenthFieldKey, epg.history.get(i).tenthField);
                        m.put(eleventhFieldKey, epg.history.get(i).eleventhField);
                        m.put(twelfthFieldKey, epg.history.get(i).twelfthField);
                        epg.pendingRequests.add(m);
                    }
                    epg.channelsJson = new JSONArray(epg.pendingRequests);
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so it can touch views, finish the activity and start a new one.
     */
    public final void applyResult(Void result) {
        PlayStreamEPGActivity epg = activity;
        String prefKey;
        String prefValue;
        switch (mode) {
            case 0:
                // prefValue is the default returned when nothing is stored under prefKey, and in
                // mode 0 it is also written back under prefKey.
                prefKey = keyNames[21].toString();
                prefValue = keyNames[22].toString();
                // Finishes this screen and starts it again with the built extras
                super.onPostExecute(result);
                // key30 is the charset name given to URLEncoder. If that charset is unsupported,
                // the exception is swallowed and both values stay encrypted but not URL-encoded.
                final String key30 = keyNames[30].toString();
                String encodedFirst = Encrypt.encrypt(epg.cacheManager.firstValue);
                String encodedSecond = Encrypt.encrypt(epg.cacheManager.secondValue);
                try {
                    encodedFirst = URLEncoder.encode(encodedFirst, key30);
                    encodedSecond = URLEncoder.encode(encodedSecond, key30);
                } catch (UnsupportedEncodingException ignored) {}
                // Players and pending callbacks are released before finish, and only afterwards is
                // a new instance of the same activity started.
                epg.releasePlayers();
                epg.clearPendingCallbacks();
                epg.finish();
                // The broadcast is sent only when the value stored under prefKey equals
                // keyNames[31]. The check runs before the next line overwrites prefKey, so it sees
                // the old value.
                if (com.bumptech.glide.d_2.getInstance().getString(prefKey, prefValue).equals(keyNames[31].toString())) {
                    epg.sendBroadcast(new Intent(keyNames[32].toString()));
                }
                com.bumptech.glide.d_2.getInstance().putString(prefKey, prefValue);
                // Copies the string stored under keyNames[33] to keyNames[34], with an empty
                // string as the fallback.
                com.bumptech.glide.d_2.getInstance().putString(keyNames[34].toString(), com.bumptech.glide.d_2.getInstance().getString(keyNames[33].toString(), ""));
                Intent mainIntent = new Intent(epg.activity, PlayStreamEPGActivity.class);
                String sourcePrefKey = keyNames[35].toString();
                final String key36 = keyNames[36].toString();
                final String key37 = keyNames[37].toString();
                // When this L0_2 check on sourcePrefKey holds, the key37 extra is built from the
                // encrypted base value plus the two URL-encoded values joined with keyNames[38]
                // and keyNames[39]; otherwise the string stored under sourcePrefKey is passed as
                // is.
                if (com.google.android.gms.internal.measurement.L0_2.storedEquals(sourcePrefKey, "", "")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Encrypt.encrypt(epg.cacheManager.baseValue));
                    sb.append(keyNames[38].toString());
                    sb.append(encodedFirst);
                    String separator = keyNames[39].toString();
                    StringBuilder built = StringBuilders.extend(StringBuilders.appendPair(sb.append(separator), encodedSecond, separator));
                    // The built text is handed to L0_2 with key36, which the intent later reads
                    // back on the storedValue line.
                    com.google.android.gms.internal.measurement.L0_2.appendStored(key36, "", built, keyNames[40].toString());
                    mainIntent.putExtra(key37, com.google.android.gms.internal.measurement.L0_2.appendPreference(epg.prefs, keyNames[41].toString(), null, built));
                } else {
                    mainIntent.putExtra(key37, com.bumptech.glide.d_2.getInstance().getString(sourcePrefKey, ""));
                }
                // The restarted screen receives the selected value under keyNames[1], the key36
                // value under keyNames[13] and the index saved by loadEpgData under keyNames[42].
                // The index is sent as a decimal string, so index 4 becomes "4".
                String selectedValue = com.bumptech.glide.d_2.getInstance().getString(keyNames[19].toString(), "");
                mainIntent.putExtra(keyNames[1].toString(), selectedValue);
                String storedValue = com.bumptech.glide.d_2.getInstance().getString(key36, "");
                mainIntent.putExtra(keyNames[13].toString(), storedValue);
                String selectedIndex = String.valueOf(com.bumptech.glide.d_2.getInstance().getInt(keyNames[20].toString()));
                mainIntent.putExtra(keyNames[42].toString(), selectedIndex);
                // The new activity is started from epg.activity, which has already had finish
                // called on it.
                epg.activity.startActivity(mainIntent);
                break;
            default:
                prefKey = keyNames[21].toString();
                prefValue = keyNames[22].toString();
                // Shows the loaded entries in the list
                super.onPostExecute(result);

                // categoryIds is indexed by channelIndex, the same position used with
                // categoryNames in loadEpgData.
                epg.bitrateText.setText(epg.categoryIds[epg.channelIndex]);
                // The adapter and its three listeners are replaced unless the stored prefKey value
                // equals keyNames[23]; each listener is given this task so it can reach the
                // activity.
                if (!com.bumptech.glide.d_2.getInstance().getString(prefKey, prefValue).equals(keyNames[23].toString())) {
                    ChannelListAdapter2 delegate = new ChannelListAdapter2(epg, epg.pendingRequests);
                    epg.channelList.setAdapter(delegate);
                    epg.channelList.setOnItemLongClickListener(new EpgLongClickListener(this));
                    epg.channelList.setOnItemClickListener(new ItemClickHandler(this, 1));
                    epg.channelList.setOnItemSelectedListener(new listeners.EpgItemSelectedListener(this, 2));
                }
                try {
                    // Reads the keyNames[12] field, the fifthFieldKey, of the entry at
                    // selectedIndex2. If that index is out of range or the field is missing, the
                    // JSONException is swallowed and currentSeason keeps its previous value.
                    epg.currentSeason = epg.channelsJson.getJSONObject(epg.selectedIndex2).getString(keyNames[12].toString());
                } catch (JSONException ignored) {}
                // Clears the one-shot flag so that the next load does not see it still set.
                if (epg.autoAdvance) {
                    epg.autoAdvance = false;
                }
                epg.currentProgram = epg.channelName;

                final String key24 = keyNames[24].toString();
                final String key25 = keyNames[25].toString();
                // Three L0_2 checks on key24 with default key25 choose the follow-up. The key25 or
                // keyNames[26] values lead to episode loading, the keyNames[27] value leads to a
                // list refresh, and any other value leads to neither.
                if (com.google.android.gms.internal.measurement.L0_2.storedEquals(key24, key25, key25) ||
                        com.google.android.gms.internal.measurement.L0_2.storedEquals(key24, key25, keyNames[26].toString())) {
                    // Episodes are loaded only while the int stored under keyNames[28] is 0, using
                    // the entries for categoryName.
                    if (com.bumptech.glide.d_2.getInstance().getInt(keyNames[28].toString()) == 0) {
                        epg.populateEpisodes(epg.channelRepo.getCategoryEntries(epg.categoryName), keyNames[29].toString());
                    }
                } else if (com.google.android.gms.internal.measurement.L0_2.storedEquals(key24, key25, keyNames[27].toString())) {
                    // The list is refreshed before requestAds is called.
                    epg.refreshList();
                    epg.requestAds();
                }
                break;
        }
    }
}
