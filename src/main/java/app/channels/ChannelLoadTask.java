/*
 * Loads channel, category, server and bookmark lists for ChannelListActivity on an AsyncTask, with
 * an int mode fixed at construction choosing the branch in each lifecycle method: eight numbered
 * cases or a default. onPreExecute shows loadingSpinner and, for the grid modes, copies the search
 * text. doInBackground hands off to executeMode, which fills activity fields and statics with
 * lists of HashMap rows built from DatabaseHelper2, ScKitDbHelper, CacheRepository, FocusUtils and
 * AppUtils. onPostExecute hands off to applyResult, which binds those lists to channelList or
 * gridView and picks a starting category, so it depends on executeMode having written the fields
 * first. Map keys, preference keys and comparison values are read by slot from lookupStrings, and
 * mode 5 starts a mode 6 task once its category list is bound.
 */
package app.channels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;

import app.cache.CacheRepository;
import helpers.MapFactory;
import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;
import app.dispatch.FocusUtils;
import app.dispatch.ItemClickHandler;
import model.CacheEntry;
import model.CacheRow;
import model.ChannelEntry2;
import model.ContactRecord;
import app.text.UrlBuilder;
import obfuscation.StringDecoder3;
import app.util.AppUtils;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.gson.Gson;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import channels.ChannelGridAdapter;

/**
 * Background loader for ChannelListActivity; the mode chosen at construction selects
 * which list is loaded and how the result is shown.
 */
public final class ChannelLoadTask extends AsyncTask {
    /**
     * Holds the strings built once in the static block, one per slot from 0 to 68. Every method
     * reads them as Array.get(lookupStrings, n).toString(), so a slot outside that range throws
     * ArrayIndexOutOfBoundsException at run time rather than failing to compile. A slot number
     * means the same string everywhere in the class, which is how separate methods agree on keys:
     * slot 3, for example, is the category id key both when executeMode writes rows and when
     * applyResult reads channelEntries.
     */
    private static String[] lookupStrings;

