/*
 * Wraps one of two SQLite databases, chosen by the mode passed to the constructor. Mode 1 opens
 * the database named by entry 1 at version 1, and any other mode opens entry 0 at version 3. Every
 * table name, column name, SQL statement and returned status is read by index from the static
 * strings table, which the static block fills once when the class loads. The bulk loaders turn
 * caller JSON arrays into rows, one transaction per call. The key methods work on table entry 8:
 * upsert, saveValue and getStatus test for a row with the query in entry 3, and upsert, saveValue
 * and deleteByKey match rows with the clause in entry 9. queryByIds and loadResults both return
 * the shared results field, so a later call can empty or replace a list an earlier call handed
 * out.
 */
package app.db;

import model.AppConfig;

import data.Entry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder3;

/**
 * getReadableDatabase and getWritableDatabase, inherited from SQLiteOpenHelper, open the file on
 * first use and run onCreate or onUpgrade there, so the mode's schema is in place before any
 * method's first query or write.
 */
public final class DbHelper extends SQLiteOpenHelper {

    /**
     * Set once in the constructor. onCreate and onUpgrade treat 0 as one schema and every other
     * value as the second, but the constructor picks name entry 1 and version 1 only for exactly
     * 1. A value such as 2 would therefore pair database entry 0 and version 3 with the second
     * schema.
     */
    public final int mode;
    public ArrayList items = new ArrayList();
    /**
     * Shared output of queryByIds and loadResults; both return this very list object rather than a
     * copy, so callers holding it see later changes.
     */
    public ArrayList results = new ArrayList();

