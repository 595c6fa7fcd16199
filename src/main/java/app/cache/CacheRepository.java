/*
 * Both public methods read one list of ChannelEntry2 rows from a new DatabaseHelper2 and pass it
 * to toMaps. toMaps drops rows with other names and rows in locked categories, then copies each
 * remaining row's sixteen fields into a HashMap under fixed keys. The current profile is read anew
 * on each call under PROFILE_KEY; it serves both to query by profile and to look up locks.
 */
package app.cache;

import android.content.Context;

import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;

import java.util.ArrayList;
import java.util.HashMap;

import model.ChannelEntry2;
import obfuscation.StringDecoder;

/**
 * The sixteen-column twin of FocusUtils.queryRowsFiltered and queryRows: reads DatabaseHelper2's
 * stream rows (queryEntriesH and queryEntriesHByMode, ChannelEntry2) and returns them as maps keyed
 * as ChannelLoadTask keys them, leaving out the rows of categories locked for the current profile
 * when the lock setting is on.
 */
public final class CacheRepository {

    // The names below are the ones ChannelLoadTask uses for the same values.
    private static final String PROFILE_KEY = StringDecoder.decode("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6");
    private static final String LOCK_KEY = StringDecoder.decode("ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e");
    private static final String LOCK_ON = StringDecoder.decode("ScKit-3ceaa84f734828c39b09eed683f0376f");
    private static final String LOCK_TYPE = StringDecoder.decode("ScKit-b314e1927068a8babf6fc4688e180226");
    private static final String LOCKED = StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40");
    /** DatabaseHelper2's "no filter" value and its header for all rows. */
    private static final String NO_FILTER = StringDecoder.decode("ScKit-3fe95e73f38b41824dd0aee881331feb");
    private static final String ALL_HEADER = StringDecoder.decode("ScKit-f4857528277ed4a6bc77948a74bd2d59");
    /** The source modes, as FocusUtils.queryRowsFiltered tells them apart. */
    private static final String MODE_RECENT = StringDecoder.decode("ScKit-f471732a1691c73f0d4ac297f647a2c7");
    private static final String MODE_ALL = StringDecoder.decode("ScKit-1682a657632fd00f329f60e1a7281234");
    /** Map keys of the sixteen fields, from categoryId back to number. */
    private static final String[] KEYS = {
            StringDecoder.decode("ScKit-335097c758b46a42d3da22b27d435c6b"),
            StringDecoder.decode("ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-cbc62e851758be5290d7460d6bcaff16"),
            StringDecoder.decode("ScKit-8eba2909dc7762e75e9141b5de143d1c"),
            StringDecoder.decode("ScKit-2f30071235c3ac077ad2e89fc2550e3e"),
            StringDecoder.decode("ScKit-498f701750e331a433a5ff8a3caec86b"),
            StringDecoder.decode("ScKit-eced20a14175e5f03704b4b59b207c3f"),
            StringDecoder.decode("ScKit-e26e1a7e4e965758670b9cf580231707"),
            StringDecoder.decode("ScKit-aa5a65468f0885191009ca4ab62fa3c1"),
            StringDecoder.decode("ScKit-8e94f0d4cb8067621b52337bd4fe06a7"),
            StringDecoder.decode("ScKit-1af31c67b20e34066686a49becd483d1"),
            StringDecoder.decode("ScKit-74926a5340a6289badfe9985ed60806e"),
            StringDecoder.decode("ScKit-b08dc634b094b535e681df0f0d91bb0b"),
            StringDecoder.decode("ScKit-c74d41da91ca3a5a3c6a548d7f6a702f"),
            StringDecoder.decode("ScKit-5f958d8cdb78474451eda6e028919dcf"),
            StringDecoder.decode("ScKit-a978a659d7ffa08033a9506b95a8fe93")};

    private CacheRepository() {
    }

    /**
     * Rows chosen as FocusUtils.queryRowsFiltered chooses them: with flag, by the header key; else
     * by mode, all rows, the rows of the current profile, or the rows matching filter.
     */
    public static ArrayList queryFiltered(Context context, boolean flag, String key, String value, String mode, String filter) {
        // A fresh helper is built on each call, so nothing is cached between calls.
        DatabaseHelper2 store = new DatabaseHelper2(context);
        ArrayList rows;
        // mode is compared only when flag is false, so it may be null when flag is true but not
        // otherwise.
        if (flag) {
            rows = store.queryEntriesHByMode(key, NO_FILTER, value);
        } else if (mode.equals(MODE_RECENT)) {
            rows = store.queryEntriesHByMode(ALL_HEADER, NO_FILTER, value);
        } else if (mode.equals(MODE_ALL)) {
            // MODE_ALL is the one branch that filters by profile in the query itself rather than
            // by header.
            rows = store.queryEntriesH(value, d_2.getInstance().getString(PROFILE_KEY, ""));
        } else {
            rows = store.queryEntriesHByMode(ALL_HEADER, filter, value);
        }
        // A null name means no name filtering, so only the lock check applies.
        return toMaps(context, rows, null);
    }

    /** All rows whose name is the given one, as a bookmark names a stream. */
    public static ArrayList findMovieItems(Context context, String name) {
        // Reads every row and keeps those whose name matches the given one exactly, case included;
        // no match gives an empty list.
        return toMaps(context, new DatabaseHelper2(context).queryEntriesHByMode(ALL_HEADER, NO_FILTER, ""), name);
    }

    private static ArrayList toMaps(Context context, ArrayList rows, String name) {
        // Opened once per call and reused for each row's lookup.
        ScKitDbHelper locks = new ScKitDbHelper(context, 1);
        ArrayList result = new ArrayList();
        for (Object row : rows) {
            ChannelEntry2 entry = (ChannelEntry2) row;
            if (name != null && !name.equals(entry.name)) {
                continue;
            }
            // Because of the &&, the lock store is queried only when the setting is on; with it
            // off, every row is kept.
            if (L0_2.storedEquals(LOCK_KEY, LOCK_ON, LOCK_ON)
                    && locks.lookupState(entry.categoryId, LOCK_TYPE, d_2.getInstance().getString(PROFILE_KEY, "")).equals(LOCKED)) {
                continue;
            }
            // values must keep the same order as KEYS, since the two arrays pair by index:
            // values[0], categoryId, goes under KEYS[0], and values[15], number, under KEYS[15]. A
            // new field must go at the same index in both.
            String[] values = {entry.categoryId, entry.duration, entry.description, entry.thumbnail, entry.extension,
                    entry.rating, entry.directSource, entry.tvArchive, entry.customSid, entry.added, entry.epgChannelId,
                    entry.streamIcon, entry.streamId, entry.streamType, entry.name, entry.number};
            // Each row gets a new map, so callers may change one without touching another.
            HashMap map = new HashMap();
            for (int i = 0; i < KEYS.length; i++) {
                map.put(KEYS[i], values[i]);
            }
            result.add(map);
        }
        return result;
    }
}