    static {
        // Inputs for StringDecoder3.decode in slot order, so entry i becomes slot i of
        // lookupStrings. Adding a string means appending an entry here, enlarging the decoded
        // array below by one and adding a decode line for the new index; an index with no decode
        // line would stay null, and toString() on that slot would then throw NullPointerException.
        String[] encoded = {"ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e",
                "ScKit-3ceaa84f734828c39b09eed683f0376f", "ScKit-335097c758b46a42d3da22b27d435c6b",
                "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-cbc62e851758be5290d7460d6bcaff16", "ScKit-8eba2909dc7762e75e9141b5de143d1c",
                "ScKit-2f30071235c3ac077ad2e89fc2550e3e", "ScKit-498f701750e331a433a5ff8a3caec86b",
                "ScKit-eced20a14175e5f03704b4b59b207c3f", "ScKit-e26e1a7e4e965758670b9cf580231707",
                "ScKit-aa5a65468f0885191009ca4ab62fa3c1", "ScKit-8e94f0d4cb8067621b52337bd4fe06a7",
                "ScKit-1af31c67b20e34066686a49becd483d1", "ScKit-74926a5340a6289badfe9985ed60806e",
                "ScKit-b08dc634b094b535e681df0f0d91bb0b", "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-a978a659d7ffa08033a9506b95a8fe93",
                "ScKit-b314e1927068a8babf6fc4688e180226", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-36ed93d654d7bee6e3dd24d6d31334b2f15482e6d725ed2b1e78c90b40b7ac92",
                "ScKit-eee5beac00055094a15254418b90b177", "ScKit-09082498c5bfcf0d8e2eecc6038a5a7d",
                "ScKit-c6fb695450f457d237233d2a4945d4f4", "ScKit-55cc83cb455cc8a56fc112d6c72b730f",
                "ScKit-e58d55f2de72957c9b9819b730727f33", "ScKit-a89fac9b4396a9524b0f20b8ba5a3b75",
                "ScKit-578fcb4fb8425d0382eb1baf8f39df98", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-8c0fd0b042698180e4f25ad4331b89fe",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a", "ScKit-1798431462646c390614c970d592050b",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-c2ef53b1259991f3a9cbc045f644c8e2",
                "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c", "ScKit-d52b39e183b3c175100e9f7d9c2ee870",
                "ScKit-f471732a1691c73f0d4ac297f647a2c7", "ScKit-1682a657632fd00f329f60e1a7281234",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-f4857528277ed4a6bc77948a74bd2d59",
                "ScKit-2dbfeda6f939e25425cb567a0df63aca1d233f0233e8bc23a9c820f206ccca81",
                "ScKit-e5a234b8a562378c25c0c91fc4769b90", "ScKit-7f72115a77981f3cc59058e1038f77e1",
                "ScKit-4a8cdf5815187d060500068d2eab3519", "ScKit-1ab12c3c20eb234bedad6b1c68085eb8",
                "ScKit-932699fda09ebd3a566b22cc67e73d8bb9d8a3d8a30bb7a05179cb53691ad107d101f59ae34fbd46919ccfb72e2febfe",
                "ScKit-57718675d186ba37e0988954040b405a",
                "ScKit-cabeea43390bb68c5a54328276b30466bc2ed426b21e64787da0bfd7e871583d",
                "ScKit-0ffcdb96f672cc1aa7aab2aec7c3a8d5",
                "ScKit-1ab4609b93df5d3d9e046dc27bee751f7cf41b734b71cc317c3a369c286f74df",
                "ScKit-f864d5632a238887c2b775ea0560ec4a", "ScKit-1a902311c4b02fe2d10b599dd83e971e",
                "ScKit-756a020d9f004044672a77ec1b0314c9", "ScKit-d8d709c4e2870417d26d8ac3eced710a",
                "ScKit-ef4a4039b1fe73e4fdc8f3a914b863a16a37f70d2f4e76b53a064323f88a270a",
                "ScKit-ef4a4039b1fe73e4fdc8f3a914b863a187e80203c14fc8d640e54011c37a64b2",
                "ScKit-f7ce8f253ba8dae73b98348f6adaec3c6a8a19bc90bc5607411da4f64a81694a",
                "ScKit-bb300261f33f86cf4b775364289f11af",
                "ScKit-897fc6d37e19f8d95ac49919efb1c73ae72e15003f42f670b863ddc0a22fd88b",
                "ScKit-f7ce8f253ba8dae73b98348f6adaec3c4c192ff80a5a87a008b0fffd9f337a42",
                "ScKit-897fc6d37e19f8d95ac49919efb1c73a3266a183b8710fb6d6d536ca7d597482",
                "ScKit-9adc5fcf3a02d635814bb96b6984b4ed", "ScKit-f2bcb465bd542040a9dccd64ea37866c",
                "ScKit-67fb022edcad9744b1c6e55ab2bf1817", "ScKit-0f1401b0ce5b3e4e8a473e315982cfa3"};
        // Sized to match the 69 inputs. Each index from 0 to 68 is assigned exactly once in the
        // lines that follow, and each line pairs decoded[i] with encoded[i]. The lines are not in
        // index order, so when editing them, check for a gap or a repeat by index rather than by
        // position.
        String[] decoded = new String[69];
        decoded[24] = StringDecoder3.decode(encoded[24]);
        decoded[67] = StringDecoder3.decode(encoded[67]);
        decoded[58] = StringDecoder3.decode(encoded[58]);
        decoded[48] = StringDecoder3.decode(encoded[48]);
        decoded[53] = StringDecoder3.decode(encoded[53]);
        decoded[46] = StringDecoder3.decode(encoded[46]);
        decoded[34] = StringDecoder3.decode(encoded[34]);
        decoded[57] = StringDecoder3.decode(encoded[57]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[61] = StringDecoder3.decode(encoded[61]);
        decoded[62] = StringDecoder3.decode(encoded[62]);
        decoded[35] = StringDecoder3.decode(encoded[35]);
        decoded[17] = StringDecoder3.decode(encoded[17]);
        decoded[27] = StringDecoder3.decode(encoded[27]);
        decoded[60] = StringDecoder3.decode(encoded[60]);
        decoded[55] = StringDecoder3.decode(encoded[55]);
        decoded[44] = StringDecoder3.decode(encoded[44]);
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[40] = StringDecoder3.decode(encoded[40]);
        decoded[50] = StringDecoder3.decode(encoded[50]);
        decoded[22] = StringDecoder3.decode(encoded[22]);
        decoded[11] = StringDecoder3.decode(encoded[11]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[12] = StringDecoder3.decode(encoded[12]);
        decoded[52] = StringDecoder3.decode(encoded[52]);
        decoded[31] = StringDecoder3.decode(encoded[31]);
        decoded[33] = StringDecoder3.decode(encoded[33]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[28] = StringDecoder3.decode(encoded[28]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[66] = StringDecoder3.decode(encoded[66]);
        decoded[13] = StringDecoder3.decode(encoded[13]);
        decoded[29] = StringDecoder3.decode(encoded[29]);
        decoded[32] = StringDecoder3.decode(encoded[32]);
        decoded[59] = StringDecoder3.decode(encoded[59]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[47] = StringDecoder3.decode(encoded[47]);
        decoded[45] = StringDecoder3.decode(encoded[45]);
        decoded[21] = StringDecoder3.decode(encoded[21]);
        decoded[14] = StringDecoder3.decode(encoded[14]);
        decoded[26] = StringDecoder3.decode(encoded[26]);
        decoded[54] = StringDecoder3.decode(encoded[54]);
        decoded[38] = StringDecoder3.decode(encoded[38]);
        decoded[37] = StringDecoder3.decode(encoded[37]);
        decoded[15] = StringDecoder3.decode(encoded[15]);
        decoded[25] = StringDecoder3.decode(encoded[25]);
        decoded[20] = StringDecoder3.decode(encoded[20]);
        decoded[18] = StringDecoder3.decode(encoded[18]);
        decoded[56] = StringDecoder3.decode(encoded[56]);
        decoded[42] = StringDecoder3.decode(encoded[42]);
        decoded[43] = StringDecoder3.decode(encoded[43]);
        decoded[68] = StringDecoder3.decode(encoded[68]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[23] = StringDecoder3.decode(encoded[23]);
        decoded[51] = StringDecoder3.decode(encoded[51]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[64] = StringDecoder3.decode(encoded[64]);
        decoded[49] = StringDecoder3.decode(encoded[49]);
        decoded[41] = StringDecoder3.decode(encoded[41]);
        decoded[36] = StringDecoder3.decode(encoded[36]);
        decoded[16] = StringDecoder3.decode(encoded[16]);
        decoded[65] = StringDecoder3.decode(encoded[65]);
        decoded[19] = StringDecoder3.decode(encoded[19]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[30] = StringDecoder3.decode(encoded[30]);
        decoded[63] = StringDecoder3.decode(encoded[63]);
        decoded[39] = StringDecoder3.decode(encoded[39]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        // The array is published only after every slot is filled, and Java completes this static
        // initialiser before any constructor of the class can run, so no instance method can
        // observe a partly built table.
        lookupStrings = decoded;
    }

    /**
     * Chooses the branch in onPreExecute, doInBackground, onPostExecute and onCancelled and in the
     * helpers they call. It is public and not final, so a value changed after onPreExecute would
     * make the background and UI halves run different cases. In executeMode and applyResult,
     * values 0 to 7 have their own cases and any other value, such as the 8 set by the KeyTable
     * constructor, goes to the default branches.
     */
    public int mode;
    /**
     * Final, so one task always serves the same activity instance; every case reads and writes its
     * fields, and several also write static fields of ChannelListActivity.
     */
    public final ChannelListActivity activity;

    /**
     * Mode 0: the background step runs loadChannelMaps and the UI step only hides loadingSpinner
     * and redraws gridView.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity) {
        this(channelListActivity, 0);
    }

    /**
     * Every other constructor delegates here. A task object can run only once, because AsyncTask
     * rejects a second execute, so applyResult builds a fresh instance through this constructor
     * when mode 5 needs the mode 6 grid load.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = channelListActivity;
    }

    /**
     * Mode 1. The argument is not kept; only its static type picks this overload, so passing a
     * literal null needs a cast to Object, or the call is ambiguous among the reference-typed
     * overloads. In mode 1 the background step runs AppUtils.filterServersByCountry for the
     * current theme, and the UI step redraws gridView.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, Object channelTypeStore) {
        this(channelListActivity, 1);
    }

    /**
     * Mode 2, and the argument is ignored. The background step builds video rows from
     * DatabaseHelper2.queryEntriesJ behind the same lock gate as mode 0, but keyed by vodType
     * (slot 38), and the UI step redraws gridView.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, UrlBuilder jsonData) {
        this(channelListActivity, 2);
    }

    /**
     * Mode 4, and the argument is ignored; the LookupStrings type here is a separate class from
     * the static lookupStrings array. The background step fills selectedEntries from
     * CacheRepository by search text and currentCategory, and the UI step sets a
     * ChannelGridAdapter built with 2 on gridView.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, LookupStrings lookupStrings) {
        this(channelListActivity, 4);
    }

    /**
     * Mode 3, and the argument is ignored. It builds the category list for liveType, three fixed
     * rows followed by stored categories that pass the lock and filter gates, into channelEntries,
     * then binds it to channelList on the UI thread and chooses the starting category.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, ConfigTable stringExtractor) {
        this(channelListActivity, 3);
    }

    /**
     * Mode 5, and the argument is ignored. It reloads cachedEntries for slot 47 or 48 and fills
     * channelEntries from AppUtils.buildServerList. On the UI thread it picks a category, may
     * start PlayStreamEPGActivity, and starts a mode 6 task for the grid.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, StringTable2 titlePresenter) {
        this(channelListActivity, 5);
    }

    /**
     * Mode 8, which has no case of its own, so every switch takes its default branch. The
     * background step fills selectedEntries from FocusUtils.queryRowsFiltered, and the UI step
     * sets a ChannelGridAdapter built with 0 on gridView.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, KeyTable streamTypeResolver) {
        this(channelListActivity, 8);
    }

    /**
     * Mode 7, and the argument is ignored. It works like mode 3 but for vodType: it also reloads
     * cachedEntries and history, builds the category list into channelEntries, and binds it to
     * channelList after choosing the starting category.
     */
    public ChannelLoadTask(ChannelListActivity channelListActivity, StringKeys positionSaver) {
        this(channelListActivity, 7);
    }

    /**
     * Reads queryEntriesH for themeName and the profile stored under slot 0, and turns each
     * ChannelEntry2 into a map keyed by slots 3 to 18. When the L0_2.storedEquals lock check is true, entries
     * whose lookupState with slot 19 equals slot 20 are skipped.
     */
    private void loadChannelMaps() {
        ArrayList channelEntries = new ArrayList<>();
        ChannelListActivity channelListActivity = this.activity;
        channelEntries.clear();
        ChannelListActivity selfRef = channelListActivity.selfRef;
        // themeName is a static field of ChannelListActivity, so the value read here is whatever
        // was last assigned before this call; it is read once and passed to queryEntriesH.
        String themeName = ChannelListActivity.themeName;
        DatabaseHelper2 channelTypeStore = new DatabaseHelper2(selfRef);
        // Both helpers are created fresh on each call with selfRef as context. playlistLoader gets
        // the argument 1, the same argument executeMode gives to the helper it calls lookupState
        // on.
        ScKitDbHelper playlistLoader = new ScKitDbHelper(selfRef, 1);
        ArrayList epgList = new ArrayList<>();
        new ArrayList<>().clear();
        d_2 store = d_2.getInstance();
        // The value stored under profileKey (slot 0) is read through d_2 with an empty-string
        // default. It scopes both the query and every lock lookup, and the default is passed
        // through unchanged when nothing is stored.
        String profileKey = Array.get(lookupStrings, 0).toString();
        // Each element is cast to ChannelEntry2 below, so queryEntriesH must return only that
        // type; an empty result means the loop body never runs.
        ArrayList entries = channelTypeStore.queryEntriesH(themeName, store.getString(profileKey, ""));
        for (int i = 0; i < entries.size(); i++) {
            String lockKey = Array.get(lookupStrings, 1).toString();
            String lockOn = Array.get(lookupStrings, 2).toString();
            // Evaluated anew for each row, as are the sixteen key lookups that follow. Its result
            // decides whether lookupState is consulted at all, so when the check is false no
            // per-row lookup is made.
            boolean lockEnabled = L0_2.storedEquals(lockKey, lockOn, lockOn);
            String keyCategoryId = Array.get(lookupStrings, 3).toString();
            String keyDuration = Array.get(lookupStrings, 4).toString();
            String keyDescription = Array.get(lookupStrings, 5).toString();
            String keyThumbnail = Array.get(lookupStrings, 6).toString();
            String keyExtension = Array.get(lookupStrings, 7).toString();
            String keyRating = Array.get(lookupStrings, 8).toString();
            String keyDirectSource = Array.get(lookupStrings, 9).toString();
            String keyTvArchive = Array.get(lookupStrings, 10).toString();
            String keyCustomSid = Array.get(lookupStrings, 11).toString();
            String keyAdded = Array.get(lookupStrings, 12).toString();
            String keyEpgChannelId = Array.get(lookupStrings, 13).toString();
            String keyStreamIcon = Array.get(lookupStrings, 14).toString();
            String keyStreamId = Array.get(lookupStrings, 15).toString();
            String keyStreamType = Array.get(lookupStrings, 16).toString();
            String keyName = Array.get(lookupStrings, 17).toString();
            String keyNumber = Array.get(lookupStrings, 18).toString();
            if (lockEnabled) {
                String categoryId = ((ChannelEntry2) entries.get(i)).categoryId;
                // The value under profileKey is read again for each row rather than reusing the
                // one the query used; both reads go to the same d_2 entry.
                String profile = d_2.getInstance().getString(profileKey, "");
                // entries of locked categories are left out
                if (!playlistLoader.lookupState(categoryId, Array.get(lookupStrings, 19).toString(), profile)
                        .equals(Array.get(lookupStrings, 20).toString())) {
                    // Sixteen fields are copied under the keys from slots 3 to 18, and a null
                    // field is stored as a null value, which HashMap allows. The branch below
                    // builds the identical map, so a new field must be added to both.
                    HashMap hashMap = new HashMap<>();
                    hashMap.put(keyNumber, ((ChannelEntry2) entries.get(i)).number);
                    hashMap.put(keyName, ((ChannelEntry2) entries.get(i)).name);
                    hashMap.put(keyStreamType, ((ChannelEntry2) entries.get(i)).streamType);
                    hashMap.put(keyStreamId, ((ChannelEntry2) entries.get(i)).streamId);
                    hashMap.put(keyStreamIcon, ((ChannelEntry2) entries.get(i)).streamIcon);
                    hashMap.put(keyEpgChannelId, ((ChannelEntry2) entries.get(i)).epgChannelId);
                    hashMap.put(keyAdded, ((ChannelEntry2) entries.get(i)).added);
                    hashMap.put(keyCustomSid, ((ChannelEntry2) entries.get(i)).customSid);
                    hashMap.put(keyTvArchive, ((ChannelEntry2) entries.get(i)).tvArchive);
                    hashMap.put(keyDirectSource, ((ChannelEntry2) entries.get(i)).directSource);
                    hashMap.put(keyRating, ((ChannelEntry2) entries.get(i)).rating);
                    hashMap.put(keyExtension, ((ChannelEntry2) entries.get(i)).extension);
                    hashMap.put(keyThumbnail, ((ChannelEntry2) entries.get(i)).thumbnail);
                    hashMap.put(keyDescription, ((ChannelEntry2) entries.get(i)).description);
                    hashMap.put(keyDuration, ((ChannelEntry2) entries.get(i)).duration);
                    hashMap.put(keyCategoryId, ((ChannelEntry2) entries.get(i)).categoryId);
                    epgList.add(hashMap);
                }
            } else {
                // The same sixteen puts as the gated branch, reached without any lookupState call.
                HashMap hashMap2 = new HashMap<>();
                hashMap2.put(keyNumber, ((ChannelEntry2) entries.get(i)).number);
                hashMap2.put(keyName, ((ChannelEntry2) entries.get(i)).name);
                hashMap2.put(keyStreamType, ((ChannelEntry2) entries.get(i)).streamType);
                hashMap2.put(keyStreamId, ((ChannelEntry2) entries.get(i)).streamId);
                hashMap2.put(keyStreamIcon, ((ChannelEntry2) entries.get(i)).streamIcon);
                hashMap2.put(keyEpgChannelId, ((ChannelEntry2) entries.get(i)).epgChannelId);
                hashMap2.put(keyAdded, ((ChannelEntry2) entries.get(i)).added);
                hashMap2.put(keyCustomSid, ((ChannelEntry2) entries.get(i)).customSid);
                hashMap2.put(keyTvArchive, ((ChannelEntry2) entries.get(i)).tvArchive);
                hashMap2.put(keyDirectSource, ((ChannelEntry2) entries.get(i)).directSource);
                hashMap2.put(keyRating, ((ChannelEntry2) entries.get(i)).rating);
                hashMap2.put(keyExtension, ((ChannelEntry2) entries.get(i)).extension);
                hashMap2.put(keyThumbnail, ((ChannelEntry2) entries.get(i)).thumbnail);
                hashMap2.put(keyDescription, ((ChannelEntry2) entries.get(i)).description);
                hashMap2.put(keyDuration, ((ChannelEntry2) entries.get(i)).duration);
                hashMap2.put(keyCategoryId, ((ChannelEntry2) entries.get(i)).categoryId);
                epgList.add(hashMap2);
            }
        }
    }

    /**
     * This is the background half of the task. mode chooses which lists are built. It writes
     * activity fields from the worker thread: selectedEntries, channelEntries, defaultSource,
     * bookmarks, history, and the static cachedEntries and displayedEntries. applyResult reads those
     * fields on the UI thread afterwards.
     */
    public final void executeMode(Void... array) {
        // Every slot the method needs is read up front on each call, whatever the mode. liveType
        // (slot 19) and vodType (slot 38) are the type arguments given to lookupState, hasRecord
        // and loadByType; they separate the mode 3 and mode 7 category paths and the bookmark
        // paths of mode 4 and the default.
        String liveType = Array.get(lookupStrings, 19).toString();
        String favoritesTitle = Array.get(lookupStrings, 21).toString();
        String keyCategoryName = Array.get(lookupStrings, 22).toString();
        String keyParentId = Array.get(lookupStrings, 23).toString();
        String filterNone = Array.get(lookupStrings, 24).toString();
        String filterKey = Array.get(lookupStrings, 25).toString();
        String filterOff = Array.get(lookupStrings, 26).toString();
        String filterOn = Array.get(lookupStrings, 27).toString();
        String keyKind = Array.get(lookupStrings, 28).toString();
        String keyPoster = Array.get(lookupStrings, 29).toString();
        String keyPlot = Array.get(lookupStrings, 30).toString();
        String keyYear = Array.get(lookupStrings, 31).toString();
        String keyGenre = Array.get(lookupStrings, 32).toString();
        String keyCast = Array.get(lookupStrings, 33).toString();
        String keyVodId = Array.get(lookupStrings, 34).toString();
        String separator = Array.get(lookupStrings, 35).toString();
        String rootId = Array.get(lookupStrings, 36).toString();
        String prefsName = Array.get(lookupStrings, 37).toString();
        // Copied once, so the switch and its nested branches all work from one value even if the
        // public field is changed during the run.
        int mode = this.mode;
        String vodType = Array.get(lookupStrings, 38).toString();
        String keyNumber = Array.get(lookupStrings, 18).toString();
        String keyName = Array.get(lookupStrings, 17).toString();
        String keyRating = Array.get(lookupStrings, 8).toString();
        String keyExtension = Array.get(lookupStrings, 7).toString();
        String favoritesId = Array.get(lookupStrings, 39).toString();
        String recentCategoryId = Array.get(lookupStrings, 40).toString();
        String keyCategoryId = Array.get(lookupStrings, 3).toString();
        String lockKey = Array.get(lookupStrings, 1).toString();
        String profileKey = Array.get(lookupStrings, 0).toString();
        String allCategoryId = Array.get(lookupStrings, 41).toString();
        String valueFalse = Array.get(lookupStrings, 42).toString();
        String lockOn = Array.get(lookupStrings, 2).toString();
        String valueTrue = Array.get(lookupStrings, 20).toString();
        ChannelListActivity channelListActivity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0 delegates entirely; loadChannelMaps reads its own slots and uses none of
                // the locals set up above.
                loadChannelMaps();
                return;
            case 1: {
                new ArrayList<>();
                // Mode 1 runs the country filter for the current theme and returns. No activity
                // list field is assigned here, and applyResult case 1 only hides the spinner and
                // redraws gridView.
                AppUtils.filterServersByCountry(channelListActivity.selfRef, ChannelListActivity.themeName);
                return;
            }
            case 2: {
                ArrayList entries = new ArrayList<>();
                entries.clear();
                ChannelListActivity selfRef = channelListActivity.selfRef;
                String themeName = ChannelListActivity.themeName;
                DatabaseHelper2 channelTypeStore = new DatabaseHelper2(selfRef);
                ScKitDbHelper playlistLoader = new ScKitDbHelper(selfRef, 1);
                ArrayList epgList = new ArrayList<>();
                new ArrayList<>().clear();
                // queryEntriesJ is called with the theme and the value under profileKey, and its
                // rows are read as CacheRow. The loop mirrors loadChannelMaps but copies CacheRow
                // fields.
                ArrayList channelEntries = channelTypeStore.queryEntriesJ(themeName,
                        d_2.getInstance().getString(profileKey, ""));
                for (int i = 0; i < channelEntries.size(); i++) {
                    // The gate passes vodType where loadChannelMaps passes slot 19. Each kept row
                    // carries twelve fields: number, name, kind, vodId, poster, rating, extension,
                    // plot, categoryId, year, genre and cast.
                    if (L0_2.storedEquals(lockKey, lockOn, lockOn)) {
                        if (!playlistLoader.lookupState(((CacheRow) channelEntries.get(i)).categoryId, vodType,
                                d_2.getInstance().getString(profileKey, "")).equals(valueTrue)) {
                            HashMap channelItem = new HashMap<>();
                            channelItem.put(keyNumber, ((CacheRow) channelEntries.get(i)).number);
                            channelItem.put(keyName, ((CacheRow) channelEntries.get(i)).name);
                            channelItem.put(keyKind, ((CacheRow) channelEntries.get(i)).kind);
                            channelItem.put(keyVodId, ((CacheRow) channelEntries.get(i)).vodId);
                            channelItem.put(keyPoster, ((CacheRow) channelEntries.get(i)).poster);
                            channelItem.put(keyRating, ((CacheRow) channelEntries.get(i)).rating);
                            channelItem.put(keyExtension, ((CacheRow) channelEntries.get(i)).extension);
                            channelItem.put(keyPlot, ((CacheRow) channelEntries.get(i)).plot);
                            channelItem.put(keyCategoryId, ((CacheRow) channelEntries.get(i)).categoryId);
                            channelItem.put(keyYear, ((CacheRow) channelEntries.get(i)).year);
                            channelItem.put(keyGenre, ((CacheRow) channelEntries.get(i)).genre);
                            channelItem.put(keyCast, ((CacheRow) channelEntries.get(i)).cast);
                            epgList.add(channelItem);
                        }
                    } else {
                        HashMap channelItem2 = new HashMap<>();
                        channelItem2.put(keyNumber, ((CacheRow) channelEntries.get(i)).number);
                        channelItem2.put(keyName, ((CacheRow) channelEntries.get(i)).name);
                        channelItem2.put(keyKind, ((CacheRow) channelEntries.get(i)).kind);
                        channelItem2.put(keyVodId, ((CacheRow) channelEntries.get(i)).vodId);
                        channelItem2.put(keyPoster, ((CacheRow) channelEntries.get(i)).poster);
                        channelItem2.put(keyRating, ((CacheRow) channelEntries.get(i)).rating);
                        channelItem2.put(keyExtension, ((CacheRow) channelEntries.get(i)).extension);
                        channelItem2.put(keyPlot, ((CacheRow) channelEntries.get(i)).plot);
                        channelItem2.put(keyCategoryId, ((CacheRow) channelEntries.get(i)).categoryId);
                        channelItem2.put(keyYear, ((CacheRow) channelEntries.get(i)).year);
                        channelItem2.put(keyGenre, ((CacheRow) channelEntries.get(i)).genre);
                        channelItem2.put(keyCast, ((CacheRow) channelEntries.get(i)).cast);
                        epgList.add(channelItem2);
                    }
                }
                return;
            }
            case 3: {
                // cachedEntries is static, so this load replaces the list seen by every
                // ChannelListActivity instance. It is filled from channelStore with liveType
                // before the category list is built.
                ChannelListActivity.cachedEntries = channelListActivity.channelStore.loadByType(liveType);
                (channelListActivity.channelEntries = new ArrayList<>()).clear();
                Context context = channelListActivity.selfRef;
                DatabaseHelper2 dbHelper = new DatabaseHelper2(context);
                // dbHelper2, built with 1, serves the lock lookups, and dbHelper3, built with 0,
                // serves hasRecord. Both are created fresh for this run with the activity context.
                ScKitDbHelper dbHelper2 = new ScKitDbHelper(context, 1);
                ScKitDbHelper dbHelper3 = new ScKitDbHelper(context, 0);
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                // filterMode is filterOn only when Config.value equals valueFalse and the value
                // under filterKey is none of filterOff, the empty string or filterNone. A missing
                // key reads as empty in the first two tests, which stops the chain at the second,
                // so the third call with a null default runs only when the key is present. With
                // the key absent the result is filterOff; a stored value matching none of the
                // three gives filterOn.
                String filterMode = filterOff;
                if (Config.value.equals(valueFalse) && !sharedPreferences.getString(filterKey, "").equals(filterOff)
                        && !sharedPreferences.getString(filterKey, "").equals("")
                        && !sharedPreferences.getString(filterKey, null).equals(filterNone)) {
                    filterMode = filterOn;
                }
                new ArrayList<>().clear();
                // Rows from loadTypeTwo are read as ContactRecord, and only categoryId,
                // categoryName and parentId are used. Each kept row becomes a three-key map keyed
                // by slots 3, 22 and 23.
                ArrayList epgList = dbHelper.loadTypeTwo();
                ArrayList entries = new ArrayList<>();
                for (int i = 0; i < epgList.size(); i++) {
                    // The fixed rows are added only when i is 0, so their order is all (index 0),
                    // recent (index 1) and favourites (index 2), and the first stored category
                    // lands at index 3. When loadTypeTwo returns nothing the loop never runs, and
                    // channelEntries ends empty without even the fixed rows.
                    if (i == 0) {
                        // fixed header rows ahead of the stored categories
                        HashMap hashMap7 = new HashMap<>();
                        hashMap7.put(keyCategoryId, allCategoryId);
                        // Both of these fixed rows take their names from string resources through
                        // the context, while the favourites row uses favoritesTitle from slot 21.
                        hashMap7.put(keyCategoryName, context.getString(2132018092));
                        hashMap7.put(keyParentId, rootId);
                        entries.add(hashMap7);
                        HashMap hashMap10 = new HashMap<>();
                        hashMap10.put(keyCategoryId, recentCategoryId);
                        hashMap10.put(keyCategoryName, context.getString(2132018155));
                        hashMap10.put(keyParentId, rootId);
                        entries.add(hashMap10);
                        HashMap hashMap2 = new HashMap<>();
                        hashMap2.put(keyCategoryId, favoritesId);
                        hashMap2.put(keyCategoryName, favoritesTitle);
                        hashMap2.put(keyParentId, rootId);
                        entries.add(hashMap2);
                    }
                    // Each category passes up to two gates. When the L0_2.storedEquals lock check is true,
                    // categories whose lookupState for liveType and the current profile equals
                    // slot 20 are dropped. When filterMode is filterOn, only categories for which
                    // hasRecord(categoryName, slot 50) equals slot 20 are kept. With both gates
                    // active, a category must pass both.
                    boolean lockEnabled = L0_2.storedEquals(lockKey, lockOn, lockOn);
                    // In this path hasRecord is given slot 50, whereas mode 7 passes vodType to
                    // hasRecord.
                    String liveFilterType = Array.get(lookupStrings, 50).toString();
                    if (lockEnabled) {
                        if (!dbHelper2.lookupState(((ContactRecord) epgList.get(i)).categoryId, liveType,
                                d_2.getInstance().getString(profileKey, "")).equals(valueTrue)) {
                            if (filterMode.equals(filterOn)) {
                                if (dbHelper3.hasRecord(((ContactRecord) epgList.get(i)).categoryName, liveFilterType)
                                        .equals(valueTrue)) {
                                    HashMap hashMap3 = new HashMap<>();
                                    hashMap3.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                                    hashMap3.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                                    hashMap3.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                                    entries.add(hashMap3);
                                }
                            } else {
                                HashMap hashMap6 = new HashMap<>();
                                hashMap6.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                                hashMap6.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                                hashMap6.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                                entries.add(hashMap6);
                            }
                        }
                    } else if (filterMode.equals(filterOn)) {
                        if (dbHelper3.hasRecord(((ContactRecord) epgList.get(i)).categoryName, liveFilterType)
                                .equals(valueTrue)) {
                            HashMap hashMap3 = new HashMap<>();
                            hashMap3.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                            hashMap3.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                            hashMap3.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                            entries.add(hashMap3);
                        }
                    } else {
                        HashMap hashMap5 = new HashMap<>();
                        hashMap5.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                        hashMap5.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                        hashMap5.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                        entries.add(hashMap5);
                    }
                }
                // Assigned only after every row is processed; applyResult case 3 reads this field
                // on the UI thread.
                channelListActivity.channelEntries = entries;
                return;
            }
            case 4: {
                // A new list is assigned before any branch runs. Each branch then clears it, and
                // every branch except favourites replaces it with a query result.
                channelListActivity.selectedEntries = new ArrayList<>();
                new ArrayList<>();
                // defaultSource is compared with valueTrue (slot 20). Mode 6 and the default mode
                // share this flag, and whichever of the three runs first while it is set changes
                // it to valueFalse.
                boolean firstLoad = channelListActivity.defaultSource.equals(valueTrue);
                ChannelListActivity selfRef = channelListActivity.selfRef;
                // defaultSource is tested before currentCategory. On the first run, currentCategory is
                // therefore ignored and the query uses slot 36 for both trailing arguments.
                // defaultSource is then set to valueFalse on the worker thread, so later runs
                // choose their source by currentCategory.
                if (firstLoad) {
                    channelListActivity.selectedEntries.clear();
                    channelListActivity.selectedEntries = CacheRepository.queryFiltered(selfRef, true,
                            channelListActivity.searchQuery, ChannelListActivity.themeName,
                            Array.get(lookupStrings, 36).toString(), Array.get(lookupStrings, 36).toString());
                    // Written on the worker thread after the query, so the next mode 4, mode 6 or
                    // default run takes the category branches; applyResult never reads
                    // defaultSource.
                    channelListActivity.defaultSource = valueFalse;
                } else if (channelListActivity.currentCategory.equals(recentCategoryId)) {
                    channelListActivity.selectedEntries.clear();
                    // recentCategoryId and allCategoryId are slots 40 and 41, so each of these two
                    // branches passes the id it matched as the fifth argument and slot 36 as the
                    // sixth. They pass false as the second argument where the first load passes
                    // true.
                    channelListActivity.selectedEntries = CacheRepository.queryFiltered(selfRef, false,
                            channelListActivity.searchQuery, ChannelListActivity.themeName,
                            Array.get(lookupStrings, 40).toString(), Array.get(lookupStrings, 36).toString());
                } else if (channelListActivity.currentCategory.equals(allCategoryId)) {
                    channelListActivity.selectedEntries.clear();
                    channelListActivity.selectedEntries = CacheRepository.queryFiltered(selfRef, false,
                            channelListActivity.searchQuery, ChannelListActivity.themeName,
                            Array.get(lookupStrings, 41).toString(), Array.get(lookupStrings, 36).toString());
                } else if (channelListActivity.currentCategory.equals(favoritesId)) {
                    channelListActivity.selectedEntries.clear();
                    // bookmarks is channelStore.gRows itself, cleared and refilled in place. After
                    // this branch, activity.bookmarks and channelStore.gRows are the same list
                    // object.
                    DatabaseHelper2 channelStore = channelListActivity.channelStore;
                    ArrayList bookmarks = channelStore.gRows;
                    bookmarks.clear();
                    SQLiteDatabase sQLiteDatabase = channelStore.getWritableDatabase();
                    Cursor cursor = null;
                    try {
                        // The query text is slot 49, run with no selection arguments. Each result
                        // row adds one CacheEntry whose name comes from column 1 and whose data
                        // comes from column 2.
                        cursor = sQLiteDatabase.rawQuery(Array.get(lookupStrings, 49).toString(), null);
                        if (cursor.moveToFirst()) {
                            do {
                                CacheEntry cacheEntry = new CacheEntry();
                                cursor.getString(0);
                                cacheEntry.name = cursor.getString(1);
                                cacheEntry.data = cursor.getString(2);
                                cursor.getString(3);
                                bookmarks.add(cacheEntry);
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable th) {
                        // a failed query keeps the rows read so far
                    }
                    // The cursor is closed after the try whether the loop finished or threw; if
                    // rawQuery itself threw, cursor is still null and nothing is closed.
                    if (cursor != null) {
                        cursor.close();
                    }
                    channelListActivity.bookmarks = bookmarks;
                    // With no bookmarks the candidate query is skipped and selectedEntries stays
                    // empty.
                    if (bookmarks.size() > 0) {
                        String themeName = ChannelListActivity.themeName;
                        String searchType = Array.get(lookupStrings, 36).toString();
                        String searchGroup = Array.get(lookupStrings, 36).toString();
                        // The candidate list is queried with true, slot 43 as the text and slot 36
                        // for both type and group. Every bookmark is then matched against all of
                        // it, so the work grows with bookmarks times candidates.
                        ArrayList list = CacheRepository.queryFiltered(selfRef, true,
                                Array.get(lookupStrings, 43).toString(), themeName, searchType, searchGroup);
                        for (int i = 0; i < channelListActivity.bookmarks.size(); i++) {
                            // String.split treats separator (slot 35) as a regular expression and
                            // drops trailing empty strings, so data must hold the separator with
                            // text after it for split[1] to exist. For data made of A, the
                            // separator and B, split[0] is A and split[1] is B.
                            String[] split = ((CacheEntry) channelListActivity.bookmarks.get(i)).data.split(separator);
                            // Only bookmarks for which L0_2.storedEquals(profileKey, "", split[0]) is true
                            // are matched. split[0] is everything before the first separator.
                            if (L0_2.storedEquals(profileKey, "", split[0])) {
                                // A bookmark matches every candidate whose keyName value equals
                                // split[1]. Two candidates with the same name are both added, and
                                // two bookmarks naming one candidate add it twice.
                                for (int j = 0; j < list.size(); j++) {
                                    if (split[1].equals(((HashMap) list.get(j)).get(keyName))) {
                                        // The lock check and the key lookups are repeated for each
                                        // match. The copied map has the same sixteen keys that
                                        // loadChannelMaps produces, with each value cast to String
                                        // from the candidate map.
                                        boolean lockEnabled = L0_2.storedEquals(lockKey, lockOn, lockOn);
                                        String keyDuration = Array.get(lookupStrings, 4).toString();
                                        String keyDescription = Array.get(lookupStrings, 5).toString();
                                        String keyThumbnail = Array.get(lookupStrings, 6).toString();
                                        String keyDirectSource = Array.get(lookupStrings, 9).toString();
                                        String keyTvArchive = Array.get(lookupStrings, 10).toString();
                                        String keyCustomSid = Array.get(lookupStrings, 11).toString();
                                        String keyAdded = Array.get(lookupStrings, 12).toString();
                                        String keyEpgChannelId = Array.get(lookupStrings, 13).toString();
                                        String keyStreamIcon = Array.get(lookupStrings, 14).toString();
                                        String keyStreamId = Array.get(lookupStrings, 15).toString();
                                        String keyStreamType = Array.get(lookupStrings, 16).toString();
                                        if (lockEnabled) {
                                            // A bookmarked row is still dropped when the L0_2.storedEquals
                                            // lock check is true and netWorker.lookupState for its
                                            // category, liveType and the current profile equals
                                            // slot 20.
                                            if (!channelListActivity.netWorker.lookupState(
                                                    (String) ((HashMap) list.get(j)).get(keyCategoryId), liveType,
                                                    d_2.getInstance().getString(profileKey, "")).equals(valueTrue)) {
                                                HashMap hashMap12 = new HashMap<>();
                                                hashMap12.put(keyNumber, (String) ((HashMap) list.get(j)).get(keyNumber));
                                                hashMap12.put(keyName, (String) ((HashMap) list.get(j)).get(keyName));
                                                hashMap12.put(keyStreamType, (String) ((HashMap) list.get(j)).get(keyStreamType));
                                                hashMap12.put(keyStreamId, (String) ((HashMap) list.get(j)).get(keyStreamId));
                                                hashMap12.put(keyStreamIcon, (String) ((HashMap) list.get(j)).get(keyStreamIcon));
                                                hashMap12.put(keyEpgChannelId, (String) ((HashMap) list.get(j)).get(keyEpgChannelId));
                                                hashMap12.put(keyAdded, (String) ((HashMap) list.get(j)).get(keyAdded));
                                                hashMap12.put(keyCustomSid, (String) ((HashMap) list.get(j)).get(keyCustomSid));
                                                hashMap12.put(keyTvArchive, (String) ((HashMap) list.get(j)).get(keyTvArchive));
                                                hashMap12.put(keyDirectSource, (String) ((HashMap) list.get(j)).get(keyDirectSource));
                                                hashMap12.put(keyRating, (String) ((HashMap) list.get(j)).get(keyRating));
                                                hashMap12.put(keyExtension, (String) ((HashMap) list.get(j)).get(keyExtension));
                                                hashMap12.put(keyThumbnail, (String) ((HashMap) list.get(j)).get(keyThumbnail));
                                                hashMap12.put(keyDescription, (String) ((HashMap) list.get(j)).get(keyDescription));
                                                hashMap12.put(keyDuration, (String) ((HashMap) list.get(j)).get(keyDuration));
                                                hashMap12.put(keyCategoryId, (String) ((HashMap) list.get(j)).get(keyCategoryId));
                                                channelListActivity.selectedEntries.add(hashMap12);
                                            }
                                        } else {
                                            HashMap hashMap13 = new HashMap<>();
                                            hashMap13.put(keyNumber, (String) ((HashMap) list.get(j)).get(keyNumber));
                                            hashMap13.put(keyName, (String) ((HashMap) list.get(j)).get(keyName));
                                            hashMap13.put(keyStreamType, (String) ((HashMap) list.get(j)).get(keyStreamType));
                                            hashMap13.put(keyStreamId, (String) ((HashMap) list.get(j)).get(keyStreamId));
                                            hashMap13.put(keyStreamIcon, (String) ((HashMap) list.get(j)).get(keyStreamIcon));
                                            hashMap13.put(keyEpgChannelId, (String) ((HashMap) list.get(j)).get(keyEpgChannelId));
                                            hashMap13.put(keyAdded, (String) ((HashMap) list.get(j)).get(keyAdded));
                                            hashMap13.put(keyCustomSid, (String) ((HashMap) list.get(j)).get(keyCustomSid));
                                            hashMap13.put(keyTvArchive, (String) ((HashMap) list.get(j)).get(keyTvArchive));
                                            hashMap13.put(keyDirectSource, (String) ((HashMap) list.get(j)).get(keyDirectSource));
                                            hashMap13.put(keyRating, (String) ((HashMap) list.get(j)).get(keyRating));
                                            hashMap13.put(keyExtension, (String) ((HashMap) list.get(j)).get(keyExtension));
                                            hashMap13.put(keyThumbnail, (String) ((HashMap) list.get(j)).get(keyThumbnail));
                                            hashMap13.put(keyDescription, (String) ((HashMap) list.get(j)).get(keyDescription));
                                            hashMap13.put(keyDuration, (String) ((HashMap) list.get(j)).get(keyDuration));
                                            hashMap13.put(keyCategoryId, (String) ((HashMap) list.get(j)).get(keyCategoryId));
                                            channelListActivity.selectedEntries.add(hashMap13);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any currentCategory that is not one of the three fixed ids is passed on as the
                    // last argument. Slot 43 takes the place of the search text.
                    channelListActivity.selectedEntries.clear();
                    String themeName = ChannelListActivity.themeName;
                    String lastSource = channelListActivity.currentCategory;
                    String searchType = Array.get(lookupStrings, 36).toString();
                    channelListActivity.selectedEntries = CacheRepository.queryFiltered(selfRef, false,
                            Array.get(lookupStrings, 43).toString(), themeName, searchType, lastSource);
                }
                return;
            }
            case 5: {
                // modeKey is slot 46. modeDefault (slot 47) and modeSecond (slot 48) double as the
                // type strings passed to loadByType, so the stored mode decides which cached list
                // is loaded.
                String modeKey = Array.get(lookupStrings, 46).toString();
                String modeDefault = Array.get(lookupStrings, 47).toString();
                String modeSecond = Array.get(lookupStrings, 48).toString();
                // The type loaded is slot 48 when L0_2.storedEquals(modeKey, modeDefault, modeSecond) is true
                // and slot 47 otherwise.
                if (L0_2.storedEquals(modeKey, modeDefault, modeSecond)) {
                    // Both branches assign the static cachedEntries, replacing whatever list mode
                    // 3 or mode 7 loaded with liveType or vodType.
                    ChannelListActivity.cachedEntries = channelListActivity.channelStore.loadByType(modeSecond);
                } else {
                    ChannelListActivity.cachedEntries = channelListActivity.channelStore.loadByType(modeDefault);
                }
                channelListActivity.channelEntries = new ArrayList<>();
                // channelEntries is first set to an empty list and then replaced by the
                // buildServerList result. applyResult case 5 indexes into it at 0 and 2, but only
                // after size checks.
                channelListActivity.channelEntries = AppUtils.buildServerList(channelListActivity.selfRef);
                return;
            }
            case 6: {
                (channelListActivity.selectedEntries = new ArrayList<>()).clear();
                boolean firstLoad = channelListActivity.defaultSource.equals(valueTrue);
                Context context = channelListActivity.selfRef;
                if (firstLoad) {
                    // On the first load the query uses true and rootId (slot 36), and the one
                    // resulting list object is assigned to both selectedEntries and
                    // displayedEntries.
                    ArrayList list = AppUtils.filterServersByFlag(context, true, channelListActivity.searchQuery,
                            ChannelListActivity.themeName, rootId);
                    channelListActivity.selectedEntries = list;
                    channelListActivity.defaultSource = valueFalse;
                    // displayedEntries is static and receives the same list object as selectedEntries, so
                    // a change made through either field is seen through both.
                    ChannelListActivity.displayedEntries = list;
                    // the first result is also kept in the preferences as JSON
                    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                    // Gson turns the list of HashMap rows into a JSON array here on the worker
                    // thread. editor.apply commits asynchronously, so nothing here waits for the
                    // disk write.
                    String json = new Gson().toJson(list);
                    // The list is stored as JSON under slot 44. In applyResult case 5, displayedEntries is
                    // reloaded through Methods.loadHistoryList only when channelListActivity.prefs
                    // contains this key.
                    editor.putString(Array.get(lookupStrings, 44).toString(), json);
                    editor.apply();
                } else if (channelListActivity.currentCategory.equals(allCategoryId)) {
                    channelListActivity.selectedEntries = AppUtils.filterServersByCountry(context,
                            ChannelListActivity.themeName);
                } else if (channelListActivity.currentCategory.equals(Array.get(lookupStrings, 45).toString())) {
                    // When currentCategory equals slot 45, the list kept from the first load is reused
                    // and no query runs.
                    channelListActivity.selectedEntries = ChannelListActivity.displayedEntries;
                } else {
                    // Any other category goes to the flag filter with false and the category id
                    // itself as the last argument.
                    channelListActivity.selectedEntries = AppUtils.filterServersByFlag(context, false,
                            channelListActivity.searchQuery, ChannelListActivity.themeName,
                            channelListActivity.currentCategory);
                }
                return;
            }
            case 7: {
                // cachedEntries is reloaded with vodType. clear() empties the old history list
                // object before the field is reassigned, so any other holder of that object also
                // sees it empty.
                ChannelListActivity.cachedEntries = channelListActivity.channelStore.loadByType(vodType);
                channelListActivity.history.clear();
                channelListActivity.history = channelListActivity.channelStore.loadTypeFour();
                (channelListActivity.channelEntries = new ArrayList<>()).clear();
                Context context = channelListActivity.selfRef;
                DatabaseHelper2 dbHelper = new DatabaseHelper2(context);
                ScKitDbHelper dbHelper2 = new ScKitDbHelper(context, 1);
                ScKitDbHelper dbHelper3 = new ScKitDbHelper(context, 0);
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                String filterMode;
                // The same filterOn rule as mode 3, written with the branches the other way round;
                // the result is the same for every stored value.
                if (Config.value.equals(valueFalse) && (!sharedPreferences.getString(filterKey, "").equals(filterOff)
                        && (!sharedPreferences.getString(filterKey, "").equals("")
                        && !sharedPreferences.getString(filterKey, null).equals(filterNone)))) {
                    filterMode = filterOn;
                } else {
                    filterMode = filterOff;
                }
                new ArrayList<>().clear();
                // The category rows come from loadTypeFour on a separate DatabaseHelper2, apart
                // from the channelStore call that filled history above, so the two lists come from
                // two reads.
                ArrayList epgList = dbHelper.loadTypeFour();
                ArrayList entries = new ArrayList<>();
                for (int i = 0; i < epgList.size(); i++) {
                    if (i == 0) {
                        HashMap hashMap20 = new HashMap<>();
                        hashMap20.put(keyCategoryId, allCategoryId);
                        hashMap20.put(keyCategoryName, context.getString(2132018092));
                        hashMap20.put(keyParentId, rootId);
                        entries.add(hashMap20);
                        // The recent row is added only with the filter off. With the filter on,
                        // two fixed rows (all, favourites) precede the stored categories, and the
                        // first category is at index 2 instead of 3.
                        if (filterMode.equals(filterOff)) {
                            HashMap hashMap21 = new HashMap<>();
                            hashMap21.put(keyCategoryId, recentCategoryId);
                            hashMap21.put(keyCategoryName, context.getString(2132018155));
                            hashMap21.put(keyParentId, rootId);
                            entries.add(hashMap21);
                        }
                        HashMap hashMap22 = MapFactory.hashMapOf(keyCategoryId, favoritesId, keyCategoryName, favoritesTitle);
                        hashMap22.put(keyParentId, rootId);
                        entries.add(hashMap22);
                    }
                    // Both gates here use vodType, for lookupState and for hasRecord, where mode 3
                    // uses liveType for the first and slot 50 for the second.
                    if (L0_2.storedEquals(lockKey, lockOn, lockOn)) {
                        if (!dbHelper2.lookupState(((ContactRecord) epgList.get(i)).categoryId, vodType,
                                d_2.getInstance().getString(profileKey, "")).equals(valueTrue)) {
                            if (filterMode.equals(filterOn)) {
                                if (dbHelper3.hasRecord(((ContactRecord) epgList.get(i)).categoryName, vodType)
                                        .equals(valueTrue)) {
                                    HashMap hashMap24 = new HashMap<>();
                                    hashMap24.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                                    hashMap24.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                                    hashMap24.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                                    entries.add(hashMap24);
                                }
                            } else {
                                HashMap hashMap25 = new HashMap<>();
                                hashMap25.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                                hashMap25.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                                hashMap25.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                                entries.add(hashMap25);
                            }
                        }
                    } else if (filterMode.equals(filterOn)) {
                        if (dbHelper3.hasRecord(((ContactRecord) epgList.get(i)).categoryName, vodType)
                                .equals(valueTrue)) {
                            HashMap hashMap26 = new HashMap<>();
                            hashMap26.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                            hashMap26.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                            hashMap26.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                            entries.add(hashMap26);
                        }
                    } else {
                        HashMap hashMap27 = new HashMap<>();
                        hashMap27.put(keyCategoryId, ((ContactRecord) epgList.get(i)).categoryId);
                        hashMap27.put(keyCategoryName, ((ContactRecord) epgList.get(i)).categoryName);
                        hashMap27.put(keyParentId, ((ContactRecord) epgList.get(i)).parentId);
                        entries.add(hashMap27);
                    }
                }
                channelListActivity.channelEntries = entries;
                return;
            }
            default: {
                channelListActivity.selectedEntries = new ArrayList<>();
                new ArrayList<>();
                // Same branch layout as mode 4, but every query goes through
                // FocusUtils.queryRowsFiltered with an empty string as the last argument where
                // mode 4 passes slot 36. The named-category branch at the end passes
                // currentCategory instead.
                boolean firstLoad = channelListActivity.defaultSource.equals(valueTrue);
                ChannelListActivity selfRef = channelListActivity.selfRef;
                if (firstLoad) {
                    channelListActivity.selectedEntries.clear();
                    channelListActivity.selectedEntries = FocusUtils.queryRowsFiltered(selfRef, true,
                            channelListActivity.searchQuery, ChannelListActivity.themeName,
                            Array.get(lookupStrings, 36).toString(), "");
                    channelListActivity.defaultSource = valueFalse;
                } else if (channelListActivity.currentCategory.equals(recentCategoryId)) {
                    channelListActivity.selectedEntries.clear();
                    channelListActivity.selectedEntries = FocusUtils.queryRowsFiltered(selfRef, false,
                            channelListActivity.searchQuery, ChannelListActivity.themeName,
                            Array.get(lookupStrings, 40).toString(), "");
                } else if (channelListActivity.currentCategory.equals(allCategoryId)) {
                    channelListActivity.selectedEntries.clear();
                    channelListActivity.selectedEntries = FocusUtils.queryRowsFiltered(selfRef, false,
                            channelListActivity.searchQuery, ChannelListActivity.themeName,
                            Array.get(lookupStrings, 41).toString(), "");
                } else if (channelListActivity.currentCategory.equals(favoritesId)) {
                    channelListActivity.selectedEntries.clear();
                    // bookmarks is filled from channelStore.loadGroups rather than a raw query,
                    // and is assigned to the activity before its size is tested.
                    if ((channelListActivity.bookmarks = channelListActivity.channelStore.loadGroups()).size() > 0) {
                        String themeName = ChannelListActivity.themeName;
                        String searchType = Array.get(lookupStrings, 36).toString();
                        ArrayList list = FocusUtils.queryRowsFiltered(selfRef, true,
                                Array.get(lookupStrings, 43).toString(), themeName, searchType, "");
                        for (int i = 0; i < channelListActivity.bookmarks.size(); i++) {
                            // Here the bookmark's name, not its data, is split, and split[1] is
                            // compared with the keyVodId value (slot 34) instead of the name.
                            // Matches are copied with the twelve video keys that mode 2 uses.
                            String[] split = ((CacheEntry) channelListActivity.bookmarks.get(i)).name.split(separator);
                            if (L0_2.storedEquals(profileKey, "", split[0])) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (split[1].equals(((HashMap) list.get(j)).get(keyVodId))) {
                                        if (L0_2.storedEquals(lockKey, lockOn, lockOn)) {
                                            if (!channelListActivity.netWorker.lookupState(
                                                    (String) ((HashMap) list.get(j)).get(keyCategoryId), vodType,
                                                    d_2.getInstance().getString(profileKey, "")).equals(valueTrue)) {
                                                HashMap hashMap13 = new HashMap<>();
                                                hashMap13.put(keyNumber, (String) ((HashMap) list.get(j)).get(keyNumber));
                                                hashMap13.put(keyName, (String) ((HashMap) list.get(j)).get(keyName));
                                                hashMap13.put(keyKind, (String) ((HashMap) list.get(j)).get(keyKind));
                                                hashMap13.put(keyVodId, (String) ((HashMap) list.get(j)).get(keyVodId));
                                                hashMap13.put(keyPoster, (String) ((HashMap) list.get(j)).get(keyPoster));
                                                hashMap13.put(keyRating, (String) ((HashMap) list.get(j)).get(keyRating));
                                                hashMap13.put(keyExtension, (String) ((HashMap) list.get(j)).get(keyExtension));
                                                hashMap13.put(keyPlot, (String) ((HashMap) list.get(j)).get(keyPlot));
                                                hashMap13.put(keyCategoryId, (String) ((HashMap) list.get(j)).get(keyCategoryId));
                                                hashMap13.put(keyYear, (String) ((HashMap) list.get(j)).get(keyYear));
                                                hashMap13.put(keyGenre, (String) ((HashMap) list.get(j)).get(keyGenre));
                                                hashMap13.put(keyCast, (String) ((HashMap) list.get(j)).get(keyCast));
                                                channelListActivity.selectedEntries.add(hashMap13);
                                            }
                                        } else {
                                            HashMap hashMap15 = new HashMap<>();
                                            hashMap15.put(keyNumber, (String) ((HashMap) list.get(j)).get(keyNumber));
                                            hashMap15.put(keyName, (String) ((HashMap) list.get(j)).get(keyName));
                                            hashMap15.put(keyKind, (String) ((HashMap) list.get(j)).get(keyKind));
                                            hashMap15.put(keyVodId, (String) ((HashMap) list.get(j)).get(keyVodId));
                                            hashMap15.put(keyPoster, (String) ((HashMap) list.get(j)).get(keyPoster));
                                            hashMap15.put(keyRating, (String) ((HashMap) list.get(j)).get(keyRating));
                                            hashMap15.put(keyExtension, (String) ((HashMap) list.get(j)).get(keyExtension));
                                            hashMap15.put(keyPlot, (String) ((HashMap) list.get(j)).get(keyPlot));
                                            hashMap15.put(keyCategoryId, (String) ((HashMap) list.get(j)).get(keyCategoryId));
                                            hashMap15.put(keyYear, (String) ((HashMap) list.get(j)).get(keyYear));
                                            hashMap15.put(keyGenre, (String) ((HashMap) list.get(j)).get(keyGenre));
                                            hashMap15.put(keyCast, (String) ((HashMap) list.get(j)).get(keyCast));
                                            channelListActivity.selectedEntries.add(hashMap15);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    channelListActivity.selectedEntries.clear();
                    String themeName = ChannelListActivity.themeName;
                    String lastSource = channelListActivity.currentCategory;
                    String searchType = Array.get(lookupStrings, 36).toString();
                    channelListActivity.selectedEntries = FocusUtils.queryRowsFiltered(selfRef, false,
                            Array.get(lookupStrings, 43).toString(), themeName, searchType, lastSource);
                }
                return;
            }
        }
    }

    /**
     * This is the UI-thread half, reached through onPostExecute. Every branch first hides
     * loadingSpinner. Modes 0 to 2 only refresh the grid. The other modes install
     * adapters, selection and listeners for the lists that executeMode built.
     */
    public final void applyResult(Void void_) {
        int mode = this.mode;
        // Slots read up front. resumeKey (51) is read as a boolean, positionKey (53) is passed to
        // setMode with the index of the chosen row, categoryNameKey (54) receives the chosen
        // category name, and emptyText (52) goes into headerCategoriesNumber when no category is
        // chosen.
        String resumeKey = Array.get(lookupStrings, 51).toString();
        String emptyText = Array.get(lookupStrings, 52).toString();
        String keyCategoryId = Array.get(lookupStrings, 3).toString();
        String keyCategoryName = Array.get(lookupStrings, 22).toString();
        String allCategoryId = Array.get(lookupStrings, 41).toString();
        String positionKey = Array.get(lookupStrings, 53).toString();
        String valueTrue = Array.get(lookupStrings, 20).toString();
        String profileKey = Array.get(lookupStrings, 0).toString();
        String categoryNameKey = Array.get(lookupStrings, 54).toString();
        ChannelListActivity channelListActivity = this.activity;
        switch (mode) {
            case 0:
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                // No adapter is replaced in modes 0 to 2; invalidateViews makes gridView redraw
                // its visible rows from whatever adapter it already has.
                ChannelListActivity.gridView.invalidateViews();
                return;
            case 1:
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                ChannelListActivity.gridView.invalidateViews();
                return;
            case 2:
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                ChannelListActivity.gridView.invalidateViews();
                return;
            case 3: {
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                // A fresh MediaItemAdapter, built with 0 over channelEntries, replaces
                // channelList's adapter on every run. By the time this runs, executeMode has
                // already assigned the finished list.
                MediaItemAdapter liveAdapter = new MediaItemAdapter(0, channelListActivity, channelListActivity.channelEntries);
                ChannelListActivity.channelList.setAdapter(liveAdapter);
                // findValue gets the profile value as its first argument and that value followed
                // by slot 68 as its second. When it returns valueTrue the list opens on the all
                // row at index 0; otherwise it opens on index 1, which in the mode 3 layout is the
                // recent row.
                if (channelListActivity.channelStore.findValue(d_2.getInstance().getString(profileKey, ""),
                        d_2.getInstance().getString(profileKey, "")
                        + Array.get(lookupStrings, 68).toString()).equals(valueTrue)) {
                    ChannelListActivity.channelList.setSelection(0);
                    channelListActivity.currentCategory = allCategoryId;
                    Context ctx = channelListActivity.selfRef;
                    // The header text comes from the same string resource id used when executeMode
                    // built the all row, so the header matches that row's name.
                    channelListActivity.defaultCategory = ctx.getString(2132018092);
                    d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                    channelListActivity.headerCategoriesNumber.setText(ctx.getString(2132018092));
                    d_2.getInstance().setMode(0, positionKey);
                } else if (channelListActivity.channelEntries.size() > 1) {
                    ChannelListActivity.channelList.setSelection(1);
                    d_2.getInstance().setMode(1, positionKey);
                    channelListActivity.defaultCategory = (String) ((HashMap) channelListActivity.channelEntries.get(1)).get(keyCategoryName);
                    d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                    channelListActivity.currentCategory = (String) ((HashMap) channelListActivity.channelEntries.get(1)).get(keyCategoryId);
                    channelListActivity.headerCategoriesNumber.setText(channelListActivity.defaultCategory);
                } else {
                    channelListActivity.headerCategoriesNumber.setText(emptyText);
                }
                ChannelListActivity.channelList.requestFocus();
                // currentCategory and defaultCategory are set above, before startUpdateCheck is called.
                ChannelListActivity.startUpdateCheck(channelListActivity);
                // The click handler and both long-click listeners receive this task and a number.
                // Different modes pass different numbers: for item clicks, 2 here, 3 in mode 5 and
                // 4 in mode 7.
                ChannelListActivity.channelList.setOnItemClickListener(new ItemClickHandler(this, 2));
                ChannelListActivity.channelList.setOnItemLongClickListener(new ChannelItemLongClickListener(this, 0));
                ChannelListActivity.gridView.setOnItemLongClickListener(new ChannelItemLongClickListener(this, 1));
                return;
            }
            case 4: {
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                // Mode 4 binds selectedEntries to gridView through a new ChannelGridAdapter built
                // with 2. No long-click listener is set here, so the one an earlier mode set on
                // gridView stays.
                ChannelGridAdapter epgAdapter = new ChannelGridAdapter(2, channelListActivity, channelListActivity.selectedEntries);
                ChannelListActivity.gridView.setAdapter(epgAdapter);
                return;
            }
            case 5: {
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                MediaItemAdapter mediaItemAdapter = new MediaItemAdapter(0, channelListActivity, channelListActivity.channelEntries);
                ChannelListActivity.channelList.setAdapter(mediaItemAdapter);
                d_2 store = d_2.getInstance();
                String modeKey = Array.get(lookupStrings, 46).toString();
                String modeDefault = Array.get(lookupStrings, 47).toString();
                // defaultMode is true both when modeKey holds modeDefault and when nothing is
                // stored under it, because modeDefault is also the default argument.
                boolean defaultMode = store.getString(modeKey, modeDefault).equals(modeDefault);
                ChannelListActivity selfRef = channelListActivity.selfRef;
                String modeThird = Array.get(lookupStrings, 57).toString();
                String modeSecond = Array.get(lookupStrings, 48).toString();
                if (defaultMode) {
                    // When the resume flag under resumeKey is set, currentCategory and defaultCategory
                    // are restored from slots 58 and 59 and the position is stored as 5.
                    // PlayStreamEPGActivity is then started with the values saved under slots 60,
                    // 62, 63 and 64, put as extras under slots 61, 17, 34 and 65. A value that was
                    // never saved is passed as an empty string.
                    if (d_2.getInstance().getBoolean(resumeKey, false)) {
                        // reopen the last played stream
                        channelListActivity.currentCategory = d_2.getInstance()
                                .getString(Array.get(lookupStrings, 58).toString(), "");
                        channelListActivity.defaultCategory = d_2.getInstance()
                                .getString(Array.get(lookupStrings, 59).toString(), "");
                        d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                        channelListActivity.headerCategoriesNumber.setText(channelListActivity.defaultCategory);
                        d_2.getInstance().setMode(5, positionKey);
                        Intent intent = new Intent(selfRef, PlayStreamEPGActivity.class);
                        String savedUrl = d_2.getInstance().getString(Array.get(lookupStrings, 60).toString(), "");
                        intent.putExtra(Array.get(lookupStrings, 61).toString(), savedUrl);
                        String savedName = d_2.getInstance().getString(Array.get(lookupStrings, 62).toString(), "");
                        intent.putExtra(Array.get(lookupStrings, 17).toString(), savedName);
                        String savedStreamId = d_2.getInstance().getString(Array.get(lookupStrings, 63).toString(), "");
                        intent.putExtra(Array.get(lookupStrings, 34).toString(), savedStreamId);
                        String savedEpgId = d_2.getInstance().getString(Array.get(lookupStrings, 64).toString(), "");
                        intent.putExtra(Array.get(lookupStrings, 65).toString(), savedEpgId);
                        selfRef.startActivity(intent);
                    } else if (channelListActivity.channelEntries.size() > 2) {
                        // currentSource equal to valueTrue selects the all category with position
                        // 0, whatever findValue would report. Otherwise findValue with the profile
                        // value followed by slot 66 decides, and when both fail the third row
                        // (index 2) is used with position 2.
                        if (channelListActivity.currentSource.equals(valueTrue)) {
                            channelListActivity.currentCategory = allCategoryId;
                            channelListActivity.defaultCategory = selfRef.getString(2132018092);
                            d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                            channelListActivity.headerCategoriesNumber.setText(selfRef.getString(2132018092));
                            d_2.getInstance().setMode(0, positionKey);
                        } else if (channelListActivity.channelStore.findValue(d_2.getInstance().getString(profileKey, ""),
                                d_2.getInstance().getString(profileKey, "")
                                + Array.get(lookupStrings, 66).toString()).equals(valueTrue)) {
                            channelListActivity.currentCategory = allCategoryId;
                            channelListActivity.defaultCategory = selfRef.getString(2132018092);
                            d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                            channelListActivity.headerCategoriesNumber.setText(selfRef.getString(2132018092));
                            d_2.getInstance().setMode(0, positionKey);
                        } else {
                            // A row from buildServerList that lacks the slot 22 or slot 3 key
                            // yields null for that value, and the null is then stored and shown as
                            // is.
                            channelListActivity.defaultCategory = (String) ((HashMap) channelListActivity.channelEntries.get(2)).get(keyCategoryName);
                            d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                            channelListActivity.currentCategory = (String) ((HashMap) channelListActivity.channelEntries.get(2)).get(keyCategoryId);
                            channelListActivity.headerCategoriesNumber.setText(channelListActivity.defaultCategory);
                            d_2.getInstance().setMode(2, positionKey);
                        }
                    } else {
                        d_2.getInstance().setString(categoryNameKey, modeDefault);
                        channelListActivity.headerCategoriesNumber.setText(emptyText);
                    }
                } else if (!L0_2.storedEquals(modeKey, modeDefault, modeThird)
                        && !L0_2.storedEquals(modeKey, modeDefault, modeSecond)
                        && channelListActivity.channelEntries.size() > 0) {
                    // This is reached when defaultMode is false, L0_2.storedEquals is false for both
                    // modeThird and modeSecond, and channelEntries holds at least one row. An
                    // empty list falls through to the else branch below.
                    channelListActivity.defaultCategory = (String) ((HashMap) channelListActivity.channelEntries.get(0)).get(keyCategoryName);
                    d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                    channelListActivity.currentCategory = (String) ((HashMap) channelListActivity.channelEntries.get(0)).get(keyCategoryId);
                    channelListActivity.headerCategoriesNumber.setText(channelListActivity.defaultCategory);
                    d_2.getInstance().setMode(0, positionKey);
                } else if (channelListActivity.channelEntries.size() > 0) {
                    channelListActivity.defaultCategory = (String) ((HashMap) channelListActivity.channelEntries.get(0)).get(keyCategoryName);
                    d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                    channelListActivity.currentCategory = (String) ((HashMap) channelListActivity.channelEntries.get(0)).get(keyCategoryId);
                    channelListActivity.headerCategoriesNumber.setText(channelListActivity.defaultCategory);
                } else {
                    // Reached with an empty channelEntries when defaultMode is false; in that case
                    // modeSecond, not modeDefault, is stored under categoryNameKey.
                    d_2.getInstance().setString(categoryNameKey, modeSecond);
                    channelListActivity.headerCategoriesNumber.setText(emptyText);
                }
                ChannelListActivity.channelList.requestFocus();
                // The grid load for mode 6 starts from here, so it begins only after the category
                // list has its adapter. The new task reads the currentCategory set above.
                new ChannelLoadTask(channelListActivity, 6).execute(new Void[0]);
                // These listeners are set after the mode 6 task has been started. Both tasks
                // deliver their results on the UI thread, so the new task's applyResult cannot run
                // until this method returns.
                ChannelListActivity.channelList.setOnItemClickListener(new ItemClickHandler(this, 3));
                ChannelListActivity.channelList.setOnItemLongClickListener(new ChannelItemLongClickListener2(this, 0));
                // displayedEntries is reloaded only when the mode value is one of the four listed here and
                // prefs holds slot 44, the key that mode 6 writes on its first load.
                if ((d_2.getInstance().getString(modeKey, modeDefault).equals(modeDefault)
                        || L0_2.storedEquals(modeKey, modeDefault, Array.get(lookupStrings, 67).toString())
                        || L0_2.storedEquals(modeKey, modeDefault, modeThird)
                        || L0_2.storedEquals(modeKey, modeDefault, modeSecond))
                        && channelListActivity.prefs.contains(Array.get(lookupStrings, 44).toString())) {
                    ChannelListActivity.displayedEntries = Methods.loadStoredList(selfRef);
                }
                return;
            }
            case 6: {
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                // On a first load, onPreExecute has already set currentCategory to slot 45, so the
                // branch below reassigns values the fields already hold. ChannelGridAdapter is
                // built with 1 in both branches.
                String lastSource = channelListActivity.currentCategory;
                String savedListId = Array.get(lookupStrings, 45).toString();
                ChannelGridAdapter epgAdapter2;
                // When currentCategory equals slot 45, the grid shows displayedEntries instead of
                // selectedEntries, and the slot 56 name is stored under categoryNameKey.
                if (lastSource.equals(savedListId)) {
                    channelListActivity.currentCategory = savedListId;
                    channelListActivity.defaultCategory = Array.get(lookupStrings, 56).toString();
                    d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                    epgAdapter2 = new ChannelGridAdapter(1, channelListActivity, ChannelListActivity.displayedEntries);
                } else {
                    epgAdapter2 = new ChannelGridAdapter(1, channelListActivity, channelListActivity.selectedEntries);
                }
                // gridView's adapter is replaced on every mode 6 run; the mode 4 and default grids
                // build ChannelGridAdapter with 2 and 0 instead.
                ChannelListActivity.gridView.setAdapter(epgAdapter2);
                // loadingPanel is set to View.GONE (8) unless the resume flag is set.
                if (!d_2.getInstance().getBoolean(resumeKey, false)) {
                    channelListActivity.loadingPanel.setVisibility(View.GONE);
                }
                // This long-click listener goes on gridView and is built with 1; the listeners on
                // channelList were set by mode 5 before this task started.
                ChannelListActivity.gridView.setOnItemLongClickListener(new ChannelItemLongClickListener2(this, 1));
                return;
            }
            case 7: {
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                // This follows the same start rule as case 3, keyed by slot 55. When the filter
                // was on in case 7, index 1 is the favourites row rather than the recent row. Here
                // startUpdateCheck runs before the category adapter is set.
                if (channelListActivity.channelStore.findValue(d_2.getInstance().getString(profileKey, ""),
                        d_2.getInstance().getString(profileKey, "")
                        + Array.get(lookupStrings, 55).toString()).equals(valueTrue)) {
                    channelListActivity.currentCategory = allCategoryId;
                    Context ctx = channelListActivity.selfRef;
                    channelListActivity.defaultCategory = ctx.getString(2132018092);
                    d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                    channelListActivity.headerCategoriesNumber.setText(ctx.getString(2132018092));
                    ChannelListActivity.channelList.setSelection(0);
                    d_2.getInstance().setMode(0, positionKey);
                } else if (channelListActivity.channelEntries.size() > 1) {
                    channelListActivity.defaultCategory = (String) ((HashMap) channelListActivity.channelEntries.get(1)).get(keyCategoryName);
                    d_2.getInstance().setString(categoryNameKey, channelListActivity.defaultCategory);
                    channelListActivity.currentCategory = (String) ((HashMap) channelListActivity.channelEntries.get(1)).get(keyCategoryId);
                    channelListActivity.headerCategoriesNumber.setText(channelListActivity.defaultCategory);
                    d_2.getInstance().setMode(1, positionKey);
                    ChannelListActivity.channelList.setSelection(1);
                } else {
                    channelListActivity.headerCategoriesNumber.setText(emptyText);
                }
                ChannelListActivity.startUpdateCheck(channelListActivity);
                // The adapter is installed after setSelection, so the selection above is applied
                // while channelList still holds its previous adapter. The click and long-click
                // listeners set here are built with 4 and 2.
                MediaItemAdapter mediaItemAdapter = new MediaItemAdapter(0, channelListActivity, channelListActivity.channelEntries);
                ChannelListActivity.channelList.setAdapter(mediaItemAdapter);
                ChannelListActivity.channelList.requestFocus();
                ChannelListActivity.channelList.setOnItemClickListener(new ItemClickHandler(this, 4));
                ChannelListActivity.channelList.setOnItemLongClickListener(new ChannelItemLongClickListener2(this, 2));
                return;
            }
            default: {
                super.onPostExecute(void_);
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                // The default mode binds selectedEntries through ChannelGridAdapter built with 0
                // and puts a ChannelItemLongClickListener2 built with 3 on gridView.
                ChannelGridAdapter epgAdapter = new ChannelGridAdapter(0, channelListActivity, channelListActivity.selectedEntries);
                ChannelListActivity.gridView.setAdapter(epgAdapter);
                ChannelListActivity.gridView.setOnItemLongClickListener(new ChannelItemLongClickListener2(this, 3));
                return;
            }
        }
    }

    /**
     * Runs on the worker thread. Every case calls executeMode and returns null, so onPostExecute
     * always receives null. The cast to Void[] needs execute to be given a Void array, as
     * applyResult does with new Void[0] when it starts mode 6; a plain Object[] would throw
     * ClassCastException here.
     */
    @Override
    public final Object doInBackground(Object[] arrayOfVoid) {
        switch (this.mode) {
            case 0:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            case 1:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            case 2:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            case 3:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            case 4:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            case 5:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            case 6:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            case 7:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
            default:
                this.executeMode((Void[]) arrayOfVoid);
                return null;
        }
    }

    /**
     * Only modes 0, 1, 2 and 6 hide loadingSpinner here. In the other modes it keeps the visibility
     * that onPreExecute gave it.
     */
    @Override
    public final void onCancelled() {
        int mode = this.mode;
        ChannelListActivity channelListActivity = this.activity;
        switch (mode) {
            case 0:
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                // AsyncTask calls this instead of onPostExecute once the task is cancelled, so
                // applyResult never runs and no adapter or category is set. Whatever executeMode
                // had already written to the activity stays in place.
                super.onCancelled();
                return;
            case 1:
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                super.onCancelled();
                return;
            case 2:
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                super.onCancelled();
                return;
            case 6:
                channelListActivity.loadingSpinner.setVisibility(View.INVISIBLE);
                super.onCancelled();
                return;
            default:
                super.onCancelled();
                return;
        }
    }

    /**
     * Runs on the UI thread with the null from doInBackground. Casting null to Void always
     * succeeds, and each case passes the value to applyResult unchanged.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (this.mode) {
            case 0:
                this.applyResult((Void) object);
                return;
            case 1:
                this.applyResult((Void) object);
                return;
            case 2:
                this.applyResult((Void) object);
                return;
            case 3:
                this.applyResult((Void) object);
                return;
            case 4:
                this.applyResult((Void) object);
                return;
            case 5:
                this.applyResult((Void) object);
                return;
            case 6:
                this.applyResult((Void) object);
                return;
            case 7:
                this.applyResult((Void) object);
                return;
            default:
                this.applyResult((Void) object);
                return;
        }
    }

    /**
     * This runs on the UI thread before the background step and shows loadingSpinner (0 is
     * View.VISIBLE). Modes 4, 6 and the default copy the searchField text into searchQuery here.
     * The background step reads searchQuery and never touches the view.
     */
    @Override
    public final void onPreExecute() {
        int mode = this.mode;
        ChannelListActivity channelListActivity = this.activity;
        switch (mode) {
            case 0:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                return;
            case 1:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                return;
            case 2:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                return;
            case 3:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                return;
            case 4:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                // Mode 4 passes searchQuery only in its first-load, recent and all branches; the
                // favourites and named-category branches use slot 43 in its place.
                channelListActivity.searchQuery = channelListActivity.searchField.getText().toString();
                return;
            case 5:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                return;
            case 6:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                channelListActivity.searchQuery = channelListActivity.searchField.getText().toString();
                // This runs on the UI thread before the background step. When defaultSource still
                // equals slot 20, currentCategory is pointed at the slot 45 id and the slot 56 name
                // here. defaultSource itself is left as it is, so executeMode still takes its
                // first-load branch. That branch stores the list in both selectedEntries and
                // displayedEntries. applyResult case 6 then finds currentCategory equal to slot 45 and shows
                // displayedEntries, which is the same list the first load produced.
                if (channelListActivity.defaultSource.equals(Array.get(lookupStrings, 20).toString())) {
                    channelListActivity.defaultCategory = Array.get(lookupStrings, 56).toString();
                    channelListActivity.currentCategory = Array.get(lookupStrings, 45).toString();
                    // Slot 53 is the positionKey that applyResult also passes to setMode, here
                    // with 1.
                    d_2.getInstance().setMode(1, Array.get(lookupStrings, 53).toString());
                }
                return;
            case 7:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPreExecute();
                channelListActivity.loadingSpinner.setVisibility(View.VISIBLE);
                // As in mode 4, the default branch of executeMode passes searchQuery only in its
                // first-load, recent and all branches.
                channelListActivity.searchQuery = channelListActivity.searchField.getText().toString();
                return;
        }
    }
}