    public DbHelper(Context context, int i) {
        // Raising the version passed here makes the framework call onUpgrade the next time an
        // existing file with the lower version is opened.
        super(context, Array.get(strings, i == 1 ? 1 : 0).toString(), null, i == 1 ? 1 : 3);
        mode = i;
        // Field initializers run before this body, so mode 1 keeps those lists while other modes
        // swap in new empty ones; both fields are non-null either way.
        if (i == 1) return;
        items = new ArrayList();
        results = new ArrayList();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Mode 0 runs the three statements in entries 41 to 43; every other mode runs the two in
        // entries 39 and 40.
        switch (mode) {

            case 0:
                db.execSQL(Array.get(strings, 41).toString());
                db.execSQL(Array.get(strings, 42).toString());
                db.execSQL(Array.get(strings, 43).toString());
                break;

            default:
                db.execSQL(Array.get(strings, 39).toString());
                db.execSQL(Array.get(strings, 40).toString());
                break;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int i, int i2) {
        // The old and new version numbers are never read. Every upgrade runs the same mode's fixed
        // statements, then onCreate, so the creation statements must succeed on whatever those
        // statements leave behind.
        switch (mode) {

            case 0:
                db.execSQL(Array.get(strings, 46).toString());
                db.execSQL(Array.get(strings, 47).toString());
                db.execSQL(Array.get(strings, 48).toString());
                onCreate(db);
                break;

            default:
                db.execSQL(Array.get(strings, 44).toString());
                db.execSQL(Array.get(strings, 45).toString());
                onCreate(db);
                break;
        }
    }

    public final void replaceAll2(JSONArray jSONArray) {
        // Sixteen column names. Each one is both the key read from a JSON element and the column
        // its value is stored in.
        String str = Array.get(strings, 23).toString();
        String str2 = Array.get(strings, 24).toString();
        String str3 = Array.get(strings, 25).toString();
        String str4 = Array.get(strings, 26).toString();
        String str5 = Array.get(strings, 27).toString();
        String str6 = Array.get(strings, 28).toString();
        String str7 = Array.get(strings, 29).toString();
        String str8 = Array.get(strings, 30).toString();
        String str9 = Array.get(strings, 31).toString();
        String str10 = Array.get(strings, 32).toString();
        String str11 = Array.get(strings, 33).toString();
        String str12 = Array.get(strings, 34).toString();
        String str13 = Array.get(strings, 35).toString();
        String str14 = Array.get(strings, 36).toString();
        String str15 = Array.get(strings, 37).toString();
        String str16 = Array.get(strings, 22).toString();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Entry 38 is the target table here, while replaceItems uses the same entry as one of its
        // column names.
        String str17 = Array.get(strings, 38).toString();
        writableDatabase.beginTransaction();
        try {
            // The delete is inside the transaction, so it is rolled back if the inserts fail.
            writableDatabase.delete(str17, null, null);
            // One ContentValues is reused for every row. This works because each pass puts all
            // sixteen keys again, overwriting the previous element's values before the next
            // insert.
            ContentValues contentValues = new ContentValues();
            for (int i = 0; i < jSONArray.length(); i++) {
                // A missing key or non-object element throws JSONException, which ends the loop.
                // setTransactionSuccessful is then skipped, so endTransaction rolls back the
                // delete and every insert from this call and the table keeps its old rows.
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                contentValues.put(str16, jSONObject.getString(str16));
                contentValues.put(str15, jSONObject.getString(str15));
                contentValues.put(str14, jSONObject.getString(str14));
                contentValues.put(str13, jSONObject.getString(str13));
                contentValues.put(str12, jSONObject.getString(str12));
                contentValues.put(str11, jSONObject.getString(str11));
                contentValues.put(str10, jSONObject.getString(str10));
                contentValues.put(str9, jSONObject.getString(str9));
                contentValues.put(str8, jSONObject.getString(str8));
                contentValues.put(str7, jSONObject.getString(str7));
                contentValues.put(str6, jSONObject.getString(str6));
                contentValues.put(str5, jSONObject.getString(str5));
                contentValues.put(str4, jSONObject.getString(str4));
                contentValues.put(str3, jSONObject.getString(str3));
                contentValues.put(str2, jSONObject.getString(str2));
                contentValues.put(str, jSONObject.getString(str));
                writableDatabase.insert(str17, null, contentValues);
            }
            writableDatabase.setTransactionSuccessful();
        } catch (JSONException unused) {
        } catch (Throwable th) {
            // Any other failure also ends the transaction without marking it successful, so it
            // rolls back too. Unlike a JSONException, it is then rethrown to the caller.
            writableDatabase.endTransaction();
            throw th;
        }
        // Reached after success or after a swallowed JSONException. The database is left open, and
        // the helper's next getter call returns the same connection.
        writableDatabase.endTransaction();
    }

    /**
     * Same pattern as replaceAll2 for table 54 with eleven columns: the delete and the inserts
     * all take effect, or none does.
     */
    public final void replaceItems(JSONArray jSONArray) {
        // Eleven column names. Entries 22, 28, 32, 34 and 37 are also columns of replaceAll2's
        // table, and entry 4 is the column that upsert fills with its key.
        String str = Array.get(strings, 28).toString();
        String str2 = Array.get(strings, 32).toString();
        String str3 = Array.get(strings, 34).toString();
        String str4 = Array.get(strings, 38).toString();
        String str5 = Array.get(strings, 50).toString();
        String str6 = Array.get(strings, 51).toString();
        String str7 = Array.get(strings, 37).toString();
        String str8 = Array.get(strings, 52).toString();
        String str9 = Array.get(strings, 53).toString();
        String str10 = Array.get(strings, 4).toString();
        String str11 = Array.get(strings, 22).toString();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Entry 54 names the table that is emptied and then refilled from the array.
        String str12 = Array.get(strings, 54).toString();
        writableDatabase.beginTransaction();
        try {
            writableDatabase.delete(str12, null, null);
            ContentValues contentValues = new ContentValues();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                contentValues.put(str11, jSONObject.getString(str11));
                contentValues.put(str10, jSONObject.getString(str10));
                contentValues.put(str9, jSONObject.getString(str9));
                contentValues.put(str8, jSONObject.getString(str8));
                contentValues.put(str7, jSONObject.getString(str7));
                contentValues.put(str6, jSONObject.getString(str6));
                contentValues.put(str5, jSONObject.getString(str5));
                contentValues.put(str4, jSONObject.getString(str4));
                contentValues.put(str3, jSONObject.getString(str3));
                contentValues.put(str2, jSONObject.getString(str2));
                contentValues.put(str, jSONObject.getString(str));
                writableDatabase.insert(str12, null, contentValues);
            }
            writableDatabase.setTransactionSuccessful();
        } catch (JSONException unused) {
        } catch (Throwable th) {
            writableDatabase.endTransaction();
            throw th;
        }
        writableDatabase.endTransaction();
    }

