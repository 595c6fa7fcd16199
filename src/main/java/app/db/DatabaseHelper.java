/*
 * Keeps four separate SQLite databases behind one helper class, and the constructor's mode fixes
 * which database file an instance opens. onCreate builds only that mode's tables, and each group
 * of public methods below works on one mode's tables. The JSON arrays and maps passed in are
 * copied row by row into tables. Reads rebuild ProfileRecord, EpgEntry, RecordEntry or
 * RecordingItem objects from cursor columns by position or by name. Bulk writes run inside a
 * transaction, so a failure part way leaves the previous rows in place. A method must be called on
 * a helper of the matching mode, or it finds no such table.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.epg.EpgEntry;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ProfileRecord;
import model.RecordEntry;
import obfuscation.StringDecoder;
import recordings.RecordingItem;

/**
 * Local store of the background jobs. The mode picks one database:
 * 0 the VPN profiles, 1 the EPG programmes, 2 the device whitelist and the programme reminders,
 * 3 the scheduled recordings.
 * Where a screen writes or deletes rows of a table itself, the table (and for the reminders every
 * column) carries the name that screen uses; all other names are this helper's own.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Indexed by mode, so the mode must be 0 to 3. Any other value throws
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    private static final String[] DATABASE_NAMES = {"vpn_profiles.db", "epg.db", "lists.db", "recordings.db"};

    /** The VPN profile table, as OpenVPNActivity clears it. */
    private static final String PROFILES = StringDecoder.decode("ScKit-7d32fc57ab7eb0fcfcd74c3474464ac8");
    /**
     * Column 0 becomes the text primary key in onCreate, and loadRecords reads the columns back by
     * these positions, 0 through 16.
     */
    private static final String[] PROFILE_COLUMNS = {"id", "name", "host", "port", "country_code", "city",
            "config_path", "protocol", "auth_type", "remarks", "username", "saved_username", "saved_password",
            "password", "status", "notes", "url"};
    /**
     * The JSON keys of a profile, as AddConfigClickListener writes them and OpenVPNActivity lists
     * them, in the order of PROFILE_COLUMNS (the profile's url has no key).
     */
    private static final String[] PROFILE_KEYS = {
            StringDecoder.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85"),
            StringDecoder.decode("ScKit-b26b2de5646fb5d6be719dfaf70eb6bc"),
            StringDecoder.decode("ScKit-47b5b4b2a83f00fdf9a8e41d29f664bb"),
            StringDecoder.decode("ScKit-889dbe2df26c8ab545ac765bf2698c74"),
            StringDecoder.decode("ScKit-460c7380649836c470f45b16cfc5eb71"),
            StringDecoder.decode("ScKit-eef3dd952e10bf42e8ff1533e1d80846"),
            StringDecoder.decode("ScKit-759ba9947a44aa5fd001d9d21e651963"),
            StringDecoder.decode("ScKit-eb0a38da747b0660f2013acb558a8bb1"),
            StringDecoder.decode("ScKit-5c84f47aa9081ebb1bd019e160a8071e"),
            StringDecoder.decode("ScKit-b1a0fe626e9919ead78c188ae776352b"),
            StringDecoder.decode("ScKit-3cd7e339b91cf434945fd4dcbdfb686e"),
            StringDecoder.decode("ScKit-0e0d5a71123541b49d01678b6eede0577cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-6a6fc3d9f99963292ada6cb53062d03d7cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2"),
            StringDecoder.decode("ScKit-bc86a0bf71a711bd59f0049a0e135ce4"),
            StringDecoder.decode("ScKit-c27b2bcc51d7245d02ad20ca8ce42455")};
    /** The status value of the profile in use, as OpenVPNActivity and OpenVpnClickListener use it. */
    private static final String SELECTED = StringDecoder.decode("ScKit-6c6d28c4a8903bf3b6285b049bf9a3ee");

    /** The five keys AppStartup puts in each programme map, in the order of the columns below. */
    private static final String[] PROGRAM_KEYS = {
            StringDecoder.decode("ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7"),
            StringDecoder.decode("ScKit-ad5717423caa2af1c9e9809d35c1d66f"),
            StringDecoder.decode("ScKit-0a03ed847e44582b8b7d9a1e085923a0"),
            StringDecoder.decode("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b"),
            StringDecoder.decode("ScKit-d9bbb89f1a697cf872ecdd89293d2077")};
    /**
     * PROGRAM_KEYS[i] is stored in PROGRAM_COLUMNS[i]. For example, the first key's value goes to
     * start and the fourth key's value goes to title.
     */
    private static final String[] PROGRAM_COLUMNS = {"start", "stop", "channel", "title", "description"};

    /** The reminder table and its id column, as the EPG dialog and ProgramRemindersActivity name them. */
    private static final String REMINDERS = StringDecoder.decode("ScKit-d9e549cc5447961b0e0fdf9951b77c3f");
    private static final String REMINDER_ID = StringDecoder.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85");
    /**
     * The eleven columns the EPG dialog (app.epg.DialogClickListener) inserts, in its order. The
     * first holds the profile the reminder belongs to, the tenth its status.
     */
    private static final String[] REMINDER_COLUMNS = {
            StringDecoder.decode("ScKit-c3ebbdc1da7f4697bef5e4eec5029dd2"),
            StringDecoder.decode("ScKit-ede4a9f723a0a7401bfe2a142d825e2e"),
            StringDecoder.decode("ScKit-7ffe14ceb610468e5611d8d89f79b971"),
            StringDecoder.decode("ScKit-9a334ca3841c7352e53005fa2dc54071"),
            StringDecoder.decode("ScKit-b8dff86ccd04412b2c9cbd297ad390b3"),
            StringDecoder.decode("ScKit-335097c758b46a42d3da22b27d435c6b"),
            StringDecoder.decode("ScKit-eee5beac00055094a15254418b90b177"),
            StringDecoder.decode("ScKit-05e6520735a9105d8ebdd767197bf6c7"),
            StringDecoder.decode("ScKit-699af6960c2da5db9bd428e65695b3b6"),
            StringDecoder.decode("ScKit-e53eeeacc9b1e65a07d875bb2b3c123e"),
            StringDecoder.decode("ScKit-1798431462646c390614c970d592050b")};

    /** The whitelist entry fields; the JSON keys and the columns carry these names. */
    private static final String[] WHITELIST_COLUMNS = {"id", "type", "deviceId", "title", "body", "label", "note",
            "detail", "info"};

    /** The recording table, as RecordsClickListener2 deletes from it. */
    private static final String RECORDINGS = StringDecoder.decode("ScKit-d2dd5031cc275e591fa6485c00fb1e2e");

    /**
     * Chosen once in the constructor. It selects both the database file and, in onCreate, the
     * schema created in it.
     */
    public final int mode;

    public DatabaseHelper(Context context, int mode) {
        // The schema version is fixed at 1. onCreate runs only when the file does not exist yet,
        // so a device that already has the file keeps its old tables even if onCreate changes.
        super(context, DATABASE_NAMES[mode], null, 1);
        this.mode = mode;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Mode 3, the only value left once the constructor has accepted the mode, reaches the
        // default branch and creates the recordings table.
        switch (mode) {
            case 0: {
                // id is declared here as the primary key, which lets syncRecords replace a profile
                // with the same id. For that reason the loop starts at 1, so id is not declared
                // twice.
                StringBuilder sql = new StringBuilder("CREATE TABLE ").append(q(PROFILES)).append(" (id TEXT PRIMARY KEY");
                for (int i = 1; i < PROFILE_COLUMNS.length; i++) {
                    sql.append(", ").append(PROFILE_COLUMNS[i]).append(" TEXT");
                }
                db.execSQL(sql.append(')').toString());
                break;
            }
            case 1:
                // start and stop are TEXT, so every later comparison and every ORDER BY on them
                // compares strings, not times.
                db.execSQL("CREATE TABLE programmes (_id INTEGER PRIMARY KEY AUTOINCREMENT, start TEXT, stop TEXT,"
                        + " channel TEXT, title TEXT, description TEXT)");
                // The index covers the channel filter and the start order used by getEpgRange and
                // programs.
                db.execSQL("CREATE INDEX programmes_channel ON programmes (channel, start)");
                // channel_ids has no key, so saveChannelIds is the only thing that keeps
                // duplicates out, by clearing the table first.
                db.execSQL("CREATE TABLE channel_ids (channel_id TEXT)");
                break;
            case 2: {
                // status is not filled by parseRecords. It stays null until updateStatus sets it,
                // and every new parse deletes it again.
                db.execSQL("CREATE TABLE whitelist (id TEXT, type TEXT, deviceId TEXT, title TEXT, body TEXT,"
                        + " label TEXT, note TEXT, detail TEXT, info TEXT, status TEXT)");
                // The reminder id autoincrements, so ordering by it, as loadEntries does, gives
                // the order in which the reminders were added.
                StringBuilder sql = new StringBuilder("CREATE TABLE ").append(q(REMINDERS)).append(" (")
                        .append(q(REMINDER_ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
                for (String column : REMINDER_COLUMNS) {
                    sql.append(", ").append(q(column)).append(" TEXT");
                }
                db.execSQL(sql.append(')').toString());
                break;
            }
            default:
                // id autoincrements here too, so loadItems ordering by id lists the recordings in
                // the order they were scheduled.
                db.execSQL("CREATE TABLE " + q(RECORDINGS) + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " file_name TEXT, title TEXT, stream_url TEXT, status TEXT, duration TEXT, start_time TEXT)");
                break;
        }
    }

    /**
     * The version never changes, so this is never called.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // ---- mode 0: VPN profiles ----

    /**
     * Stores each profile object, replacing a stored profile with the same id. A profile without
     * an id, or a value that is not an object, is skipped.
     */
    public void syncRecords(JSONArray profiles, Context context) {
        // All profiles are written in one transaction. If any insert throws, endTransaction
        // without setTransactionSuccessful rolls back the whole batch.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < profiles.length(); i++) {
                JSONObject profile = profiles.optJSONObject(i);
                // optString returns "" when the id key is absent, so both a missing and an empty
                // id skip the element.
                if (profile == null || profile.optString(PROFILE_KEYS[0]).isEmpty()) {
                    continue;
                }
                ContentValues values = new ContentValues();
                // PROFILE_KEYS has 16 entries and PROFILE_COLUMNS has 17, so only columns 0 to 15
                // are written here.
                for (int c = 0; c < PROFILE_KEYS.length; c++) {
                    values.put(PROFILE_COLUMNS[c], profile.optString(PROFILE_KEYS[c]));
                }
                // REPLACE deletes the old row before inserting. The url column, which is never in
                // values, therefore ends up null even if the old row had a value.
                db.insertWithOnConflict(q(PROFILES), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** All profiles, or with selectedOnly only the one in use. */
    public ArrayList<ProfileRecord> loadRecords(boolean selectedOnly) {
        ArrayList<ProfileRecord> list = new ArrayList<>();
        // The projection is PROFILE_COLUMNS itself, which is what makes the positional getString
        // indexes below line up with the names.
        Cursor cursor = selectedOnly
                ? getReadableDatabase().query(q(PROFILES), PROFILE_COLUMNS, "status = ?", new String[]{SELECTED}, null, null, null)
                : getReadableDatabase().query(q(PROFILES), PROFILE_COLUMNS, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ProfileRecord record = new ProfileRecord();
                // Indexes 0 to 16 follow PROFILE_COLUMNS. For example, index 6 is config_path and
                // index 16 is url.
                record.id = cursor.getString(0);
                record.name = cursor.getString(1);
                record.host = cursor.getString(2);
                record.port = cursor.getString(3);
                record.countryCode = cursor.getString(4);
                record.city = cursor.getString(5);
                record.configPath = cursor.getString(6);
                record.protocol = cursor.getString(7);
                record.authType = cursor.getString(8);
                record.remarks = cursor.getString(9);
                record.username = cursor.getString(10);
                record.savedUsername = cursor.getString(11);
                record.savedPassword = cursor.getString(12);
                record.password = cursor.getString(13);
                record.status = cursor.getString(14);
                record.notes = cursor.getString(15);
                record.url = cursor.getString(16);
                list.add(record);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Same as loadRecords, under the name OpenVpnClickListener calls it by. */
    public ArrayList<ProfileRecord> getProfiles(boolean selectedOnly) {
        return loadRecords(selectedOnly);
    }

    /** Whether a profile has the given status (byStatus) or the given id. */
    public boolean hasRecord(String value, boolean byStatus) {
        // byStatus picks the column the value is matched against. For example, hasRecord(SELECTED,
        // true) is true when any profile is the one in use.
        return count(q(PROFILES), byStatus ? "status = ?" : "id = ?", value) > 0;
    }

    // ---- mode 1: EPG programmes ----

    /** Replaces all programmes with the given maps, each keyed as AppStartup builds them. */
    public void insertPrograms(ArrayList<HashMap<String, String>> programs) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The old programmes are deleted inside the same transaction as the inserts, so a
            // failed import keeps the previous guide instead of an empty one.
            db.delete("programmes", null, null);
            for (HashMap<String, String> program : programs) {
                ContentValues values = new ContentValues();
                for (int c = 0; c < PROGRAM_KEYS.length; c++) {
                    // A map without one of the keys stores null in that column, because
                    // HashMap.get returns null for a missing key.
                    values.put(PROGRAM_COLUMNS[c], program.get(PROGRAM_KEYS[c]));
                }
                db.insert("programmes", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The start of the first programme of a channel, or "" when the channel has none. */
    public String getEpgRange(String channel) {
        // The rows are sorted by start as text and limited to one, so the value returned is the
        // smallest start in string order.
        Cursor cursor = getReadableDatabase().query("programmes", new String[]{"start"}, "channel = ?",
                new String[]{channel}, null, null, "start", "1");
        try {
            // The null check makes a programme whose start is null give "" as well, the same as a
            // channel with no programmes.
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }

    /** Same as getEpgRange, under the name the EPG guide calls it by. */
    public String queryValue(String channel) {
        return getEpgRange(channel);
    }

    /** The programmes of a channel that end after from and start before to, earliest first. */
    public ArrayList<EpgEntry> getEpgEntries(String from, String to, String channel) {
        // This is an overlap test with strict bounds. With from=10 and to=12, a programme from 9
        // to 11 matches, while one from 12 to 13 does not, because its start is not below 12. The
        // arguments are listed in the order of the placeholders.
        return programs("channel = ? AND stop > ? AND start < ?", channel, from, to);
    }

    /**
     * The programme of a channel that starts at the given time (the guide cell's start). The third
     * argument, a fixed value of the caller, does not narrow the match.
     */
    public ArrayList<EpgEntry> queryPrograms(String start, String channel, String extra) {
        // Matches the start text exactly, so the caller must pass it in the same format as it was
        // stored.
        return programs("channel = ? AND start = ?", channel, start);
    }

    /** Replaces the stored channel ids with the ids of the given arrays. */
    public void saveChannelIds(JSONArray idLists) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The old ids are cleared inside the transaction, so a failure keeps the previous
            // list.
            db.delete("channel_ids", null, null);
            for (int i = 0; i < idLists.length(); i++) {
                JSONArray ids = idLists.optJSONArray(i);
                // An element that is not an array gives null and is skipped, and each id inside an
                // array becomes its own row.
                for (int j = 0; ids != null && j < ids.length(); j++) {
                    ContentValues values = new ContentValues();
                    values.put("channel_id", ids.optString(j));
                    db.insert("channel_ids", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The args bind to the ? placeholders of selection in order, so callers must list them the way
     * the selection names the columns.
     */
    private ArrayList<EpgEntry> programs(String selection, String... args) {
        ArrayList<EpgEntry> list = new ArrayList<>();
        // The columns come back in PROGRAM_COLUMNS order, which the getString indexes below depend
        // on.
        Cursor cursor = getReadableDatabase().query("programmes", PROGRAM_COLUMNS, selection, args, null, null, "start");
        try {
            while (cursor.moveToNext()) {
                EpgEntry entry = new EpgEntry();
                entry.startTime = cursor.getString(0);
                entry.endTime = cursor.getString(1);
                entry.channelId = cursor.getString(2);
                entry.title = cursor.getString(3);
                entry.description = cursor.getString(4);
                list.add(entry);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // ---- mode 2: whitelist and programme reminders ----

    /**
     * Parses the whitelist JSON array, stores it in place of the previous whitelist and returns
     * its entries. Text that is not a JSON array gives an empty whitelist.
     */
    public ArrayList<RecordEntry> parseRecords(String json) {
        ArrayList<RecordEntry> list = new ArrayList<>();
        JSONArray array;
        try {
            // Text that cannot be parsed is treated as an empty array, and the delete below still
            // runs, so unreadable text also empties the stored whitelist.
            array = new JSONArray(json);
        } catch (JSONException e) {
            array = new JSONArray();
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Deleting the old entries and inserting the new ones share one transaction, so a
            // failure part way keeps the previous whitelist.
            db.delete("whitelist", null, null);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                // Each field is looked up under the same name as its column. A missing field is
                // stored as "" by optString, not as null.
                for (String column : WHITELIST_COLUMNS) {
                    values.put(column, object.optString(column));
                }
                db.insert("whitelist", null, values);
                RecordEntry entry = new RecordEntry();
                // The returned entries are built from the same values that were inserted, so the
                // caller gets exactly what was stored without reading it back.
                entry.id = values.getAsString("id");
                entry.type = values.getAsString("type");
                entry.deviceId = values.getAsString("deviceId");
                entry.title = values.getAsString("title");
                entry.body = values.getAsString("body");
                entry.label = values.getAsString("label");
                entry.note = values.getAsString("note");
                entry.detail = values.getAsString("detail");
                entry.info = values.getAsString("info");
                list.add(entry);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return list;
    }

    /** Sets the status of a whitelist entry. */
    public void updateStatus(String id, String status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        getWritableDatabase().update("whitelist", values, "id = ?", new String[]{id});
    }

    /** The reminders of a profile, in the order they were added. */
    public ArrayList<RecordEntry> loadEntries(String profile) {
        ArrayList<RecordEntry> list = new ArrayList<>();
        // The projection is null, so every column is returned, and the where clause matches the
        // profile column of REMINDER_COLUMNS.
        Cursor cursor = getReadableDatabase().query(q(REMINDERS), null, q(REMINDER_COLUMNS[0]) + " = ?",
                new String[]{profile}, null, null, q(REMINDER_ID));
        try {
            while (cursor.moveToNext()) {
                RecordEntry entry = new RecordEntry();
                // Columns are found by name, not quoted, because the cursor's column names carry
                // no quotes. That makes the positions in the table irrelevant, and only the index
                // into REMINDER_COLUMNS matters.
                entry.id = cursor.getString(cursor.getColumnIndexOrThrow(REMINDER_ID));
                entry.channelId = reminderColumn(cursor, 0);
                entry.icon = reminderColumn(cursor, 1);
                entry.title = reminderColumn(cursor, 2);
                entry.start = reminderColumn(cursor, 3);
                entry.end = reminderColumn(cursor, 4);
                entry.date = reminderColumn(cursor, 5);
                entry.streamId = reminderColumn(cursor, 6);
                entry.type = reminderColumn(cursor, 7);
                entry.description = reminderColumn(cursor, 8);
                entry.channelName = reminderColumn(cursor, 9);
                entry.epgChannelId = reminderColumn(cursor, 10);
                list.add(entry);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Sets the status of a reminder. */
    public void update(String id, String status) {
        ContentValues values = new ContentValues();
        // Index 9 is the status column named in REMINDER_COLUMNS' comment. It is quoted like every
        // other reminder column name in the SQL.
        values.put(q(REMINDER_COLUMNS[9]), status);
        getWritableDatabase().update(q(REMINDERS), values, q(REMINDER_ID) + " = ?", new String[]{id});
    }

    /**
     * Throws IllegalArgumentException if the cursor has no column of that name.
     */
    private static String reminderColumn(Cursor cursor, int index) {
        return cursor.getString(cursor.getColumnIndexOrThrow(REMINDER_COLUMNS[index]));
    }

    // ---- mode 3: recordings ----

    /** Schedules a recording. */
    public void insertRecord(String fileName, String title, String streamUrl, String status, String duration, String startTime) {
        ContentValues values = new ContentValues();
        values.put("file_name", fileName);
        values.put("title", title);
        values.put("stream_url", streamUrl);
        values.put("status", status);
        values.put("duration", duration);
        values.put("start_time", startTime);
        // The id is assigned by the autoincrement column. SQLiteDatabase.insert reports a failure
        // by returning -1, which is ignored here.
        getWritableDatabase().insert(q(RECORDINGS), null, values);
    }

    /** The recordings with the given status, in the order they were added. */
    public ArrayList loadItems(String status) {
        // A raw list, every element of which is a RecordingItem.
        ArrayList list = new ArrayList();
        Cursor cursor = getReadableDatabase().query(q(RECORDINGS), new String[]{"id", "file_name", "title", "stream_url",
                "status", "duration", "start_time"}, "status = ?", new String[]{status}, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                RecordingItem item = new RecordingItem();
                item.id = cursor.getString(0);
                // Each stored value is copied into two fields of the item, so either name reads
                // the same value. For example, column 1 fills both filePath and fileName.
                item.filePath = item.fileName = cursor.getString(1);
                item.name = item.title = cursor.getString(2);
                item.url = item.streamUrl = cursor.getString(3);
                item.status = item.description = cursor.getString(4);
                item.duration = cursor.getString(5);
                item.startTime = item.time = cursor.getString(6);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Same as loadItems, under the name Methods calls it by. */
    public ArrayList getRecords(String status) {
        return loadItems(status);
    }

    /** Sets the status of the recording with the given id. */
    public void refreshRecord(String status, String id) {
        // Note the argument order, status first and then id. refreshRecord("2", "15") sets the
        // status of recording 15 to "2".
        setRecordingStatus(status, "id = ?", id);
    }

    /** Same as refreshRecord, under the name the recordings screen calls it by. */
    public void updateRecord(String status, String id) {
        refreshRecord(status, id);
    }

    /**
     * Updates every row matching selection and returns nothing, so an id that matches no row
     * changes nothing without any error.
     */
    private void setRecordingStatus(String status, String selection, String arg) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        getWritableDatabase().update(q(RECORDINGS), values, selection, new String[]{arg});
    }

    /** A table or column name quoted for SQL, as the hidden names are not plain identifiers. */
    private static String q(String name) {
        // Wraps the name in double quotes, so it is read as an identifier and not as a keyword or
        // a string.
        return "\"" + name + "\"";
    }

    /**
     * Returns how many rows match, by fetching every column of them and reading the cursor's
     * count.
     */
    private int count(String table, String selection, String arg) {
        Cursor cursor = getReadableDatabase().query(table, null, selection, new String[]{arg}, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
}
