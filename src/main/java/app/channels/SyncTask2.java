/*
 * Runs one of four jobs against a PlaylistFragment, chosen by the mode given to the constructor.
 * It returns nothing and works by reading and overwriting the fragment's lists, text views and
 * handler. Mode 0 empties the item lists and uses Config.appType and stored preferences to decide
 * which lists to reload from the database helpers. It then builds one header row per non-empty
 * list into displayItems, may send a broadcast, and posts a DispatchRunnable to the UI thread.
 * Mode 1 reposts fragment.startTask and writes the current date and time into two views, while
 * mode 2 and the default branch compare stored values to choose between starting an InfoLoadTask,
 * calling requestMovieInfo, and filling the guide views from EPG entries for
 * fragment.selectedName. Keys, date patterns and labels come from a static string table built once
 * at class load and always indexed by fixed position, so the table's order must stay in step with
 * those positions.
 */
package app.channels;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.cache.CacheRepository;
import app.util.AppUtils;
import app.db.DatabaseHelper;
import app.epg.EpgEntry;
import helpers.MapFactory;
import app.dispatch.DispatchRunnable;
import app.dispatch.FocusUtils;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import obfuscation.StringDecoder;

/**
 * Runnable whose work depends on mode. 0 rebuilds the category lists and header rows. 1
 * reschedules startTask and writes the date texts. 2 chooses between a guide refresh and an
 * info load. Any other value fills the now-and-next guide texts.
 */
public final class SyncTask2 implements Runnable {
    /**
     * Decoded texts that run uses as preference keys and values, SimpleDateFormat patterns, a log
     * tag and messages, map keys and labels, and a broadcast action. The static initializer fills
     * it once and run only reads it, always at a literal index, so reordering or resizing it
     * changes the meaning of every Array.get call below.
     */
    private static String[] strings;
    /**
     * Set once in the constructor and final, so a given instance always does the same job: 0, 1
     * and 2 have their own branches, and any other int, negative values included, goes to the
     * default guide fill.
     */
    public final int mode;
    /**
     * Stored without a null check; modes 0 and 1 dereference it at once, so a null fragment fails
     * there.
     */
    public final PlaylistFragment fragment;