    /**
     * Appends to table entry 8 without deleting first and without looking up existing keys, unlike
     * upsert and saveValue, which test for the key before writing.
     */
    public final void insertAll(JSONArray jSONArray) {
        String str = Array.get(strings, 7).toString();
        String str2 = Array.get(strings, 6).toString();
        String str3 = Array.get(strings, 4).toString();
        String str4 = Array.get(strings, 22).toString();
        String str5 = Array.get(strings, 5).toString();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            // Each row is built from the columns in entries 22, 5, 4, 6 and 7, reading the same
            // keys from every element.
            ContentValues contentValues = new ContentValues();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                contentValues.put(str4, jSONObject.getString(str4));
                contentValues.put(str5, jSONObject.getString(str5));
                contentValues.put(str3, jSONObject.getString(str3));
                contentValues.put(str5, jSONObject.getString(str5));
                contentValues.put(str2, jSONObject.getString(str2));
                contentValues.put(str, jSONObject.getString(str));
                writableDatabase.insert(Array.get(strings, 8).toString(), null, contentValues);
            }
            writableDatabase.setTransactionSuccessful();
        } catch (JSONException unused) {
        } catch (Throwable th) {
            writableDatabase.endTransaction();
            // Unlike the two replace methods, this one closes the database on both paths, so the
            // next getter call reopens it.
            writableDatabase.close();
            throw th;
        }
        writableDatabase.endTransaction();
        writableDatabase.close();
    }

    /**
     * Queries table entry 8 with the selection in entry 21 and str as its only argument, and maps
     * columns 0 to 4 of the first matching row onto an AppConfig.
     */
    public final AppConfig findRecord(String str) {
        String str2 = Array.get(strings, 21).toString();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        try {
            // Passing null for the column list selects every column, in the table's own column
            // order.
            cursor = readableDatabase.query(Array.get(strings, 8).toString(), null, str2, new String[]{str}, null, null, null, null);
            if (cursor != null) {
                // With no match, moveToFirst returns false and leaves the cursor before the first
                // row, so the first getString throws and the catch turns that into a null result.
                // With several matches, only the first is read.
                cursor.moveToFirst();
            }
            AppConfig appConfig = new AppConfig();
            // Columns are read by position, so this mapping depends on the column order in the
            // table's creation statement, not on the names used by the writers.
            appConfig.id = cursor.getString(0);
            appConfig.key = cursor.getString(1);
            appConfig.value = cursor.getString(2);
            appConfig.detail = cursor.getString(3);
            appConfig.note = cursor.getString(4);
            cursor.close();
            readableDatabase.close();
            return appConfig.withNames();
        } catch (Throwable unused) {
            cursor.close();
            readableDatabase.close();
            return null;
        }
    }

    public final ArrayList queryByIds(JSONArray jSONArray) {
        // The field is replaced, not cleared, so a list returned by an earlier queryByIds call
        // keeps its rows. Only the newest list is the one loadResults will clear.
        results = null;
        results = new ArrayList();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        StringBuilder str2 = new StringBuilder();
        ArrayList<String> args = new ArrayList<>();
        Cursor cursor = null;
        int i = 0;
        // Builds one placeholder per readable element; for example, ["a","b","c"] gives "?,?,?"
        // with arguments a, b and c. The placeholder and the argument are added only after
        // getString succeeds, so an element it rejects drops both and the counts stay equal.
        while (i < jSONArray.length()) {
            try {
                String value = jSONArray.getString(i);
                str2.append(args.isEmpty() ? "?" : ",?");
                args.add(value);
            } catch (JSONException unused) {
            }
            i++;
        }
        try {
            // The ids are bound as arguments, never pasted into the SQL text; entries 18 and 19
            // wrap the placeholder list. An empty array gives no placeholders and no arguments.
            cursor = writableDatabase.rawQuery(Array.get(strings, 18).toString() + str2 + Array.get(strings, 19).toString(), args.toArray(new String[0]));
            if (cursor.moveToFirst()) {
                do {
                    // Column 0 of every row is written to the debug log under the tag in entry 20.
                    Log.d(Array.get(strings, 20).toString(), cursor.getString(0));
                    Entry entry = new Entry();
                    // Only columns 6 and 7 end up in the Entry, as name and value; the results of
                    // the other reads are discarded.
                    cursor.getString(0);
                    cursor.getString(1);
                    cursor.getString(2);
                    cursor.getString(3);
                    cursor.getString(4);
                    cursor.getString(5);
                    entry.name = cursor.getString(6);
                    entry.value = cursor.getString(7);
                    cursor.getString(7);
                    cursor.getString(8);
                    cursor.getString(10);
                    results.add(entry);
                } while (cursor.moveToNext());
            }
        } catch (Throwable unused2) {
            // A failure in the query or partway through the rows returns the rows added before it
            // instead of throwing. The cursor is null here only if rawQuery itself failed.
            if (cursor != null) {
                cursor.close();
            }
            return results;
        }
        // The database stays open here, as in the replace methods.
        cursor.close();
        return results;
    }

    /**
     * Returns one of two fixed strings: entry 10 if the query in entry 3 finds any row for str,
     * and entry 11 otherwise. Callers compare against those entries rather than a count.
     */
    public final String getStatus(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(Array.get(strings, 3).toString(), new String[]{str});
        if (rawQuery.getCount() > 0) {
            writableDatabase.close();
            rawQuery.close();
            return Array.get(strings, 10).toString();
        }
        writableDatabase.close();
        rawQuery.close();
        return Array.get(strings, 11).toString();
    }

    public final ArrayList loadResults() {
        String str2 = "";
        String obj = Array.get(strings, 14).toString();
        // Clears the shared list in place. The list returned by the previous loadResults, or by
        // the latest queryByIds, is emptied too before being refilled.
        results.clear();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursor = null;
        try {
            // Entry 15 runs with no bound arguments, and every row it selects becomes one
            // AppConfig.
            cursor = writableDatabase.rawQuery(Array.get(strings, 15).toString(), null);
            if (cursor.moveToFirst()) {
                do {
                    AppConfig appConfig = new AppConfig();
                    appConfig.id = cursor.getString(0);
                    appConfig.key = cursor.getString(1);
                    // replaceAll treats entry 14 as a regular expression and removes every match
                    // from columns 2, 3 and 4; columns 0 and 1 are kept as stored.
                    appConfig.value = cursor.getString(2).replaceAll(obj, str2);
                    appConfig.detail = cursor.getString(3).replaceAll(obj, str2);
                    appConfig.note = cursor.getString(4).replaceAll(obj, str2);
                    results.add(appConfig.withNames());
                } while (cursor.moveToNext());
            }
        } catch (Throwable unused) {
        }
        // A failure mid-loop is absorbed, and the list keeps the rows read before it. For example,
        // a NULL in column 2, 3 or 4 makes getString return null, and replaceAll then throws.
        writableDatabase.close();
        cursor.close();
        return results;
    }

    /**
     * Writes str and the three values into columns 4 to 7 of table entry 8. It updates the rows
     * matching clause 9 when query 3 finds one, and inserts a new row otherwise. Two calls with
     * the same str leave the second call's values.
     */
    public final void upsert(String str, String str2, String str3, String str4) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        StringBuilder sb = new StringBuilder();
        sb.append(Array.get(strings, 2).toString());
        sb.append(str);
        sb.append(Array.get(strings, 2).toString());
        Cursor rawQuery = null;
        try {
            rawQuery = writableDatabase.rawQuery(Array.get(strings, 3).toString(), new String[]{str});
            ContentValues contentValues = new ContentValues();
            contentValues.put(Array.get(strings, 4).toString(), str);
            contentValues.put(Array.get(strings, 5).toString(), str2);
            contentValues.put(Array.get(strings, 6).toString(), str3);
            contentValues.put(Array.get(strings, 7).toString(), str4);
            // The count is taken before either write, and the check and the write are not wrapped
            // in a transaction.
            if (rawQuery.getCount() > 0) {
                writableDatabase.update(Array.get(strings, 8).toString(), contentValues, Array.get(strings, 9).toString(), new String[]{str});
            } else {
                writableDatabase.insert(Array.get(strings, 8).toString(), null, contentValues);
            }
        } catch (Throwable th) {
            // On failure both handles are closed and the error is rethrown, so the caller sees it
            // rather than a silent no-op.
            writableDatabase.close();
            rawQuery.close();
            throw th;
        }
        writableDatabase.close();
        rawQuery.close();
    }

    /**
     * Removes every row of table entry 8 matching clause 9, the same rows upsert and saveValue
     * update. Zero matches is not an error.
     */
    public final void deleteByKey(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            writableDatabase.delete(Array.get(strings, 8).toString(), Array.get(strings, 9).toString(), new String[]{str});
        } finally {
            writableDatabase.close();
        }
    }

    /**
     * Sets only column 7 for key str. An existing row keeps its columns 5 and 6, while a new row
     * gets the text in entry 49 in both. For example, saveValue("k","v") on an empty table inserts
     * k, entry 49, entry 49 and v.
     */
    public final void saveValue(String str, String str2) {
        String str3 = Array.get(strings, 49).toString();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        StringBuilder sb = new StringBuilder();
        sb.append(Array.get(strings, 2).toString());
        sb.append(str);
        sb.append(Array.get(strings, 2).toString());
        Cursor rawQuery = null;
        try {
            rawQuery = writableDatabase.rawQuery(Array.get(strings, 3).toString(), new String[]{str});
            int count = rawQuery.getCount();
            String str4 = Array.get(strings, 8).toString();
            String str5 = Array.get(strings, 7).toString();
            String str6 = Array.get(strings, 4).toString();
            if (count > 0) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(str6, str);
                contentValues.put(str5, str2);
                // The update also writes column 4, with the same key it was matched on, so the key
                // is unchanged.
                writableDatabase.update(str4, contentValues, Array.get(strings, 9).toString(), new String[]{str});
            } else {
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put(str6, str);
                contentValues2.put(Array.get(strings, 5).toString(), str3);
                contentValues2.put(Array.get(strings, 6).toString(), str3);
                contentValues2.put(str5, str2);
                writableDatabase.insert(str4, null, contentValues2);
            }
        } catch (Throwable th) {
            writableDatabase.close();
            rawQuery.close();
            throw th;
        }
        writableDatabase.close();
        rawQuery.close();
    }

    /**
     * Empties tables 12 and 13 with two separate deletes outside a transaction. If the second
     * delete throws, the first stays done; the database is closed either way.
     */
    public final void clearAll() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            writableDatabase.delete(Array.get(strings, 12).toString(), null, null);
            writableDatabase.delete(Array.get(strings, 13).toString(), null, null);
        } finally {
            writableDatabase.close();
        }
    }


    // Decoded string table, filled once when the class loads
    private static String[] strings;

    static {

        // Entry k of this array becomes strings[k], and every method reads its SQL text, table,
        // column and key names by that index. Inserting or reordering entries would change what
        // each call runs.
        String[] enc = {
                "ScKit-89796caaff151dc6f2b5902f87b0c387",
                "ScKit-929a8028bfe330b600ee117c8f11aca280e7711afffde5642b2d52514511b4c2",
                "ScKit-2369f6fe70c1baf62843345bd26b9a6f",
                "ScKit-846ca91561d3e2e3e78e4666a810a57bc2363736a8567bf12fe2e02fe33a92df1eefcaa02607fac51ff542ed01fcef4a",
                "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-3cd7e339b91cf434945fd4dcbdfb686e",
                "ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2",
                "ScKit-16671147907cf3a53869909291f229d9",
                "ScKit-e75a07e48c1bcef7470726014e8f5de1",
                "ScKit-6df4349585aece32868687c060dca845",
                "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-160d2f850cdc718f9a8e99a583f2a8fe",
                "ScKit-274f0a08458e1489e47bf3e1644634b1",
                "ScKit-b44017cf1633676d2d353e5779c48961",
                "ScKit-846ca91561d3e2e3e78e4666a810a57bdf4568bdbc4a2e367480451ff9bacd7a",
                "ScKit-84b96675e8a542d9d7f8eba2ff89033a",
                "ScKit-1477ea2087f273db1f65367d55499eb8",
                "ScKit-161fa47b1662d269f98fafed7c7fed9b2205c52cc7f4ab1037e6ad695cbed0a21406c3c67dfa6c8f9ef45a469274ba04",
                "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-78fde33d6bd880136a0cd394a139881c",
                "ScKit-38dc85fd756a6aebabc21917ab2a3c85",
                "ScKit-daac720ca4d4f1ea9adaaa98401b0d2f",
                "ScKit-26d2671077f81f7e19958aa1f4156ad3",
                "ScKit-bf075efa402a2549c691e033220ac54b",
                "ScKit-3ceaa84f734828c39b09eed683f0376f",
                "ScKit-6fda3fb96678cce301ce1120ce4c6a30",
                "ScKit-2f6e6954e4ee808e5a5a060b8687a210",
                "ScKit-08d71e447746ef442680cf0be6b0d131",
                "ScKit-9c9323fccbfa32fdf4fdd738edf8dfa3",
                "ScKit-9ae8f4661c97788cdcbc6b675c7262d0",
                "ScKit-8c803f21f78ac8ead5182ff751c1a962",
                "ScKit-a0fcbae7507b8e8c83ae7a6f29b6d3d9",
                "ScKit-9bff92eeca8b9a54ade54d1b8e1f23c7",
                "ScKit-aa04f142f5c1994264df98bc07730f23",
                "ScKit-de872676a0e0d75eb274ca8c0c71698d",
                "ScKit-7668f9b0708bd9446224ca09a351b531",
                "ScKit-6d14e5ffc753592202abce3dac689a2b",
                "ScKit-3f663566cf0f80d37ec2453bd07e781196267684c46a8fe59b2a02f1b612f4cb995d113b058e17e48f513f87565d72bf8782f08b91b64e07c45f1098d1cc3249e5924a6c1aa5571c8c19395138c22104ebff876b75ae77026964c52c0066b9022f48043fc82e52cf01fb23cb5bc40d1b6648b05d56d2dec733ea8a15e3669ada3e0ce25b71663aa67cc43c14b7327e546f7bd815500bd06c27d085e85c4f3d05f8bcf1b519581870d81e79ac2a8ef5d9",
                "ScKit-2d48112e5e17012c65ec717ac1b04934daef758609a13b3d2eb2c12c1008e16d4b23795ea7a5ca06072a02d9a93799537c943a94d6477737fe54b92fe0a1d8acf7ce011de533e5db104dec474a99adbb2cf52fe9370a9c708d64994f9cb5012565cbdf880beb9cde11df959b71156891c9c60b5f68280800d6f1a7e75dc68b65dafaa70ae415800219b83f6b78dea6c92349c9cf4c20d8c1ae1a9a2e6caec9b0a6f8358f9fd817793757a7478761dedda870afd7a6011d35c56d87f8de7a17c43fd7941fb2c7dd669f35540b50c59209736e7671efc8a4c136eb7957531c5460",
                "ScKit-15dbd1b390be073bc10e1b935b5b804edf31a43919779228ad9697c51ea7048ec1fbe3d65f676321f10482f414f2ef59a8bd8cdf9b4e44e1111c0391284c0b37ff7a47018849330ff2ed8cfc3a5a4208c9db7a045c40e56f5af8ee660ea953e06eafbf69da2a5582a1b4c5ffb084365451e97c9f52cda21cf8d0160b91be811d8d41e443985d83b96782fb1ef87ba9d28fa52a1014b1e03a5c8ea43c51a15e493571a38c2dd86d62f68992eb554642e7d9f678b25ab853e8b230171a0db7f6c0526b6077429f09942edad78670a4ed44c711a75992c7c0db85f190b6912c946f",
                "ScKit-7df0260d7f839d0a643e89a4e14767718d7a7430fe3b39de464cfe455dbfbeeeb52fe6a7b15955164ede6c376aadd2d00ff2e834cf311872315ffce8c45a017b1df0221ada2d5364f78ddf0e2a13cf74",
                "ScKit-4bfcae420f82d75ee6d78e6ab1f85c4866e470be157db3bcff4b6488199e2f31572e5bcfb91d7427b5f23fa36631ea11d0f497d781a1263657d2c0ff7119a16c82c71b5da20d11373f4e6551d5d4e4f38fcb692ffab6e3c28afcf3b0210812f0f36e51cb5476bf260f38a5fcd9e635c1c25bb95bf3ec78b9a68bb9587f5b1a6e",
                "ScKit-b294a60aed4ea22be80f19be80bdd1b2be8048c48c691d9b8cd56bd73d6dbd86",
                "ScKit-b294a60aed4ea22be80f19be80bdd1b284f76802d66807043bad87ec3fef9cde",
                "ScKit-b294a60aed4ea22be80f19be80bdd1b22032086373625ea61f6779995d5e9847",
                "ScKit-b294a60aed4ea22be80f19be80bdd1b204045e440eea11c4663b31af51f70950",
                "ScKit-b294a60aed4ea22be80f19be80bdd1b2d6dec41c8f62a2048ef0953cb48498cb54539b81fc2c4faf60e6281303e95bc2",
                "ScKit-0c37b379195f5ed78ef2b280f61cba33",
                "ScKit-043df4f9f0c66750dc38597ae662d4c8",
                "ScKit-fdc5378f019fa4fd66ac65f9baef4469",
                "ScKit-6a76a39ea35ab78717dfa47fd9ec205d",
                "ScKit-ff325959c32313817902bcf2f629b075",
                "ScKit-68931b15d7c55429f00e404bdd3a709d"
        };

        // Fifty-five slots, one per entry of enc; 54 is the highest index any method reads.
        String[] dec = new String[55];

        // Each slot is written exactly once, by index, with the result for the enc entry at that
        // same index. The listing order only decides the order in which decode is called.
        dec[42] = StringDecoder3.decode(enc[42]);
        dec[1] = StringDecoder3.decode(enc[1]);
        dec[12] = StringDecoder3.decode(enc[12]);
        dec[9] = StringDecoder3.decode(enc[9]);
        dec[10] = StringDecoder3.decode(enc[10]);
        dec[33] = StringDecoder3.decode(enc[33]);
        dec[2] = StringDecoder3.decode(enc[2]);
        dec[5] = StringDecoder3.decode(enc[5]);
        dec[40] = StringDecoder3.decode(enc[40]);
        dec[43] = StringDecoder3.decode(enc[43]);
        dec[23] = StringDecoder3.decode(enc[23]);
        dec[4] = StringDecoder3.decode(enc[4]);
        dec[35] = StringDecoder3.decode(enc[35]);
        dec[53] = StringDecoder3.decode(enc[53]);
        dec[3] = StringDecoder3.decode(enc[3]);
        dec[28] = StringDecoder3.decode(enc[28]);
        dec[44] = StringDecoder3.decode(enc[44]);
        dec[25] = StringDecoder3.decode(enc[25]);
        dec[41] = StringDecoder3.decode(enc[41]);
        dec[39] = StringDecoder3.decode(enc[39]);
        dec[54] = StringDecoder3.decode(enc[54]);
        dec[46] = StringDecoder3.decode(enc[46]);
        dec[21] = StringDecoder3.decode(enc[21]);
        dec[22] = StringDecoder3.decode(enc[22]);
        dec[52] = StringDecoder3.decode(enc[52]);
        dec[18] = StringDecoder3.decode(enc[18]);
        dec[6] = StringDecoder3.decode(enc[6]);
        dec[45] = StringDecoder3.decode(enc[45]);
        dec[26] = StringDecoder3.decode(enc[26]);
        dec[14] = StringDecoder3.decode(enc[14]);
        dec[19] = StringDecoder3.decode(enc[19]);
        dec[27] = StringDecoder3.decode(enc[27]);
        dec[11] = StringDecoder3.decode(enc[11]);
        dec[34] = StringDecoder3.decode(enc[34]);
        dec[51] = StringDecoder3.decode(enc[51]);
        dec[31] = StringDecoder3.decode(enc[31]);
        dec[48] = StringDecoder3.decode(enc[48]);
        dec[7] = StringDecoder3.decode(enc[7]);
        dec[24] = StringDecoder3.decode(enc[24]);
        dec[8] = StringDecoder3.decode(enc[8]);
        dec[20] = StringDecoder3.decode(enc[20]);
        dec[16] = StringDecoder3.decode(enc[16]);
        dec[15] = StringDecoder3.decode(enc[15]);
        dec[32] = StringDecoder3.decode(enc[32]);
        dec[38] = StringDecoder3.decode(enc[38]);
        dec[30] = StringDecoder3.decode(enc[30]);
        dec[17] = StringDecoder3.decode(enc[17]);
        dec[49] = StringDecoder3.decode(enc[49]);
        dec[13] = StringDecoder3.decode(enc[13]);
        dec[36] = StringDecoder3.decode(enc[36]);
        dec[47] = StringDecoder3.decode(enc[47]);
        dec[37] = StringDecoder3.decode(enc[37]);
        dec[50] = StringDecoder3.decode(enc[50]);
        dec[0] = StringDecoder3.decode(enc[0]);
        dec[29] = StringDecoder3.decode(enc[29]);
        // The field is assigned only after all 55 slots are filled.
        strings = dec;

    }

    // ---- members the callers use that the first part of this file lacks ----

    /** The episode records SeriesActivity reads from the mode 1 database. */
    public ArrayList records = new ArrayList();

    /** The key of a season's number in the season objects SeriesActivity hands to parseSeasons. */
    private static final String SEASON_KEY = StringDecoder3.decode("ScKit-e7eaf9c11236717ad39f2119a3ddb3d4");

    /** The account store, mode 0. */
    public DbHelper(Context context) {
        // Mode 0: database name entry 0, version 3, and the three-statement schema from entries 41
        // to 43.
        this(context, 0);
    }

    /** Same as upsert, under the name the splash loader calls it by. */
    public final void saveUser(String str, String str2, String str3, String str4) {
        // Delegates unchanged, so upsert's lookup, its insert-or-update choice and its closing of
        // the database all apply here.
        upsert(str, str2, str3, str4);
    }

    /** Same as getStatus, under the name the login screen calls it by. */
    public final String lookupVersion(String str) {
        // Opens and closes the database on each call, exactly as getStatus does.
        return getStatus(str);
    }

    /** Same as clearAll, under the name the settings reset calls it by. */
    public final void clear() {
        // Both tables are emptied and the database is closed, as in clearAll.
        clearAll();
    }

    /**
     * One Entry per season object: its number (SEASON_KEY) and the JSON text of its episode ids
     * (entry 38, the name the episode rows are stored under). A value that is not an object is
     * skipped.
     */
    public final ArrayList parseSeasons(JSONArray seasons) {
        // A new list on every call, unlike results, so lists returned earlier are never changed
        // afterwards.
        ArrayList list = new ArrayList();
        for (int i = 0; i < seasons.length(); i++) {
            // optJSONObject returns null for an element that is not an object, so [{…}, 5, {…}]
            // gives two entries.
            JSONObject season = seasons.optJSONObject(i);
            if (season == null) {
                continue;
            }
            B5.Entry entry = new B5.Entry();
            // optString returns an empty string for a missing key instead of throwing. An
            // incomplete season therefore still yields an entry, unlike the replace methods, where
            // one bad element rolls back the whole batch.
            entry.season = season.optString(SEASON_KEY);
            entry.episodes = season.optString(Array.get(strings, 38).toString());
            list.add(entry);
        }
        return list;
    }
}
