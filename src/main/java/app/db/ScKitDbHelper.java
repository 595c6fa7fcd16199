/*
 * Stores the parental-control data in one SQLite file, whatever the mode. Each question is
 * answered by checking whether a matching row exists, returned as one of two fixed strings rather
 * than a boolean. The many aliases all end in lookupState or hasRecord, so every screen asks the
 * same two questions whatever name it uses. Locks and finished keys are written by the add and
 * remove methods. The name filters are only read here.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obfuscation.StringDecoder;

/**
 * The parental-control store: categories locked per profile (id, content type, profile), names on
 * the filter list (name, content type), and the keys of finished items. Every lookup answers with
 * the same two values DatabaseHelper2.findValue returns: found or not found. Both modes open the
 * one store, so a lock set through one helper is seen through the other.
 */
public final class ScKitDbHelper extends SQLiteOpenHelper {

    private static final String FOUND = StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40");
    private static final String NOT_FOUND = StringDecoder.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac");

    public final int mode;

    public ScKitDbHelper(Context context, int mode) {
        // The file name does not depend on mode, so every instance opens and shares the same
        // tables.
        super(context, "parental.db", null, 1);
        this.mode = mode;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // locks has no key, so adding the same lock twice stores two rows. removeLock deletes all
        // of them at once.
        db.execSQL("CREATE TABLE locks (item_id TEXT, type TEXT, profile TEXT)");
        db.execSQL("CREATE TABLE name_filters (name TEXT, type TEXT)");
        // item_key is the primary key, and that is what lets addIfAbsent ignore a key that is
        // already stored.
        db.execSQL("CREATE TABLE finished (item_key TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Whether the category (or item) id of the content type is locked for the profile. */
    public String lookupState(String id, String type, String profile) {
        // All three values must match exactly, so a lock set for one profile reads as not found
        // for another.
        return found("locks", "item_id = ? AND type = ? AND profile = ?", id, type, profile);
    }

    /** Whether the name of the content type is on the filter list. */
    public String hasRecord(String name, String type) {
        return found("name_filters", "name = ? AND type = ?", name, type);
    }

    // The screens ask the same two questions under these names as well.

    public String findValue(String id, String type, String profile) {
        return lookupState(id, type, profile);
    }

    public String findByCategory(String id, String type, String profile) {
        return lookupState(id, type, profile);
    }

    public String hasSeries(String id, String type, String profile) {
        return lookupState(id, type, profile);
    }

    public String getStatus(String id, String type, String profile) {
        return lookupState(id, type, profile);
    }

    public String getLock(String id, String type, String profile) {
        return lookupState(id, type, profile);
    }

    public String getFavoriteFlag(String id, String type, String profile) {
        return lookupState(id, type, profile);
    }

    public String lookupValue(String name, String type) {
        return hasRecord(name, type);
    }

    public String findByName(String name, String type) {
        return hasRecord(name, type);
    }

    public String hasSeriesByName(String name, String type) {
        return hasRecord(name, type);
    }

    public String getFlag(String name, String type) {
        return hasRecord(name, type);
    }

    /** Locks the id of the content type for the profile. */
    public void addLock(String id, String type, String profile) {
        ContentValues values = new ContentValues();
        values.put("item_id", id);
        values.put("type", type);
        values.put("profile", profile);
        getWritableDatabase().insert("locks", null, values);
    }

    /** Unlocks the id of the content type. */
    public void removeLock(String id, String type) {
        // The profile is not part of the match, so this removes the id's lock for the type from
        // every profile.
        getWritableDatabase().delete("locks", "item_id = ? AND type = ?", new String[]{id, type});
    }

    /** Records a finished item's key once. */
    public void addIfAbsent(String key) {
        ContentValues values = new ContentValues();
        values.put("item_key", key);
        // CONFLICT_IGNORE skips a duplicate key without throwing, so calling this twice with the
        // same key leaves one row.
        getWritableDatabase().insertWithOnConflict("finished", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Whether the item key was recorded as finished. */
    public String getStringValue(String key) {
        return found("finished", "item_key = ?", key);
    }

    /**
     * The args bind to the placeholders of selection in order, and any matching row at all gives
     * FOUND.
     */
    private String found(String table, String selection, String... args) {
        Cursor cursor = getReadableDatabase().query(table, null, selection, args, null, null, null);
        try {
            return cursor.getCount() > 0 ? FOUND : NOT_FOUND;
        } finally {
            cursor.close();
        }
    }
}