    static {
        // Entry i of this array is decoded into entry i of the table below, so both arrays share
        // the same indexes.
        String[] encoded = {"ScKit-228d2bb97a48961eb56afc7ec23048d7", "ScKit-2c31c444776c3589a01360f55b1344be",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7", "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-44ff6b5b492292ae6f90e15761f36773556b19ef406b577bcb3a95a7377ce365",
                "ScKit-abe7a0d9a62ee4ffb86e31c134c90579", "ScKit-6183349044e9c97007f54c3d5ede53d0",
                "ScKit-382c9eaf919c7788a11c7d19b2780c7f", "ScKit-b91d2a5084916a5231a493c128069b7c",
                "ScKit-9bbbf994cb719e85da223b16235f882d",
                "ScKit-446269b57dea5e87bf2c012d1045429ede5a15f159229caf72f2b3759c9cc7a5b54e3726c271b4c783f53ae7e08cf06b",
                "ScKit-dfb4a24becd146258d85c8ae1ae1937f11566bbbdb7a63fc214ada5b7b5b9c75",
                "ScKit-6057bdaf5a0911c3413b6fe5a26064e07cf41b734b71cc317c3a369c286f74df",
                "ScKit-f9f74db0ecf187ae4475c1abbfcc3c3f", "ScKit-fc7ac587f7dbd672d83bc20e8a7d09c4",
                "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-4a8cdf5815187d060500068d2eab3519",
                "ScKit-97ad781ca5b4a22cedacae5e0e4c9d6a", "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-d70dd127725b8bfc4dcb569774fd5181", "ScKit-1d5138d4c50c9693d0ec4f05316b9253",
                "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-bd0875b25c27b15b500bebb647c1623c",
                "ScKit-24912fce932931be2ecd56bfb154119d", "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-f471732a1691c73f0d4ac297f647a2c7", "ScKit-f4857528277ed4a6bc77948a74bd2d59",
                "ScKit-aa117ea73b1bd2cd3004cd6bec740367", "ScKit-7d3f6cdcf10a60ab70ebee3b960eeb47",
                "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da", "ScKit-a89fac9b4396a9524b0f20b8ba5a3b75",
                "ScKit-646d22cc7625c1750698594f162fd55a", "ScKit-e674e551ab07cb91ad2c6281c7c0cc14",
                "ScKit-9b9c8f107439b1be9454f871f8d51861", "ScKit-d9467c0aea2bea0ea277e2d045ed7d21",
                "ScKit-a24ef2f8da778ffb0d43371fbd19b6b1", "ScKit-0b8e59f55e5ad868d7d44c4c03d57c4c",
                "ScKit-a7cb85655e217dfc2f9124a1eddd19e8", "ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0",
                "ScKit-430cd38e77a0d5de6bbf6908c2ccd25b", "ScKit-c249bd13fa9ee1a2c7e289a9b27eaed0",
                "ScKit-0ccbb33dd4060d018afca7e076964ba7", "ScKit-dbd85cd93c303fb340a7c2533ce4a83b",
                "ScKit-be92789b5bc32c1c27dbf1fad39f2ab4", "ScKit-9885aa858c788187c460562753ad757f",
                "ScKit-185e0e52863453ec53fcd839934886ce", "ScKit-fbd329ea015b43e945332bf5de5007f6",
                "ScKit-e72325572906779cc5e85123e86859a2", "ScKit-a4b8aa2d7f6e8bf637c741d5a64cb7c6",
                "ScKit-ef6f55d829be28c6209f519c296cf2e6", "ScKit-2f30071235c3ac077ad2e89fc2550e3e",
                "ScKit-498f701750e331a433a5ff8a3caec86b", "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-a978a659d7ffa08033a9506b95a8fe93", "ScKit-c2ef53b1259991f3a9cbc045f644c8e2",
                "ScKit-335097c758b46a42d3da22b27d435c6b", "ScKit-578fcb4fb8425d0382eb1baf8f39df98",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-8c0fd0b042698180e4f25ad4331b89fe",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a", "ScKit-1798431462646c390614c970d592050b",
                "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f", "ScKit-b08dc634b094b535e681df0f0d91bb0b",
                "ScKit-74926a5340a6289badfe9985ed60806e", "ScKit-1af31c67b20e34066686a49becd483d1",
                "ScKit-8e94f0d4cb8067621b52337bd4fe06a7", "ScKit-aa5a65468f0885191009ca4ab62fa3c1",
                "ScKit-e26e1a7e4e965758670b9cf580231707", "ScKit-eced20a14175e5f03704b4b59b207c3f",
                "ScKit-8eba2909dc7762e75e9141b5de143d1c", "ScKit-cbc62e851758be5290d7460d6bcaff16",
                "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-09082498c5bfcf0d8e2eecc6038a5a7d", "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-556cb90c8eca9c03e97b821b144f7d102e6e81711a652e6bff9030824b540008",
                "ScKit-34ce9e5e82227ec08a3600a425fc08ff", "ScKit-b4d1ccb45a71664fc5f1e49c8e89113d",
                "ScKit-295709f7bf2b111e29419149dc3b4e83", "ScKit-0109a155da3ffe5a50761331caf954a4",
                "ScKit-31340df70e48e71bc8355ae571c6d5d8", "ScKit-079dfcabaf2dd4390ef731eb81ce15a7",
                "ScKit-ef7d2a08ad36924baacf873dddfad7ab", "ScKit-96333067320a7c2da617a8cf9e1406b7",
                "ScKit-d0aeb1908d7a6dab8920c8e7f5a11b17",
                "ScKit-36ed93d654d7bee6e3dd24d6d31334b29288fc0b34cf0724d819a9d688ce436d",
                "ScKit-120eca701cd8f94c9ca6897316ee6c3c",
                "ScKit-36ed93d654d7bee6e3dd24d6d31334b26a875647f29e4b3751c76bd3746ff08b",
                "ScKit-a60f14b66dbb797e755de92ebb9a49e8",
                "ScKit-7d3d92d04474b00762390bb2c58abb5c7cf41b734b71cc317c3a369c286f74df"};
        // Sized 95 to match the encoded entries; each index from 0 to 94 is assigned exactly once
        // by the calls that follow.
        String[] decoded = new String[95];
        // Each call passes one encoded entry and stores the result at the same index; the
        // scattered order still covers every slot.
        decoded[43] = StringDecoder.decode(encoded[43]);
        decoded[50] = StringDecoder.decode(encoded[50]);
        decoded[37] = StringDecoder.decode(encoded[37]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[48] = StringDecoder.decode(encoded[48]);
        decoded[46] = StringDecoder.decode(encoded[46]);
        decoded[31] = StringDecoder.decode(encoded[31]);
        decoded[29] = StringDecoder.decode(encoded[29]);
        decoded[40] = StringDecoder.decode(encoded[40]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[72] = StringDecoder.decode(encoded[72]);
        decoded[47] = StringDecoder.decode(encoded[47]);
        decoded[27] = StringDecoder.decode(encoded[27]);
        decoded[35] = StringDecoder.decode(encoded[35]);
        decoded[54] = StringDecoder.decode(encoded[54]);
        decoded[64] = StringDecoder.decode(encoded[64]);
        decoded[19] = StringDecoder.decode(encoded[19]);
        decoded[41] = StringDecoder.decode(encoded[41]);
        decoded[22] = StringDecoder.decode(encoded[22]);
        decoded[36] = StringDecoder.decode(encoded[36]);
        decoded[81] = StringDecoder.decode(encoded[81]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[86] = StringDecoder.decode(encoded[86]);
        decoded[39] = StringDecoder.decode(encoded[39]);
        decoded[28] = StringDecoder.decode(encoded[28]);
        decoded[78] = StringDecoder.decode(encoded[78]);
        decoded[71] = StringDecoder.decode(encoded[71]);
        decoded[91] = StringDecoder.decode(encoded[91]);
        decoded[61] = StringDecoder.decode(encoded[61]);
        decoded[73] = StringDecoder.decode(encoded[73]);
        decoded[59] = StringDecoder.decode(encoded[59]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[67] = StringDecoder.decode(encoded[67]);
        decoded[52] = StringDecoder.decode(encoded[52]);
        decoded[45] = StringDecoder.decode(encoded[45]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[53] = StringDecoder.decode(encoded[53]);
        decoded[30] = StringDecoder.decode(encoded[30]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[75] = StringDecoder.decode(encoded[75]);
        decoded[68] = StringDecoder.decode(encoded[68]);
        decoded[93] = StringDecoder.decode(encoded[93]);
        decoded[92] = StringDecoder.decode(encoded[92]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[79] = StringDecoder.decode(encoded[79]);
        decoded[88] = StringDecoder.decode(encoded[88]);
        decoded[82] = StringDecoder.decode(encoded[82]);
        decoded[57] = StringDecoder.decode(encoded[57]);
        decoded[24] = StringDecoder.decode(encoded[24]);
        decoded[89] = StringDecoder.decode(encoded[89]);
        decoded[87] = StringDecoder.decode(encoded[87]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[62] = StringDecoder.decode(encoded[62]);
        decoded[32] = StringDecoder.decode(encoded[32]);
        decoded[49] = StringDecoder.decode(encoded[49]);
        decoded[20] = StringDecoder.decode(encoded[20]);
        decoded[69] = StringDecoder.decode(encoded[69]);
        decoded[70] = StringDecoder.decode(encoded[70]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[85] = StringDecoder.decode(encoded[85]);
        decoded[23] = StringDecoder.decode(encoded[23]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[65] = StringDecoder.decode(encoded[65]);
        decoded[25] = StringDecoder.decode(encoded[25]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[33] = StringDecoder.decode(encoded[33]);
        decoded[63] = StringDecoder.decode(encoded[63]);
        decoded[55] = StringDecoder.decode(encoded[55]);
        decoded[74] = StringDecoder.decode(encoded[74]);
        decoded[58] = StringDecoder.decode(encoded[58]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[84] = StringDecoder.decode(encoded[84]);
        decoded[51] = StringDecoder.decode(encoded[51]);
        decoded[83] = StringDecoder.decode(encoded[83]);
        decoded[38] = StringDecoder.decode(encoded[38]);
        decoded[56] = StringDecoder.decode(encoded[56]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[76] = StringDecoder.decode(encoded[76]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        decoded[21] = StringDecoder.decode(encoded[21]);
        decoded[94] = StringDecoder.decode(encoded[94]);
        decoded[42] = StringDecoder.decode(encoded[42]);
        decoded[26] = StringDecoder.decode(encoded[26]);
        decoded[77] = StringDecoder.decode(encoded[77]);
        decoded[80] = StringDecoder.decode(encoded[80]);
        decoded[60] = StringDecoder.decode(encoded[60]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[44] = StringDecoder.decode(encoded[44]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[34] = StringDecoder.decode(encoded[34]);
        decoded[66] = StringDecoder.decode(encoded[66]);
        decoded[90] = StringDecoder.decode(encoded[90]);
        // The table is published only after all 95 slots are set, and because this is a static
        // initializer it is complete before any SyncTask2 is constructed or run.
        strings = decoded;
    }

    /**
     * Only stores the two arguments; nothing is loaded until run is called, and the same instance
     * can be run again with the same mode.
     */
    public SyncTask2(PlaylistFragment fullListActivity, int MODE) {

        this.mode = MODE;
        this.fragment = fullListActivity;
    }

    /**
     * run catches no exceptions, so a failure in any lookup, query or format call propagates to
     * whatever executes this Runnable.
     */
    @Override
    public final void run() {
        int MODE = mode;
        switch (MODE) {
            case 0: {
                // A new list on each run means header rows from an earlier run are dropped rather
                // than appended to; the headers added near the end are its only contents.
                fragment.displayItems = new ArrayList<>();
                fragment.displayItems.clear();
                // These lists are emptied in place before the flag checks. A list whose flag stays
                // false keeps this empty state, so its size test near the end fails and it gets no
                // header row.
                fragment.filteredItems.clear();
                fragment.categoryItems.clear();
                fragment.backupItems.clear();
                fragment.secondMovieItems.clear();
                fragment.secondSeriesItems.clear();
                // allItems is reloaded unconditionally further down, so this clear only matters
                // until that load.
                fragment.allItems.clear();
                // thirdMovieItems and thirdSeriesItems are only appended to below, never reassigned.
                // Without this clear, each run of mode 0 would add duplicate rows.
                fragment.thirdMovieItems.clear();
                fragment.thirdSeriesItems.clear();
                // Writes the fixed value strings[18] under key strings[17] on every run, before
                // any list is loaded.
                d_2.getInstance().putString(Array.get(strings, 17).toString(), Array.get(strings, 18).toString());
                // contains is checked first so that the null default of getString never reaches
                // equals; the button is hidden when the stored value matches strings[20].
                if (fragment.preferences.contains(Array.get(strings, 19).toString()) && fragment.preferences.getString(Array.get(strings, 19).toString(), null).equals(Array.get(strings, 20).toString())){
                    // Nothing in this method makes these buttons visible again, so once hidden
                    // they stay hidden across later runs of mode 0.
                    fragment.secondMenuButton.setVisibility(View.GONE);
                } if (fragment.preferences.contains(Array.get(strings, 21).toString()) && fragment.preferences.getString(Array.get(strings, 21).toString(), null).equals(Array.get(strings, 20).toString())){
                    // thirdMenuButton has two independent hide conditions: key strings[21]
                    // matching strings[20] here, or key strings[22] matching strings[23] next, the
                    // same text that Config.appType is compared with below.
                    fragment.thirdMenuButton.setVisibility(View.GONE);
                } if (fragment.preferences.contains(Array.get(strings, 22).toString()) && fragment.preferences.getString(Array.get(strings, 22).toString(), null).equals(Array.get(strings, 23).toString())){
                    fragment.thirdMenuButton.setVisibility(View.GONE);
                }

                // Each flag gates a group of loads below: LIVE_category fills filteredItems,
                // ALL_category fills categoryItems and secondMovieItems and runs the first
                // allItems scan, and FAV_category fills backupItems and secondSeriesItems and runs
                // the second scan.
                boolean ALL_category;
                boolean FAV_category;
                boolean LIVE_category;
                // All three flags end true in this branch, so the flag blocks below run as well
                // and load most of these lists a second time. secondSeriesItems is loaded again by
                // the same strings[30] call below.
                if (Config.appType.equals(Array.get(strings, 23).toString())){
                    // When Config.appType equals strings[23], these five loads fill the lists
                    // directly and the per-key preferences read by the other branches are ignored.
                    fragment.filteredItems = AppUtils.filterServersByCountry(fragment.getContext(), Array.get(strings, 24).toString());
                    // categoryItems and backupItems use the same strings[25] argument and the same
                    // value read under key strings[26], with an empty string when that key is
                    // absent; that value also selects entries in both allItems scans.
                    fragment.categoryItems = fragment.databaseHelper.loadSearchResults(Array.get(strings, 25).toString(), d_2.getInstance().getString(Array.get(strings, 26).toString(), ""));
                    fragment.backupItems = fragment.databaseHelper.loadPageItems(Array.get(strings, 25).toString(), d_2.getInstance().getString(Array.get(strings, 26).toString(), ""));
                    // The two queries share the false flag and the strings[28] and strings[29]
                    // arguments and differ only in the last two: strings[27] with an empty string
                    // for secondMovieItems, and strings[30] with strings[31] for
                    // secondSeriesItems.
                    fragment.secondMovieItems = FocusUtils.queryRowsFiltered(fragment.getContext(), false, Array.get(strings, 28).toString(), Array.get(strings, 29).toString(), Array.get(strings, 27).toString(), "");
                    fragment.secondSeriesItems = CacheRepository.queryFiltered(fragment.getContext(), false, Array.get(strings, 28).toString(), Array.get(strings, 29).toString(), Array.get(strings, 30).toString(), Array.get(strings, 31).toString());
                    LIVE_category = true;
                    FAV_category = true;
                    ALL_category = true;
                } else if (fragment.preferences.getString(Array.get(strings, 32).toString(),null).equals(Array.get(strings, 33).toString())){
                    // Outside the appType branch, the value under key strings[32] must exist:
                    // getString returns the null default when it is absent, and equals on that
                    // null throws NullPointerException. The same rule holds for the three keys
                    // each branch reads. A flag is set only when its key holds exactly
                    // strings[34]; for example, a strings[32] value equal to strings[38] makes
                    // keys strings[39], strings[40] and strings[41] decide LIVE, ALL and FAV.
                    LIVE_category = fragment.preferences.getString(Array.get(strings, 35).toString(),null).equals(Array.get(strings, 34).toString());
                    ALL_category = fragment.preferences.getString(Array.get(strings, 36).toString(),null).equals(Array.get(strings, 34).toString());
                    FAV_category = fragment.preferences.getString(Array.get(strings, 37).toString(),null).equals(Array.get(strings, 34).toString());
                } else if (fragment.preferences.getString(Array.get(strings, 32).toString(),null).equals(Array.get(strings, 38).toString())) {
                    LIVE_category = fragment.preferences.getString(Array.get(strings, 39).toString(),null).equals(Array.get(strings, 34).toString());
                    ALL_category = fragment.preferences.getString(Array.get(strings, 40).toString(),null).equals(Array.get(strings, 34).toString());
                    FAV_category = fragment.preferences.getString(Array.get(strings, 41).toString(),null).equals(Array.get(strings, 34).toString());
                } else if (fragment.preferences.getString(Array.get(strings, 32).toString(),null).equals(Array.get(strings, 42).toString())) {
                    LIVE_category = fragment.preferences.getString(Array.get(strings, 43).toString(),null).equals(Array.get(strings, 34).toString());
                    ALL_category = fragment.preferences.getString(Array.get(strings, 44).toString(),null).equals(Array.get(strings, 34).toString());
                    FAV_category = fragment.preferences.getString(Array.get(strings, 45).toString(),null).equals(Array.get(strings, 34).toString());
                } else if (fragment.preferences.getString(Array.get(strings, 32).toString(),null).equals(Array.get(strings, 46).toString())) {
                    LIVE_category = fragment.preferences.getString(Array.get(strings, 47).toString(),null).equals(Array.get(strings, 34).toString());
                    ALL_category = fragment.preferences.getString(Array.get(strings, 48).toString(),null).equals(Array.get(strings, 34).toString());
                    FAV_category = fragment.preferences.getString(Array.get(strings, 49).toString(),null).equals(Array.get(strings, 34).toString());
                } else if (fragment.preferences.getString(Array.get(strings, 32).toString(),null).equals(Array.get(strings, 50).toString())){
                    LIVE_category = fragment.preferences.getString(Array.get(strings, 51).toString(),null).equals(Array.get(strings, 34).toString());
                    ALL_category = fragment.preferences.getString(Array.get(strings, 52).toString(),null).equals(Array.get(strings, 34).toString());
                    FAV_category = fragment.preferences.getString(Array.get(strings, 53).toString(),null).equals(Array.get(strings, 34).toString());
                } else {
                    // With no matching value, all three flags are false: only allItems is
                    // reloaded, neither scan runs, every source list stays cleared and
                    // displayItems ends empty. The DispatchRunnable is still posted when an
                    // activity is attached.
                    LIVE_category = false;
                    FAV_category = false;
                    ALL_category = false;
                }

                // These blocks sit after the chain, so each flag triggers the same loads however
                // it was set.
                if (LIVE_category) {
                    fragment.filteredItems = AppUtils.filterServersByCountry(fragment.getContext(), Array.get(strings, 24).toString());
                }
                if (ALL_category) {
                    fragment.categoryItems = fragment.databaseHelper.loadSearchResults(Array.get(strings, 25).toString(), d_2.getInstance().getString(Array.get(strings, 26).toString(), ""));
                    fragment.secondMovieItems = FocusUtils.queryRowsFiltered(fragment.getContext(), false, Array.get(strings, 28).toString(), Array.get(strings, 29).toString(), Array.get(strings, 27).toString(), "");
                }
                if (FAV_category) {
                    fragment.backupItems = fragment.databaseHelper.loadPageItems(Array.get(strings, 25).toString(), d_2.getInstance().getString(Array.get(strings, 26).toString(), ""));
                    fragment.secondSeriesItems = CacheRepository.queryFiltered(fragment.getContext(), false, Array.get(strings, 28).toString(), Array.get(strings, 29).toString(), Array.get(strings, 30).toString(), Array.get(strings, 31).toString());
                }
                // Loaded regardless of the flags; the first scan reads each entry's key, and the
                // second reads its key and value.
                fragment.allItems = fragment.databaseHelper.loadAllItems();
                if (ALL_category && fragment.allItems.size()>0){
                    // Each key is split on strings[58], which String.split treats as a regular
                    // expression. When the first part equals the value under key strings[26], the
                    // second part goes to FocusUtils.queryRows; for a key made of A, separator, B
                    // with A equal to the stored value, the lookup is queryRows(B). A matching key
                    // with nothing after the separator yields one element, and reading
                    // separated[1] then throws ArrayIndexOutOfBoundsException.
                    for (int x = 0 ; x < fragment.allItems.size(); x++){
                            String[] separated = fragment.allItems.get(x).key.split(Array.get(strings, 58).toString());
                            if (d_2.getInstance().getString(Array.get(strings, 26).toString(), "").equals(separated[0])) {
                                ArrayList<HashMap<String, String>> seriesItems = new ArrayList<>();
                                seriesItems.clear();
                                seriesItems = FocusUtils.queryRows(fragment.getContext(), separated[1]);
                                // Only the first returned row is used, and an empty result adds
                                // nothing for this entry.
                                if (seriesItems.size() > 0) {
                                    // Twelve fields are copied under the keys they have in the
                                    // source row; a key missing there is stored with a null value,
                                    // since HashMap.get returns null and HashMap accepts null
                                    // values.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put(Array.get(strings, 57).toString(), seriesItems.get(0).get(Array.get(strings, 57).toString()));
                                    map.put(Array.get(strings, 56).toString(), seriesItems.get(0).get(Array.get(strings, 56).toString()));
                                    map.put(Array.get(strings, 60).toString(), seriesItems.get(0).get(Array.get(strings, 60).toString()));
                                    map.put(Array.get(strings, 61).toString(), seriesItems.get(0).get(Array.get(strings, 61).toString()));
                                    map.put(Array.get(strings, 62).toString(), seriesItems.get(0).get(Array.get(strings, 62).toString()));
                                    map.put(Array.get(strings, 55).toString(), seriesItems.get(0).get(Array.get(strings, 55).toString()));
                                    map.put(Array.get(strings, 54).toString(), seriesItems.get(0).get(Array.get(strings, 54).toString()));
                                    map.put(Array.get(strings, 63).toString(), seriesItems.get(0).get(Array.get(strings, 63).toString()));
                                    map.put(Array.get(strings, 59).toString(), seriesItems.get(0).get(Array.get(strings, 59).toString()));
                                    map.put(Array.get(strings, 64).toString(), seriesItems.get(0).get(Array.get(strings, 64).toString()));
                                    map.put(Array.get(strings, 65).toString(), seriesItems.get(0).get(Array.get(strings, 65).toString()));
                                    map.put(Array.get(strings, 66).toString(), seriesItems.get(0).get(Array.get(strings, 66).toString()));

                                    // thirdMovieItems was cleared at the top, so after the scan it
                                    // holds one row per matching entry from this run only.
                                    fragment.thirdMovieItems.add(map);
                                }
                            }
                    }
                }
                // allItems is scanned once per flag, so one entry can add a row to both
                // thirdMovieItems and thirdSeriesItems.
                if (FAV_category && fragment.allItems.size()>0) {
                    // An entry must pass two tests: the first part of its split key must equal the
                    // stored value, and its value must contain that stored value followed by
                    // strings[58]. Only separated[0] is read here, so a key without the separator
                    // cannot throw. contains compares literally, while the replaceAll below treats
                    // the same text as a regular expression and removes every match.
                    for (int x = 0; x < fragment.allItems.size(); x++){
                            String[] separated = fragment.allItems.get(x).key.split(Array.get(strings, 58).toString());
                            if (d_2.getInstance().getString(Array.get(strings, 26).toString(),"").equals(separated[0])){
                                if (fragment.allItems.get(x).value.contains(d_2.getInstance().getString(Array.get(strings, 26).toString(),"") + Array.get(strings, 58).toString())) {
                                    // The stripped value becomes the lookup key: for a value made
                                    // of A, separator, X with A the stored value, fav becomes X
                                    // and is passed to CacheRepository.findMovieItems.
                                    String fav = fragment.allItems.get(x).value.replaceAll(d_2.getInstance().getString(Array.get(strings, 26).toString(),"") + Array.get(strings, 58).toString(), "");
                                    ArrayList<HashMap<String, String>> seriesItems = new ArrayList<>();
                                    seriesItems.clear();
                                    seriesItems = CacheRepository.findMovieItems(fragment.getContext(), fav);
                                    if (seriesItems.size() > 0){
                                        // Sixteen fields are copied. Five share keys with the
                                        // first scan (strings[54] to strings[57] and strings[59]),
                                        // and the other eleven appear only in these rows.
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put(Array.get(strings, 57).toString(), seriesItems.get(0).get(Array.get(strings, 57).toString()));
                                        map.put(Array.get(strings, 56).toString(), seriesItems.get(0).get(Array.get(strings, 56).toString()));
                                        map.put(Array.get(strings, 67).toString(), seriesItems.get(0).get(Array.get(strings, 67).toString()));
                                        map.put(Array.get(strings, 68).toString(), seriesItems.get(0).get(Array.get(strings, 68).toString()));
                                        map.put(Array.get(strings, 69).toString(), seriesItems.get(0).get(Array.get(strings, 69).toString()));
                                        map.put(Array.get(strings, 70).toString(), seriesItems.get(0).get(Array.get(strings, 70).toString()));
                                        map.put(Array.get(strings, 71).toString(), seriesItems.get(0).get(Array.get(strings, 71).toString()));

                                        map.put(Array.get(strings, 72).toString(), seriesItems.get(0).get(Array.get(strings, 72).toString()));
                                        map.put(Array.get(strings, 73).toString(), seriesItems.get(0).get(Array.get(strings, 73).toString()));
                                        map.put(Array.get(strings, 74).toString(), seriesItems.get(0).get(Array.get(strings, 74).toString()));
                                        map.put(Array.get(strings, 55).toString(), seriesItems.get(0).get(Array.get(strings, 55).toString()));
                                        map.put(Array.get(strings, 54).toString(), seriesItems.get(0).get(Array.get(strings, 54).toString()));
                                        map.put(Array.get(strings, 75).toString(), seriesItems.get(0).get(Array.get(strings, 75).toString()));
                                        map.put(Array.get(strings, 76).toString(), seriesItems.get(0).get(Array.get(strings, 76).toString()));
                                        map.put(Array.get(strings, 77).toString(), seriesItems.get(0).get(Array.get(strings, 77).toString()));

                                        map.put(Array.get(strings, 59).toString(), seriesItems.get(0).get(Array.get(strings, 59).toString()));
                                        // Like thirdMovieItems, this list holds only rows from the
                                        // current run.
                                        fragment.thirdSeriesItems.add(map);
                                    }
                                }
                            }
                    }
                }

                // One header row is added per non-empty list, always in this order: filteredItems,
                // categoryItems, backupItems, secondMovieItems, secondSeriesItems,
                // thirdMovieItems, thirdSeriesItems. For example, if only categoryItems and
                // thirdSeriesItems have rows, displayItems ends with two headers, the
                // categoryItems one first.
                if (fragment.filteredItems.size() > 0) {
                    // Each header holds key strings[79] with a per-list label and key strings[59]
                    // with a per-list value, then gets strings[31] under key strings[78]. Because
                    // put is called on the map MapFactory.of returns, that map must be mutable.
                    HashMap<String, String> map = MapFactory.of(Array.get(strings, 79).toString(), Array.get(strings, 80).toString(), Array.get(strings, 59).toString(), Array.get(strings, 81).toString());
                    map.put(Array.get(strings, 78).toString(), Array.get(strings, 31).toString());

                    fragment.displayItems.add(map);

                    ArrayList<HashMap<String, String>> seriesItems = new ArrayList<>();
                    seriesItems.clear();
                }
                if (fragment.categoryItems.size() > 0) {
                    HashMap<String, String> map = MapFactory.of(Array.get(strings, 79).toString(), Array.get(strings, 82).toString(), Array.get(strings, 59).toString(), Array.get(strings, 83).toString());
                    map.put(Array.get(strings, 78).toString(), Array.get(strings, 31).toString());

                    fragment.displayItems.add(map);
                }
                if (fragment.backupItems.size() > 0) {
                    HashMap<String, String> map = MapFactory.of(Array.get(strings, 79).toString(), Array.get(strings, 84).toString(), Array.get(strings, 59).toString(), Array.get(strings, 85).toString());
                    map.put(Array.get(strings, 78).toString(), Array.get(strings, 31).toString());

                    fragment.displayItems.add(map);
                }
                if (fragment.secondMovieItems.size() > 0) {
                    HashMap<String, String> map = MapFactory.of(Array.get(strings, 79).toString(), Array.get(strings, 86).toString(), Array.get(strings, 59).toString(), Array.get(strings, 87).toString());
                    map.put(Array.get(strings, 78).toString(), Array.get(strings, 31).toString());

                    fragment.displayItems.add(map);
                }
                if (fragment.secondSeriesItems.size() > 0) {
                    HashMap<String, String> map = MapFactory.of(Array.get(strings, 79).toString(), Array.get(strings, 88).toString(), Array.get(strings, 59).toString(), Array.get(strings, 89).toString());
                    map.put(Array.get(strings, 78).toString(), Array.get(strings, 31).toString());

                    fragment.displayItems.add(map);
                }
                if (fragment.thirdMovieItems.size() > 0) {
                    // The two lists built by the allItems scans get the last two headers, each
                    // with its own pair of strings.
                    HashMap<String, String> map = MapFactory.of(Array.get(strings, 79).toString(), Array.get(strings, 90).toString(), Array.get(strings, 59).toString(), Array.get(strings, 91).toString());
                    map.put(Array.get(strings, 78).toString(), Array.get(strings, 31).toString());

                    fragment.displayItems.add(map);
                }
                if (fragment.thirdSeriesItems.size() > 0) {
                    HashMap<String, String> map = MapFactory.of(Array.get(strings, 79).toString(), Array.get(strings, 92).toString(), Array.get(strings, 59).toString(), Array.get(strings, 93).toString());
                    map.put(Array.get(strings, 78).toString(), Array.get(strings, 31).toString());

                    fragment.displayItems.add(map);
                }

                // getActivity returns null while the fragment is not attached to an activity; in
                // that case the lists are still filled, but no broadcast is sent and nothing is
                // posted.
                if (fragment.getActivity() != null){
                    // The broadcast depends on three lists only. categoryItems, backupItems and the
                    // recent or favorite rows do not count.
                    if (LIVE_category && fragment.secondMovieItems.size() == 0 && fragment.secondSeriesItems.size() == 0 && fragment.filteredItems.size() == 0){
                        // The broadcast carries only the action strings[94] and no extras.
                        Intent i = new Intent(Array.get(strings, 94).toString());
                        fragment.getContext().sendBroadcast(i);
                    }
                    // Posted last, after displayItems is complete, so the DispatchRunnable, given
                    // this task and the code 5, runs on the UI thread with the lists from this
                    // run.
                    fragment.getActivity().runOnUiThread(new DispatchRunnable(this, 5));
                }
                break;
            }
            case 1: {
                // Reposts fragment.startTask 1000 ms later each time this mode runs. It is posted
                // before the texts are written, so it stays scheduled even if formatting then
                // fails.
                fragment.startHandler.postDelayed(fragment.startTask, 1000);
                // A SimpleDateFormat built this way uses the default locale and time zone; sdf
                // always uses pattern strings[14], and sdf2 uses strings[15] or strings[16]
                // depending on viewMode.
                SimpleDateFormat sdf = new SimpleDateFormat(Array.get(strings, 14).toString());
                SimpleDateFormat sdf2;
                // viewMode must not be null, since equals is called on it; the same strings[0]
                // also picks the time format in the guide fill.
                if (fragment.viewMode.equals(Array.get(strings, 0).toString())) {
                    sdf2 = new SimpleDateFormat(Array.get(strings, 15).toString());
                } else {
                    sdf2 = new SimpleDateFormat(Array.get(strings, 16).toString());
                }
                // Each view formats its own new Date. These setText calls touch views, so this
                // mode has to run on the thread that owns them, as Android requires.
                fragment.titleText.setText(sdf.format(new Date()));
                fragment.messageText.setText(sdf2.format(new Date()));
                break;
            }
            case 2: {
                // Logs under tag strings[2], the same tag the default branch uses.
                Log.d(Array.get(strings, 2).toString(), Array.get(strings, 13).toString());
                // The info task runs when the lookup with fallback strings[3] returns strings[3].
                // Otherwise L0_2.storedEquals decides between a guide refresh and the info task.
                if (d_2.getInstance().getString(Array.get(strings, 4).toString(), Array.get(strings, 3).toString()).equals(Array.get(strings, 3).toString())) {
                    // Uses the two-argument InfoLoadTask constructor with null as the second
                    // argument, as the last branch of this mode also does.
                    new InfoLoadTask(fragment, null).execute();
                } else {
                    // Passes the same key strings[4] and strings[3] as the lookup above, with
                    // strings[1] as the third argument; a true result calls requestMovieInfo
                    // instead of starting an InfoLoadTask.
                    if (L0_2.storedEquals(Array.get(strings, 4).toString(), Array.get(strings, 3).toString(), Array.get(strings, 1).toString())) {
                        fragment.requestMovieInfo();
                    } else {
                        new InfoLoadTask(fragment, null).execute();
                    }
                }
                break;
            }
            default: {
                // Only these two L0_2.storedEquals results lead to the guide fill. A third result with
                // strings[5] starts the one-argument InfoLoadTask, and anything else does nothing.
                if (L0_2.storedEquals(Array.get(strings, 4).toString(), Array.get(strings, 3).toString(), Array.get(strings, 3).toString()) || L0_2.storedEquals(Array.get(strings, 4).toString(), Array.get(strings, 3).toString(), Array.get(strings, 1).toString())) {
                    // Logs strings[7] under the shared tag before any database work.
                    Log.d(Array.get(strings, 2).toString(), Array.get(strings, 7).toString());
                    Methods.prepare();
                    // A new DatabaseHelper is built from the fragment's context with argument 1 on
                    // each guide fill, separate from the fragment.databaseHelper used in mode 0.
                    DatabaseHelper db = new DatabaseHelper(fragment.getContext(), 1);
                    // epg must be non-null, since its length is read. Only a value longer than
                    // four characters is used, so an empty or short value leaves epgList empty and
                    // leads to the cleared guide at the end.
                    String epg = db.getEpgRange(fragment.selectedName);
                    ArrayList<EpgEntry> epgList = new ArrayList<>();
                    if (epg.length() > 4) {
                        // computeTimeRange must return at least two elements; the first two become
                        // the bounds passed with selectedName to getEpgEntries.
                        String[] epgArr = Methods.computeTimeRange(10, epg);
                        epgList.clear();
                        epgList = db.getEpgEntries(epgArr[0], epgArr[1], fragment.selectedName);

                    }
                    // ii starts at 0 and rises by one per pass, so it equals x at the top of each
                    // pass. Only passes 0 and 1 write to views; with five entries, entries 0 and 1
                    // are shown, entry 2 is passed over, and the loop stops at x = 3, where ii > 2
                    // first holds.
                    if (epgList.size() > 0) {
                        int ii = 0;
                        for (int x = 0; x < epgList.size(); x++) {
                            fragment.getContext();
                            // start and end are computed before the break test, so the pass that
                            // stops the loop still converts its times; with five entries, entries
                            // 0 to 3 are converted.
                            String start = Methods.convertToLocalTime(epgList.get(x).startTime);
                            fragment.getContext();
                            String end = Methods.convertToLocalTime(epgList.get(x).endTime);
                            if (ii > 2) {
                                break;
                            }
                            // The first entry fills statusText, extraText and detailYear.
                            if (ii == 0) {
                                fragment.statusText.setText(epgList.get(x).title);
                                fragment.extraText.setText(epgList.get(x).description);
                                // The format follows the value under key strings[9], with
                                // strings[8] when absent. Matching strings[0] gives reformatDate
                                // with pattern strings[11] on both ends, anything else gives
                                // formatTimeOnly, and either way the two ends are joined by
                                // strings[10].
                                if (d_2.getInstance().getString(Array.get(strings, 9).toString(), Array.get(strings, 8).toString()).equals(Array.get(strings, 0).toString())) {
                                    fragment.detailYear.setText(Methods.reformatDate(fragment.getContext(), start, Array.get(strings, 11).toString()) + Array.get(strings, 10).toString() + Methods.reformatDate(fragment.getContext(), end, Array.get(strings, 11).toString()));
                                } else {
                                    fragment.detailYear.setText(Methods.formatTimeOnly(start) + Array.get(strings, 10).toString() + Methods.formatTimeOnly(end));
                                }
                            }
                            // The second entry fills detailTitle, detailPlot and detailSubtitle by
                            // the same format rule, converting startTime and endTime again inline
                            // instead of reusing start and end.
                            if (ii == 1) {
                                fragment.detailTitle.setText(epgList.get(x).title);
                                fragment.detailPlot.setText(epgList.get(x).description);
                                if (d_2.getInstance().getString(Array.get(strings, 9).toString(), Array.get(strings, 8).toString()).equals(Array.get(strings, 0).toString())) {
                                    fragment.detailSubtitle.setText(Methods.reformatDate(fragment.getContext(), Methods.convertToLocalTime(epgList.get(x).startTime), Array.get(strings, 11).toString()) + Array.get(strings, 10).toString() + Methods.reformatDate(fragment.getContext(), Methods.convertToLocalTime(epgList.get(x).endTime), Array.get(strings, 11).toString()));
                                } else {
                                    fragment.detailSubtitle.setText(Methods.formatTimeOnly(Methods.convertToLocalTime(epgList.get(x).startTime)) + Array.get(strings, 10).toString() + Methods.formatTimeOnly(Methods.convertToLocalTime(epgList.get(x).endTime)));
                                }
                            }
                            // Runs at the end of every pass that the break does not stop.
                            ii = ii + 1;
                        }
                        // Reaching this test means the list was non-empty, and the loop always
                        // runs once and raises ii, so ii is at least 1 here. This break leaves the
                        // whole switch and skips clearDetails below. As a result, the guide is
                        // cleared only when no entries were found.
                        if (ii != 0) {

                            break;
                        }
                    }
                    // Reached only when epgList is empty, including when epg was too short.
                    // statusText is set after clearDetails, so strings[12] is what it shows
                    // whatever clearDetails does to it.
                    fragment.clearDetails();
                    fragment.statusText.setText(Array.get(strings, 12).toString());
                } else if (L0_2.storedEquals(Array.get(strings, 4).toString(), Array.get(strings, 3).toString(), Array.get(strings, 5).toString())) {
                    // Logs strings[6], then starts InfoLoadTask through its one-argument
                    // constructor, unlike the two-argument calls in mode 2.
                    Log.d(Array.get(strings, 2).toString(), Array.get(strings, 6).toString());
                    new InfoLoadTask(fragment).execute();
                }
                break;
            }
        }
    }
}
