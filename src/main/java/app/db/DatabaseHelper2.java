/*
 * Keeps the app's local SQLite data, opened through SQLiteOpenHelper at schema version 8. Nearly
 * every table name, column name and SQL statement is read by index from the static strings table,
 * which the class initializer fills through StringDecoder.decode; the screen_streams table is the
 * exception. JSON arrays come in through the replace and import methods, each run as one
 * transaction, and each JSON property name is also the column it is stored in, with one exception
 * in importTableS. Read methods pick a statement from their selector arguments and copy cursor
 * columns into model objects. The results go into per-kind ArrayList fields that are cleared and
 * refilled on every call, so a list returned earlier changes when a method that shares it runs
 * again.
 */
package app.db;

import model.CacheEntry;
import model.ChannelEntry2;
import model.CacheRow;
import model.ChannelEntry;
import model.ChannelInfo;
import model.ContactRecord;
import model.DetailItem;

import helpers.MapFactory;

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

import obfuscation.StringDecoder;

/**
 * SQLiteOpenHelper opens the file lazily on the first getReadableDatabase or getWritableDatabase
 * call and returns the same connection until it is closed. deleteEntry, insertEntry, insertRecord,
 * refreshRecord, deleteRow and deleteRowLogged close it when they finish, and the next getter call
 * opens a new one.
 */
public final class DatabaseHelper2 extends SQLiteOpenHelper {
   /**
    * The static initializer at the bottom of the class fills this before any instance exists, so
    * the constructor can already read slot 0. Every lookup goes through Array.get(strings,
    * n).toString(). An index past the 138 slots throws ArrayIndexOutOfBoundsException, and a slot
    * that holds null throws NullPointerException at toString.
    */
   private static String[] strings;
   /**
    * Shared by queryItemsD and queryEntriesD and by their six aliases. Each call clears this one
    * object before refilling it, so a reference a caller kept from an earlier call is emptied and
    * refilled by the next call.
    */
   public final ArrayList dRows = new ArrayList();
   /**
    * Filled by queryEntriesJ and queryEntriesJByMode. The rows field below refers to this same
    * object, so its contents follow whichever of those methods ran last.
    */
   public final ArrayList jRows = new ArrayList();
   /**
    * Shared by queryEntriesH and queryEntriesHByMode, which clear it and refill it in place.
    */
   public final ArrayList hRows = new ArrayList();
   /**
    * Shared by loadContacts, loadTypeOne, loadTypeTwo, loadTypeThree and loadTypeFour. Example: a
    * screen holds the list from getPrimaryCategories, and then getChannels runs. The first
    * screen's list now holds the contact rows, because both calls return this one object.
    */
   public final ArrayList aRows = new ArrayList();
   /**
    * Only loadByType fills this list; it clears it on each call.
    */
   public final ArrayList bRows = new ArrayList();
   public final ArrayList jRowsCache = new ArrayList();
   public final ArrayList kRowsCache = new ArrayList();
   /**
    * Filled by loadGroups and returned by loadAllItems.
    */
   public final ArrayList gRows = new ArrayList();
   /**
    * Filled by loadNamedItems and returned by getAllItems and getChannelInfos.
    */
   public final ArrayList cRows = new ArrayList();

   public DatabaseHelper2(Context context) {
      // The file name comes from strings[0], the default cursor factory (null) is used, and the
      // schema version is 8. On first open, SQLiteOpenHelper compares 8 with the version stored in
      // the file to decide between onCreate and onUpgrade.
      super(context, Array.get(strings, 0).toString(), null, 8);
   }

   public final void replaceDRows(JSONArray jsonFemaleProfiles) {
      // Each key is used both as the JSON property read from an element and as the column written,
      // so the incoming field names must match the column names exactly.
      String userIdKey = Array.get(strings, 1).toString();
      String favoriteKey = Array.get(strings, 2).toString();
      String previewUrlKey = Array.get(strings, 3).toString();
      // The first getWritableDatabase call may create or upgrade the file, so onCreate or
      // onUpgrade can run inside this call before the delete.
      SQLiteDatabase db = this.getWritableDatabase();
      String table = Array.get(strings, 4).toString();
      // The delete runs inside the transaction, so if the inserts roll back, the old rows stay.
      db.beginTransaction();
      try {
         db.delete(table, null, null);
         // One ContentValues serves every row. Each pass puts all three keys again, so no value
         // from the previous element carries into the next insert.
         ContentValues cv = new ContentValues();

         // An empty array still empties the table: the delete runs, there is nothing to insert,
         // and the transaction is marked successful.
         for(int i = 0; i < jsonFemaleProfiles.length(); ++i) {
            JSONObject female = jsonFemaleProfiles.getJSONObject(i);
            cv.put(previewUrlKey, female.getString(previewUrlKey));
            cv.put(favoriteKey, female.getString(favoriteKey));
            cv.put(userIdKey, female.getString(userIdKey));
            // When SQLite rejects a row, insert returns -1 instead of throwing. That row is
            // skipped, and the rest of the batch still commits.
            db.insert(table, null, cv);
         }

         // Reached only when every element parsed. endTransaction in the finally block commits
         // only if this flag was set; otherwise it rolls back the delete and the inserts together.
         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Same steps and the same three keys (strings[1], [2], [3]) as replaceDRows, aimed at the
    * strings[5] table. The two tables are replaced independently.
    */
   public final void replaceJRows(JSONArray jsonMaleProfiles) {
      String userIdKey = Array.get(strings, 1).toString();
      String favoriteKey = Array.get(strings, 2).toString();
      String previewUrlKey = Array.get(strings, 3).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      String table = Array.get(strings, 5).toString();
      db.beginTransaction();
      try {
         db.delete(table, null, null);
         ContentValues cv = new ContentValues();

         for(int i = 0; i < jsonMaleProfiles.length(); ++i) {
            JSONObject male = jsonMaleProfiles.getJSONObject(i);
            cv.put(previewUrlKey, male.getString(previewUrlKey));
            cv.put(favoriteKey, male.getString(favoriteKey));
            cv.put(userIdKey, male.getString(userIdKey));
            db.insert(table, null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   public final void replaceKRows(JSONArray jsonItems) {
      // Nine properties are read from each element and written under the same names into the
      // strings[14] table. A missing property makes getString throw, which rolls back the whole
      // batch, delete included.
      String typeKey = Array.get(strings, 6).toString();
      String categoryKey = Array.get(strings, 7).toString();
      String pageKey = Array.get(strings, 8).toString();
      String sourceKey = Array.get(strings, 3).toString();
      String infoKey = Array.get(strings, 9).toString();
      String newKey = Array.get(strings, 10).toString();
      String langKey = Array.get(strings, 11).toString();
      String playKey = Array.get(strings, 12).toString();
      String idKey = Array.get(strings, 13).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      String table = Array.get(strings, 14).toString();
      db.beginTransaction();
      try {
         db.delete(table, null, null);
         ContentValues cv = new ContentValues();

         for(int i = 0; i < jsonItems.length(); ++i) {
            JSONObject obj = jsonItems.getJSONObject(i);
            cv.put(idKey, obj.getString(idKey));
            cv.put(playKey, obj.getString(playKey));
            cv.put(langKey, obj.getString(langKey));
            cv.put(newKey, obj.getString(newKey));
            cv.put(infoKey, obj.getString(infoKey));
            // The columns strings[15], [16] and [17] get an empty string on every row. The JSON
            // objects therefore need no such properties, and a replace never keeps older values in
            // those columns.
            cv.put(Array.get(strings, 15).toString(), "");
            cv.put(Array.get(strings, 16).toString(), "");
            cv.put(Array.get(strings, 17).toString(), "");
            cv.put(sourceKey, obj.getString(sourceKey));
            cv.put(pageKey, obj.getString(pageKey));
            cv.put(categoryKey, obj.getString(categoryKey));
            cv.put(typeKey, obj.getString(typeKey));
            db.insert(table, null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   public final void replaceLRows(JSONArray jsonChannels) {
      // Despite the new local names, these are the same three keys as replaceDRows (strings[1],
      // [2], [3]). Match columns by index, not by the names; the rows go to the strings[18] table.
      String urlKey = Array.get(strings, 1).toString();
      String regionKey = Array.get(strings, 2).toString();
      String labelKey = Array.get(strings, 3).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      String table = Array.get(strings, 18).toString();
      db.beginTransaction();
      try {
         db.delete(table, null, null);
         ContentValues cv = new ContentValues();

         for(int i = 0; i < jsonChannels.length(); ++i) {
            JSONObject obj = jsonChannels.getJSONObject(i);
            cv.put(labelKey, obj.getString(labelKey));
            cv.put(regionKey, obj.getString(regionKey));
            cv.put(urlKey, obj.getString(urlKey));
            db.insert(table, null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Returns one of two marker strings: strings[20] when the strings[19] query finds at least one
    * row, strings[21] when it finds none. findValue returns the same pair, so callers compare both
    * results against the same markers.
    */
   public final String findStatus(String itemId, String adType, String urlHash) {
      SQLiteDatabase db = this.getWritableDatabase();
      // getActiveKey runs its own query first. When no active row exists it returns strings[43],
      // and that fallback is bound here unchanged.
      String deviceId = this.getActiveKey();
      // The fourth argument joins adType and urlHash with no separator. For example, adType "a"
      // with urlHash "bc" binds "abc", the same text that adType "ab" with urlHash "c" binds.
      Cursor cursor = db.rawQuery(Array.get(strings, 19).toString(), new String[]{itemId, deviceId, adType, adType + urlHash});
      if (cursor.getCount() > 0) {
         cursor.close();
         return Array.get(strings, 20).toString();
      } else {
         cursor.close();
         return Array.get(strings, 21).toString();
      }
   }

   public final void deleteEntry(String url, String userId, String domain) {
      SQLiteDatabase db = this.getWritableDatabase();
      // Runs the strings[23] where-clause twice on the strings[22] table: once with userId as
      // given, then with the value MapFactory.concat builds from userId and domain. Rows stored
      // under either form of the id are removed.
      String[] args = new String[]{url, userId};
      String table = Array.get(strings, 22).toString();
      String where = Array.get(strings, 23).toString();
      db.delete(table, where, args);
      db.delete(table, where, new String[]{url, MapFactory.concat(userId, domain)});
      // This closes the helper's shared connection. The next getWritableDatabase call on this
      // helper opens a new one.
      db.close();
   }

   public final void insertEntry(String url, String info) {
      SQLiteDatabase db = this.getWritableDatabase();
      // Writes to the strings[22] table, the one deleteEntry clears from and importTableF fills.
      // Here the strings[24] column holds the active key from getActiveKey; importTableF stores
      // the JSON value or strings[83] there instead.
      String deviceIdKeyDup = this.getActiveKey();
      ContentValues cv = new ContentValues();
      // strings[10] and [11] carry the opposite local names in importTableF (there strings[11] is
      // urlKey and strings[10] is linkKey). Go by index: the url parameter is stored under
      // strings[10].
      String urlKey = Array.get(strings, 10).toString();
      String infoKey = Array.get(strings, 11).toString();
      String dataKey = Array.get(strings, 24).toString();
      cv.put(urlKey, url);
      cv.put(infoKey, info);
      cv.put(dataKey, deviceIdKeyDup);
      db.insert(Array.get(strings, 22).toString(), null, cv);
      db.close();
   }

   /**
    * Adds a row to the strings[26] table with the given id under strings[12] and the strings[21]
    * marker under strings[25]. ensureDefaultRow seeds the same table with strings[20] in that
    * column, and getActiveKey binds strings[20] as its query argument.
    */
   public final void insertRecord(String deviceId) {
      SQLiteDatabase db = this.getWritableDatabase();
      ContentValues cv = new ContentValues();
      String deviceIdKey = Array.get(strings, 12).toString();
      String tokenKey = Array.get(strings, 25).toString();
      cv.put(deviceIdKey, deviceId);
      cv.put(tokenKey, Array.get(strings, 21).toString());
      db.insert(Array.get(strings, 26).toString(), null, cv);
      db.close();
   }

   /**
    * The first query binds strings[21]; the second binds strings[20] and deviceId. These are the
    * two markers that insertRecord and ensureDefaultRow write into the strings[25] column. The
    * method then closes the shared connection.
    */
   public final void refreshRecord(String deviceId) {
      SQLiteDatabase db = this.getWritableDatabase();
      // both queries only run; their results are not used
      Cursor tokenCursor = db.rawQuery(Array.get(strings, 27).toString(), new String[]{Array.get(strings, 21).toString()});
      if (tokenCursor.getCount() > 0) {
         tokenCursor.close();
      } else {
         tokenCursor.close();
      }

      Cursor deviceCursor = db.rawQuery(Array.get(strings, 28).toString(), new String[]{Array.get(strings, 20).toString(), deviceId});
      if (deviceCursor.getCount() > 0) {
         deviceCursor.close();
      } else {
         deviceCursor.close();
      }

      if (!tokenCursor.isClosed()) {
         tokenCursor.close();
      }

      if (!tokenCursor.isClosed()) {
         deviceCursor.close();
      }

      db.close();
   }

   /**
    * Runs the strings[29] query, turns the first three columns of each row into a ContactRecord,
    * and adds the result of withNames to aRows.
    */
   public final ArrayList loadContacts() {
      ArrayList list = this.aRows;
      // Clearing first means an empty result or a failed query returns an empty list, not the
      // previous contents.
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(Array.get(strings, 29).toString(), null);
         // moveToFirst returns false for an empty result, so the do-while body never runs when
         // there are zero rows.
         if (cursor.moveToFirst()) {
            do {
               ContactRecord record = new ContactRecord();
               record.first = cursor.getString(0);
               record.second = cursor.getString(1);
               record.third = cursor.getString(2);
               list.add(record.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         // Any Throwable ends the read, including one from rawQuery itself. Rows added before the
         // failure stay in the list, so the caller gets a partial list instead of an exception.
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      // Reached only on success. cursor cannot be null here, because rawQuery either returned or
      // threw into the catch.
      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * typeId picks one of four statements: strings[30] runs [31], [32] runs [33], [34] runs [35],
    * and [36] runs [37]. countByType uses the same four selector values to pick its own
    * statements.
    */
   public final ArrayList loadByType(String typeId) {
      ArrayList list = this.bRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         if (typeId.equals(Array.get(strings, 30).toString())) {
            cursor = db.rawQuery(Array.get(strings, 31).toString(), null);
         } else if (typeId.equals(Array.get(strings, 32).toString())) {
            cursor = db.rawQuery(Array.get(strings, 33).toString(), null);
         } else if (typeId.equals(Array.get(strings, 34).toString())) {
            cursor = db.rawQuery(Array.get(strings, 35).toString(), null);
         } else if (typeId.equals(Array.get(strings, 36).toString())) {
            cursor = db.rawQuery(Array.get(strings, 37).toString(), null);
         }

         // If typeId matches none of the four, cursor is still null here. The resulting
         // NullPointerException is caught, and the method returns the cleared, empty list. A null
         // typeId ends the same way, from equals.
         if (cursor.moveToFirst()) {
            do {
               ChannelEntry entry = new ChannelEntry();
               entry.first = cursor.getString(0);
               entry.second = cursor.getString(1);
               list.add(entry.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * Uses the same four selectors as loadByType, with statements strings[38] to [41], each binding
    * extra. The result is the cursor's row count, or 0 for an empty result.
    */
   public final int countByType(String typeId, String extra) {
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;
      // This method has no try. A typeId outside the four selectors leaves cursor null, so
      // getCount throws NullPointerException to the caller; a null typeId throws earlier, at
      // equals.
      if (typeId.equals(Array.get(strings, 30).toString())) {
         cursor = db.rawQuery(Array.get(strings, 38).toString(), new String[]{extra});
      } else if (typeId.equals(Array.get(strings, 32).toString())) {
         cursor = db.rawQuery(Array.get(strings, 39).toString(), new String[]{extra});
      } else if (typeId.equals(Array.get(strings, 34).toString())) {
         cursor = db.rawQuery(Array.get(strings, 40).toString(), new String[]{extra});
      } else if (typeId.equals(Array.get(strings, 36).toString())) {
         cursor = db.rawQuery(Array.get(strings, 41).toString(), new String[]{extra});
      }

      if (cursor.getCount() > 0) {
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return cursor.getCount();
      } else {
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return 0;
      }
   }

   public final ArrayList queryItemsD(String headerName, String filter, String mode) {
      String affix = Array.get(strings, 42).toString();
      // MapFactory.concatThree places headerName between two copies of strings[42]. args is built
      // before the branches but bound only by the strings[46] statement.
      String[] args = new String[]{MapFactory.concatThree(affix, headerName, affix)};
      ArrayList list = this.dRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         // filter is checked first. When it equals strings[43] (also getActiveKey's and
         // lookupName's fallback value), mode is ignored. Within that branch, a headerName whose
         // lower-cased form equals strings[44] runs strings[45] with no arguments; any other
         // headerName runs strings[46].
         if (filter.equals(Array.get(strings, 43).toString())) {
            if (headerName.toLowerCase().equals(Array.get(strings, 44).toString())) {
               cursor = db.rawQuery(Array.get(strings, 45).toString(), null);
            } else {
               cursor = db.rawQuery(Array.get(strings, 46).toString(), args);
            }
         } else if (mode.equals(Array.get(strings, 47).toString())) {
            cursor = db.rawQuery(Array.get(strings, 48).toString(), new String[]{filter});
         } else if (mode.equals(Array.get(strings, 49).toString())) {
            cursor = db.rawQuery(Array.get(strings, 50).toString(), new String[]{filter});
         } else {
            cursor = db.rawQuery(Array.get(strings, 51).toString(), new String[]{filter});
         }

         // Columns 0 through 11 fill the twelve DetailItem fields in order, so every statement
         // this method can run must return those twelve columns first. queryEntriesD fills the
         // same fields from columns 4 through 15.
         if (cursor.moveToFirst()) {
            do {
               DetailItem item = new DetailItem();
               item.first = cursor.getString(0);
               item.second = cursor.getString(1);
               item.third = cursor.getString(2);
               item.fourth = cursor.getString(3);
               item.fifth = cursor.getString(4);
               item.sixth = cursor.getString(5);
               item.seventh = cursor.getString(6);
               item.eighth = cursor.getString(7);
               item.ninth = cursor.getString(8);
               item.tenth = cursor.getString(9);
               item.eleventh = cursor.getString(10);
               item.twelfth = cursor.getString(11);
               list.add(item.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }

         return list;
      }

      cursor.close();
      return list;
   }

   /**
    * Same ContactRecord mapping as loadContacts, read from the strings[52] query. Because it fills
    * aRows, it overwrites the results of loadContacts and the other loadType methods, and they
    * overwrite its results.
    */
   public final ArrayList loadTypeOne() {
      ArrayList list = this.aRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(Array.get(strings, 52).toString(), null);
         if (cursor.moveToFirst()) {
            do {
               ContactRecord record = new ContactRecord();
               record.first = cursor.getString(0);
               record.second = cursor.getString(1);
               record.third = cursor.getString(2);
               list.add(record.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * Same mapping from the strings[53] query into aRows. getPrimaryCategories reaches the data
    * through this method.
    */
   public final ArrayList loadTypeTwo() {
      ArrayList list = this.aRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(Array.get(strings, 53).toString(), null);
         if (cursor.moveToFirst()) {
            do {
               ContactRecord record = new ContactRecord();
               record.first = cursor.getString(0);
               record.second = cursor.getString(1);
               record.third = cursor.getString(2);
               list.add(record.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * searchId picks the statement: strings[47] runs [55], [49] runs [56], and anything else runs
    * [57]. All three bind the active key, pattern, and pattern followed by strings[54], so each
    * statement receives both the bare and the suffixed form of pattern.
    */
   public final ArrayList queryEntriesH(String searchId, String pattern) {
      ArrayList list = this.hRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      String deviceId = this.getActiveKey();
      Cursor cursor = null;

      try {
         // A null searchId throws here, inside the try, so the caller gets the empty list.
         boolean equals = searchId.equals(Array.get(strings, 47).toString());
         String suffix = Array.get(strings, 54).toString();
         if (equals) {
            cursor = db.rawQuery(Array.get(strings, 55).toString(), new String[]{deviceId, pattern, pattern + suffix});
         } else if (searchId.equals(Array.get(strings, 49).toString())) {
            cursor = db.rawQuery(Array.get(strings, 56).toString(), new String[]{deviceId, pattern, pattern + suffix});
         } else {
            cursor = db.rawQuery(Array.get(strings, 57).toString(), new String[]{deviceId, pattern, pattern + suffix});
         }

         // Columns 0 to 3 are not read. Columns 4 through 19 fill the sixteen ChannelEntry2
         // fields, while queryEntriesHByMode fills the same fields from columns 0 to 15.
         if (cursor.moveToFirst()) {
            do {
               ChannelEntry2 entry = new ChannelEntry2();
               entry.first = cursor.getString(4);
               entry.second = cursor.getString(5);
               entry.third = cursor.getString(6);
               entry.fourth = cursor.getString(7);
               entry.fifth = cursor.getString(8);
               entry.sixth = cursor.getString(9);
               entry.seventh = cursor.getString(10);
               entry.eighth = cursor.getString(11);
               entry.ninth = cursor.getString(12);
               entry.tenth = cursor.getString(13);
               entry.eleventh = cursor.getString(14);
               entry.twelfth = cursor.getString(15);
               entry.thirteenth = cursor.getString(16);
               entry.fourteenth = cursor.getString(17);
               entry.fifteenth = cursor.getString(18);
               entry.sixteenth = cursor.getString(19);
               list.add(entry.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * Same branch layout as queryItemsD, with statements strings[58] to [63]. Mode strings[62] and
    * every unmatched mode both run strings[63], so in the mode part only strings[47] and [49]
    * select a statement of their own.
    */
   public final ArrayList queryEntriesHByMode(String headerName, String filter, String mode) {
      String affix = Array.get(strings, 42).toString();
      String[] args = new String[]{MapFactory.concatThree(affix, headerName, affix)};
      ArrayList list = this.hRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         if (filter.equals(Array.get(strings, 43).toString())) {
            if (headerName.toLowerCase().equals(Array.get(strings, 44).toString())) {
               cursor = db.rawQuery(Array.get(strings, 58).toString(), null);
            } else {
               cursor = db.rawQuery(Array.get(strings, 59).toString(), args);
            }
         } else if (mode.equals(Array.get(strings, 47).toString())) {
            cursor = db.rawQuery(Array.get(strings, 60).toString(), new String[]{filter});
         } else if (mode.equals(Array.get(strings, 49).toString())) {
            cursor = db.rawQuery(Array.get(strings, 61).toString(), new String[]{filter});
         } else if (mode.equals(Array.get(strings, 62).toString())) {
            cursor = db.rawQuery(Array.get(strings, 63).toString(), new String[]{filter});
         } else {
            cursor = db.rawQuery(Array.get(strings, 63).toString(), new String[]{filter});
         }

         // Columns 0 through 15 map in order onto the sixteen fields, so each statement this
         // method can run must return them in that order.
         if (cursor.moveToFirst()) {
            do {
               ChannelEntry2 entry = new ChannelEntry2();
               entry.first = cursor.getString(0);
               entry.second = cursor.getString(1);
               entry.third = cursor.getString(2);
               entry.fourth = cursor.getString(3);
               entry.fifth = cursor.getString(4);
               entry.sixth = cursor.getString(5);
               entry.seventh = cursor.getString(6);
               entry.eighth = cursor.getString(7);
               entry.ninth = cursor.getString(8);
               entry.tenth = cursor.getString(9);
               entry.eleventh = cursor.getString(10);
               entry.twelfth = cursor.getString(11);
               entry.thirteenth = cursor.getString(12);
               entry.fourteenth = cursor.getString(13);
               entry.fifteenth = cursor.getString(14);
               entry.sixteenth = cursor.getString(15);
               list.add(entry.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * Same ContactRecord mapping into aRows, from the strings[64] query. getDefaultCategories
    * reaches the data through this method.
    */
   public final ArrayList loadTypeThree() {
      ArrayList list = this.aRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(Array.get(strings, 64).toString(), null);
         if (cursor.moveToFirst()) {
            do {
               ContactRecord record = new ContactRecord();
               record.first = cursor.getString(0);
               record.second = cursor.getString(1);
               record.third = cursor.getString(2);
               list.add(record.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * Same selector scheme as queryEntriesH: strings[47] runs [66], [49] runs [67], and anything
    * else runs [68]. The third argument is pattern followed by strings[65]. Results go into dRows,
    * shared with queryItemsD.
    */
   public final ArrayList queryEntriesD(String searchId, String pattern) {
      ArrayList list = this.dRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      String deviceId = this.getActiveKey();
      Cursor cursor = null;

      try {
         boolean equals = searchId.equals(Array.get(strings, 47).toString());
         String suffix = Array.get(strings, 65).toString();
         if (equals) {
            cursor = db.rawQuery(Array.get(strings, 66).toString(), new String[]{deviceId, pattern, pattern + suffix});
         } else if (searchId.equals(Array.get(strings, 49).toString())) {
            cursor = db.rawQuery(Array.get(strings, 67).toString(), new String[]{deviceId, pattern, pattern + suffix});
         } else {
            cursor = db.rawQuery(Array.get(strings, 68).toString(), new String[]{deviceId, pattern, pattern + suffix});
         }

         if (cursor.moveToFirst()) {
            do {
               // Columns 4 through 15 fill the twelve DetailItem fields, so these statements
               // return four leading columns that this method does not read.
               DetailItem item = new DetailItem();
               item.first = cursor.getString(4);
               item.second = cursor.getString(5);
               item.third = cursor.getString(6);
               item.fourth = cursor.getString(7);
               item.fifth = cursor.getString(8);
               item.sixth = cursor.getString(9);
               item.seventh = cursor.getString(10);
               item.eighth = cursor.getString(11);
               item.ninth = cursor.getString(12);
               item.tenth = cursor.getString(13);
               item.eleventh = cursor.getString(14);
               item.twelfth = cursor.getString(15);
               list.add(item.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }

         return list;
      }

      cursor.close();
      return list;
   }

   /**
    * Same ContactRecord mapping into aRows, from the strings[69] query.
    */
   public final ArrayList loadTypeFour() {
      ArrayList list = this.aRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(Array.get(strings, 69).toString(), null);
         if (cursor.moveToFirst()) {
            do {
               ContactRecord record = new ContactRecord();
               record.first = cursor.getString(0);
               record.second = cursor.getString(1);
               record.third = cursor.getString(2);
               list.add(record.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * strings[47] runs [71], [49] runs [72], and anything else runs [73]. Each binds the active
    * key, pattern, and pattern followed by strings[70]. The results fill jRows, which rows,
    * queryEntries and loadSearchResults expose.
    */
   public final ArrayList queryEntriesJ(String searchId, String pattern) {
      ArrayList list = this.jRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      String deviceId = this.getActiveKey();
      Cursor cursor = null;

      try {
         boolean equals = searchId.equals(Array.get(strings, 47).toString());
         String suffix = Array.get(strings, 70).toString();
         if (equals) {
            cursor = db.rawQuery(Array.get(strings, 71).toString(), new String[]{deviceId, pattern, pattern + suffix});
         } else if (searchId.equals(Array.get(strings, 49).toString())) {
            cursor = db.rawQuery(Array.get(strings, 72).toString(), new String[]{deviceId, pattern, pattern + suffix});
         } else {
            cursor = db.rawQuery(Array.get(strings, 73).toString(), new String[]{deviceId, pattern, pattern + suffix});
         }

         if (cursor.moveToFirst()) {
            do {
               // Columns 4 through 15 fill the twelve CacheRow fields. queryEntriesJByMode fills
               // the same fields from columns 0 to 11.
               CacheRow entry = new CacheRow();
               entry.first = cursor.getString(4);
               entry.second = cursor.getString(5);
               entry.third = cursor.getString(6);
               entry.fourth = cursor.getString(7);
               entry.fifth = cursor.getString(8);
               entry.sixth = cursor.getString(9);
               entry.seventh = cursor.getString(10);
               entry.eighth = cursor.getString(11);
               entry.ninth = cursor.getString(12);
               entry.tenth = cursor.getString(13);
               entry.eleventh = cursor.getString(14);
               entry.twelfth = cursor.getString(15);
               list.add(entry.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * Mode strings[47] runs [76], [49] runs [77], and [79] runs [80]. Mode strings[62] and any
    * unmatched mode both run [78]. The filter and headerName branches run strings[74] and [75] as
    * in queryItemsD.
    */
   public final ArrayList queryEntriesJByMode(String headerName, String filter, String mode) {
      String affix = Array.get(strings, 42).toString();
      String[] args = new String[]{MapFactory.concatThree(affix, headerName, affix)};
      ArrayList list = this.jRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         if (filter.equals(Array.get(strings, 43).toString())) {
            if (headerName.toLowerCase().equals(Array.get(strings, 44).toString())) {
               cursor = db.rawQuery(Array.get(strings, 74).toString(), null);
            } else {
               cursor = db.rawQuery(Array.get(strings, 75).toString(), args);
            }
         } else if (mode.equals(Array.get(strings, 47).toString())) {
            cursor = db.rawQuery(Array.get(strings, 76).toString(), new String[]{filter});
         } else if (mode.equals(Array.get(strings, 49).toString())) {
            cursor = db.rawQuery(Array.get(strings, 77).toString(), new String[]{filter});
         } else if (mode.equals(Array.get(strings, 62).toString())) {
            cursor = db.rawQuery(Array.get(strings, 78).toString(), new String[]{filter});
         } else if (mode.equals(Array.get(strings, 79).toString())) {
            cursor = db.rawQuery(Array.get(strings, 80).toString(), new String[]{filter});
         } else {
            cursor = db.rawQuery(Array.get(strings, 78).toString(), new String[]{filter});
         }

         if (cursor.moveToFirst()) {
            do {
               CacheRow entry = new CacheRow();
               entry.first = cursor.getString(0);
               entry.second = cursor.getString(1);
               entry.third = cursor.getString(2);
               entry.fourth = cursor.getString(3);
               entry.fifth = cursor.getString(4);
               entry.sixth = cursor.getString(5);
               entry.seventh = cursor.getString(6);
               entry.eighth = cursor.getString(7);
               entry.ninth = cursor.getString(8);
               entry.tenth = cursor.getString(9);
               entry.eleventh = cursor.getString(10);
               entry.twelfth = cursor.getString(11);
               list.add(entry.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return list;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return list;
   }

   /**
    * An existence check on the strings[81] query, binding identity and then key. It returns
    * strings[20] when at least one row exists and strings[21] when none does.
    */
   public final String findValue(String identity, String key) {
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(Array.get(strings, 81).toString(), new String[]{identity, key});
      if (cursor.getCount() > 0) {
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return Array.get(strings, 20).toString();
      } else {
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return Array.get(strings, 21).toString();
      }
   }

   /**
    * Appends to the strings[22] table without clearing it, unlike the replace methods. Calling it
    * twice with the same array stores each row twice, unless a table constraint rejects the
    * duplicates; insert then returns -1 for those rows.
    */
   public final void importTableF(JSONArray rows) {
      String urlKey = Array.get(strings, 11).toString();
      String linkKey = Array.get(strings, 10).toString();
      String nameKey = Array.get(strings, 82).toString();
      String typeKey = Array.get(strings, 24).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      db.beginTransaction();
      try {
         ContentValues cv = new ContentValues();

         for(int i = 0; i < rows.length(); ++i) {
            JSONObject obj = rows.getJSONObject(i);
            cv.put(nameKey, obj.getString(nameKey));
            cv.put(linkKey, obj.getString(linkKey));
            // A missing strings[24] property falls back to strings[83]. The other three properties
            // are required, and if any is missing the whole batch rolls back.
            if (obj.has(typeKey)) {
               cv.put(typeKey, obj.getString(typeKey));
            } else {
               cv.put(typeKey, Array.get(strings, 83).toString());
            }

            cv.put(urlKey, obj.getString(urlKey));
            db.insert(Array.get(strings, 22).toString(), null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Appends to the strings[26] table, which insertRecord and ensureDefaultRow also write. Here
    * the strings[25] value comes from the JSON instead of the strings[20] or [21] markers those
    * two methods use.
    */
   public final void importTableG(JSONArray rows) {
      String sizeKey = Array.get(strings, 12).toString();
      String flagKey = Array.get(strings, 25).toString();
      String nameKey = Array.get(strings, 82).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      db.beginTransaction();
      try {
         ContentValues cv = new ContentValues();

         for(int i = 0; i < rows.length(); ++i) {
            JSONObject obj = rows.getJSONObject(i);
            cv.put(nameKey, obj.getString(nameKey));
            cv.put(flagKey, obj.getString(flagKey));
            cv.put(sizeKey, obj.getString(sizeKey));
            db.insert(Array.get(strings, 26).toString(), null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Appends to the strings[87] table, which upsertValue, getIntValue, deleteRow and
    * deleteRowLogged also use. All four properties are required, and existing rows are never
    * updated here.
    */
   public final void importTableH(JSONArray rows) {
      String valueKey = Array.get(strings, 84).toString();
      String groupKey = Array.get(strings, 85).toString();
      String keyKey = Array.get(strings, 10).toString();
      String itemKey = Array.get(strings, 86).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      db.beginTransaction();
      try {
         ContentValues cv = new ContentValues();

         for(int i = 0; i < rows.length(); ++i) {
            JSONObject obj = rows.getJSONObject(i);
            cv.put(itemKey, obj.getString(itemKey));
            cv.put(keyKey, obj.getString(keyKey));
            cv.put(groupKey, obj.getString(groupKey));
            cv.put(valueKey, obj.getString(valueKey));
            db.insert(Array.get(strings, 87).toString(), null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   public final void upsertValue(String deviceId, String appId, String value) {
      // Go by index here: strings[84] is the column that receives value. appId goes under
      // strings[10] and deviceId under strings[85].
      String deviceIdKey = Array.get(strings, 84).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      // "" + appId turns a null id into the text "null" rather than a null argument. A null appId
      // therefore matches only rows that store that literal text, and the update below binds the
      // same text.
      try {
         // When this lookup finds a matching row, that row is updated. Otherwise a new row is
         // inserted.
         cursor = db.query(Array.get(strings, 87).toString(), new String[]{deviceIdKey}, Array.get(strings, 88).toString(), new String[]{"" + appId, "" + deviceId}, null, null, null);
         ContentValues cv = new ContentValues();
         cv.put(Array.get(strings, 10).toString(), appId);
         cv.put(Array.get(strings, 85).toString(), deviceId);
         cv.put(deviceIdKey, value);
         // The update reuses the lookup's selection and arguments, so when several rows match,
         // every one of them gets the new value. The insert writes the same three columns.
         if (cursor.getCount() > 0) {
            db.update(Array.get(strings, 87).toString(), cv, Array.get(strings, 88).toString(), new String[]{"" + appId, "" + deviceId});
         } else {
            db.insert(Array.get(strings, 87).toString(), null, cv);
         }
      } finally {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

      }

   }

   /**
    * Reads the strings[84] column of the strings[87] table for the row that the strings[89]
    * selection matches, and parses the text of the first row as an int.
    */
   public final int getIntValue(String id) {
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.query(Array.get(strings, 87).toString(), new String[]{Array.get(strings, 84).toString()}, Array.get(strings, 89).toString(), new String[]{"" + id}, null, null, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         // Integer.parseInt throws NumberFormatException for non-numeric or null text, and nothing
         // here catches it.
         int value = Integer.parseInt(cursor.getString(0));
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return value;
      } else {
         if (!cursor.isClosed()) {
            cursor.close();
         }

         // A missing row and a stored "0" both give 0. Use hasValue when the caller must tell them
         // apart.
         return 0;
      }
   }

   /**
    * Returns true when the strings[90] query finds a row and false when it finds none. A
    * non-numeric value makes it throw NumberFormatException instead of returning.
    */
   public final boolean hasValue(String id) {
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(Array.get(strings, 90).toString(), new String[]{id});
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         // the stored value must parse as a number
         Integer.parseInt(cursor.getString(0));
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return true;
      } else {
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return false;
      }
   }

   /**
    * Replaces the strings[94] table. Eleven properties are copied under their own names, and each
    * is required.
    */
   public final void importTableL(JSONArray rows) {
      String urlKey = Array.get(strings, 91).toString();
      String aboutKey = Array.get(strings, 6).toString();
      String qualityKey = Array.get(strings, 92).toString();
      String sourceKey = Array.get(strings, 3).toString();
      String previewUrlKey = Array.get(strings, 17).toString();
      String actorsKey = Array.get(strings, 93).toString();
      String infoKey = Array.get(strings, 9).toString();
      String newKey = Array.get(strings, 10).toString();
      String langKey = Array.get(strings, 11).toString();
      String playKey = Array.get(strings, 12).toString();
      String idKey = Array.get(strings, 13).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      String clearTable = Array.get(strings, 94).toString();
      db.beginTransaction();
      try {
         db.delete(clearTable, null, null);
         ContentValues cv = new ContentValues();

         for(int i = 0; i < rows.length(); ++i) {
            JSONObject obj = rows.getJSONObject(i);
            cv.put(idKey, obj.getString(idKey));
            cv.put(playKey, obj.getString(playKey));
            cv.put(langKey, obj.getString(langKey));
            cv.put(newKey, obj.getString(newKey));
            cv.put(infoKey, obj.getString(infoKey));
            cv.put(actorsKey, obj.getString(actorsKey));
            cv.put(previewUrlKey, obj.getString(previewUrlKey));
            cv.put(sourceKey, obj.getString(sourceKey));
            // The strings[7] column receives the constant strings[43] on every row regardless of
            // the JSON, so the incoming objects need no such property.
            cv.put(Array.get(strings, 7).toString(), Array.get(strings, 43).toString());
            cv.put(qualityKey, obj.getString(qualityKey));
            cv.put(aboutKey, obj.getString(aboutKey));
            cv.put(urlKey, obj.getString(urlKey));
            db.insert(clearTable, null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Deletes from the strings[87] table the rows that the strings[95] clause matches for eventId.
    * The finally block closes the shared connection even when the delete throws.
    */
   public final void deleteRow(String eventId) {
      SQLiteDatabase db = this.getWritableDatabase();

      try {
         db.delete(Array.get(strings, 87).toString(), Array.get(strings, 95).toString(), new String[]{eventId});
      } finally {
         db.close();
      }

   }

   public final void deleteRowLogged(String eventId) {
      // StringBuilder.append writes "null" for a null eventId, so the log line is still built. The
      // delete below uses the strings[98] clause, not deleteRow's strings[95], on the same table.
      String body = new StringBuilder(Array.get(strings, 96).toString()).append(eventId).toString();
      Log.d(Array.get(strings, 97).toString(), body);
      SQLiteDatabase db = this.getWritableDatabase();

      try {
         db.delete(Array.get(strings, 87).toString(), Array.get(strings, 98).toString(), new String[]{eventId});
      } finally {
         db.close();
      }

   }

   /**
    * Runs strings[99] and uses columns 1 and 2 of each row as the two CacheEntry fields in gRows.
    * A failure returns the rows read so far.
    */
   public final ArrayList loadGroups() {
      ArrayList list = this.gRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(Array.get(strings, 99).toString(), null);
         if (cursor.moveToFirst()) {
            do {
               CacheEntry group = new CacheEntry();
               cursor.getString(0);
               group.first = cursor.getString(1);
               group.second = cursor.getString(2);
               cursor.getString(3);
               list.add(group.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }

         return list;
      }

      cursor.close();
      return list;
   }

   /**
    * Binds strings[20] to the strings[100] query and returns column 0 of the first row, or
    * strings[43] when there is no row. findStatus, insertEntry, queryEntriesH, queryEntriesD and
    * queryEntriesJ all call it, so each of them runs this query before its own.
    */
   public final String getActiveKey() {
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(Array.get(strings, 100).toString(), new String[]{Array.get(strings, 20).toString()});
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         String key = cursor.getString(0);
         cursor.close();
         return key;
      } else {
         if (!cursor.isClosed()) {
            cursor.close();
         }

         return Array.get(strings, 43).toString();
      }
   }

   /**
    * SQLiteOpenHelper calls onCreate only for a file with no stored version. It runs the eleven
    * statements strings[101] through [111] in order, and the file is then stamped with version 8,
    * so onUpgrade does not run on a fresh install.
    */
   @Override
   public final void onCreate(SQLiteDatabase db) {
      db.execSQL(Array.get(strings, 101).toString());
      db.execSQL(Array.get(strings, 102).toString());
      db.execSQL(Array.get(strings, 103).toString());
      db.execSQL(Array.get(strings, 104).toString());
      db.execSQL(Array.get(strings, 105).toString());
      db.execSQL(Array.get(strings, 106).toString());
      db.execSQL(Array.get(strings, 107).toString());
      db.execSQL(Array.get(strings, 108).toString());
      db.execSQL(Array.get(strings, 109).toString());
      db.execSQL(Array.get(strings, 110).toString());
      db.execSQL(Array.get(strings, 111).toString());
   }

   /**
    * Runs when the stored version is below 8. Version 5, for example, takes only the first block,
    * because oldVersion == 7 is false. Version 6 matches neither block and runs nothing, and
    * version 7 takes only the second block.
    */
   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // createSqlD is the same statement onCreate runs last; createSqlC is not run by onCreate.
      String createSqlD = Array.get(strings, 111).toString();
      String createSqlC = Array.get(strings, 112).toString();
      if (oldVersion < 6) {
         db.execSQL(createSqlC);
         db.execSQL(createSqlD);
      }

      if (oldVersion == 7) {
         String columnName = Array.get(strings, 25).toString();
         Cursor c = null;
         boolean exists = false;

         try {
            c = db.rawQuery(Array.get(strings, 113).toString(), null);
            // getColumnIndex returns -1 when the result has no such column, so exists is true only
            // when the strings[25] column is already present.
            exists = c.getColumnIndex(columnName) != -1;
         } catch (Exception e) {
            // treated as a missing column
         } finally {
            try {
               if (c != null) {
                  c.close();
               }
            } catch (Exception ignored) {
            }

         }

         // With the column already present, the method returns before strings[114] and the two
         // create statements run, so this block changes the file at most once.
         if (exists) {
            return;
         }

         // strings[114] runs first, followed by the same pair the pre-6 path runs, in the same
         // order: strings[112], then [111].
         db.execSQL(Array.get(strings, 114).toString());
         db.execSQL(createSqlC);
         db.execSQL(createSqlD);
      }

   }

   /**
    * Returns column 0 of the first strings[115] row for userId. When there is no such row, it logs
    * strings[116] at debug level under tag strings[97] and returns strings[43].
    */
   public final String lookupName(String userId) {
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(Array.get(strings, 115).toString(), new String[]{userId});
      int count = cursor.getCount();
      String defaultValue = Array.get(strings, 43).toString();
      if (count > 0) {
         if (cursor.moveToFirst()) {
            String result = cursor.getString(0);
            cursor.close();
            return result;
         } else {
            return defaultValue;
         }
      } else {
         String tag = Array.get(strings, 97).toString();
         String message = Array.get(strings, 116).toString();
         Log.d(tag, message);
         cursor.close();
         return defaultValue;
      }
   }

   /**
    * Logs strings[117] followed by userId, then runs strings[118], a different statement from
    * lookupName's, with the same strings[43] fallback and the same log on no match.
    */
   public final String lookupNameLogged(String userId) {
      String body = new StringBuilder(Array.get(strings, 117).toString()).append(userId).toString();
      String tag = Array.get(strings, 97).toString();
      Log.d(tag, body);
      SQLiteDatabase db = this.getWritableDatabase();

      Cursor cursor = db.rawQuery(Array.get(strings, 118).toString(), new String[]{userId});
      int count = cursor.getCount();
      String defaultValue = Array.get(strings, 43).toString();
      if (count > 0) {
         if (cursor.moveToFirst()) {
            String result = cursor.getString(0);
            cursor.close();
            return result;
         } else {
            return defaultValue;
         }
      } else {
         Log.d(tag, Array.get(strings, 116).toString());
         cursor.close();
         return defaultValue;
      }
   }

   /**
    * Runs strings[119] and turns three columns per row into ChannelInfo objects in cRows.
    * ensureDefaultRow runs this same statement to decide whether to add a row.
    */
   public final ArrayList loadNamedItems() {
      ArrayList list = this.cRows;
      list.clear();
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(Array.get(strings, 119).toString(), null);
         if (cursor.moveToFirst()) {
            do {
               ChannelInfo item = new ChannelInfo();
               item.first = cursor.getString(0);
               item.second = cursor.getString(1);
               item.third = cursor.getString(2);
               list.add(item.withNames());
            } while(cursor.moveToNext());
         }
      } catch (Throwable e) {
         if (cursor != null) {
            cursor.close();
         }

         return list;
      }

      cursor.close();
      return list;
   }

   public final void importTableS(JSONArray rows) {
      // Replaces the strings[130] table, which importTableU also replaces. Most properties are
      // required; date (strings[128]), description (strings[15]) and category (strings[129])
      // become empty strings when absent.
      String entryIdKey = Array.get(strings, 3).toString();
      String sortOrderKey = Array.get(strings, 120).toString();
      String titleKey = Array.get(strings, 121).toString();
      String imagesKey = Array.get(strings, 16).toString();
      String actorsKey = Array.get(strings, 122).toString();
      String nameKey = Array.get(strings, 123).toString();
      String urlKey = Array.get(strings, 124).toString();
      String typeKey = Array.get(strings, 125).toString();
      String channelServerKey = Array.get(strings, 126).toString();
      String imageUrlKey = Array.get(strings, 127).toString();
      String infoKey = Array.get(strings, 12).toString();
      String linkKey = Array.get(strings, 13).toString();
      String descKey = Array.get(strings, 15).toString();
      String dateKey = Array.get(strings, 128).toString();
      String categoryKey = Array.get(strings, 129).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      String clearTable = Array.get(strings, 130).toString();
      // The delete is part of the transaction. A malformed row therefore rolls it back, and the
      // table keeps its previous contents.
      db.beginTransaction();
      try {
         db.delete(clearTable, null, null);
         ContentValues cv = new ContentValues();

         for(int i = 0; i < rows.length(); ++i) {
            JSONObject obj = rows.getJSONObject(i);
            cv.put(linkKey, obj.getString(linkKey));
            cv.put(infoKey, obj.getString(infoKey));
            cv.put(imageUrlKey, obj.getString(imageUrlKey));
            cv.put(channelServerKey, obj.getString(channelServerKey));
            cv.put(typeKey, obj.getString(typeKey));
            // The one mapping where property and column differ: the value read under strings[132]
            // is stored in column strings[131]. importTableU reads that column's value under
            // strings[131] itself.
            cv.put(Array.get(strings, 131).toString(), obj.getString(Array.get(strings, 132).toString()));
            cv.put(urlKey, obj.getString(urlKey));
            cv.put(nameKey, obj.getString(nameKey));
            // Each optional key is put in both branches, so the reused ContentValues never carries
            // a date, description or category over from the previous element.
            if (obj.has(dateKey)) {
               cv.put(dateKey, obj.getString(dateKey));
            } else {
               cv.put(dateKey, "");
            }

            cv.put(actorsKey, obj.getString(actorsKey));
            if (obj.has(descKey)) {
               cv.put(descKey, obj.getString(descKey));
            } else {
               cv.put(descKey, "");
            }

            cv.put(imagesKey, obj.getString(imagesKey));
            if (obj.has(categoryKey)) {
               String categories = obj.getString(categoryKey);
               // only the first entry of an embedded JSON array is stored
               if (categories.contains(Array.get(strings, 133).toString())) {
                  // An empty array stores an empty string. Text that contains strings[133] but
                  // does not parse as a JSON array makes this constructor throw JSONException,
                  // which rolls back the whole import, delete included. Text without strings[133]
                  // is never parsed and stores an empty string.
                  JSONArray catArray = new JSONArray(categories);
                  if (catArray.length() > 0) {
                     cv.put(categoryKey, catArray.getString(0));
                  } else {
                     cv.put(categoryKey, "");
                  }
               } else {
                  cv.put(categoryKey, "");
               }
            } else {
               cv.put(categoryKey, "");
            }

            cv.put(titleKey, obj.getString(titleKey));
            cv.put(sortOrderKey, obj.getString(sortOrderKey));
            cv.put(entryIdKey, obj.getString(entryIdKey));
            db.insert(clearTable, null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Appends one "?" to the strings[134] text and binds type there, so that text must end where a
    * value is expected. It reads through getReadableDatabase, returns the cursor's row count, and
    * returns 0 if anything throws.
    */
   public final int countRowsS(String type) {
      String sql = Array.get(strings, 134).toString();
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = null;

      int count;
      try {
         cursor = db.rawQuery(sql.concat("?"), new String[]{type});
         count = cursor.getCount();
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return 0;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return count;
   }

   /**
    * Same statement, binding and fallback as countRowsS, so both return the same count for the
    * same type.
    */
   public final int countRowsT(String type) {
      String sql = Array.get(strings, 134).toString();
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = null;

      int count;
      try {
         cursor = db.rawQuery(sql.concat("?"), new String[]{type});
         count = cursor.getCount();
      } catch (Throwable e) {
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         return 0;
      }

      if (!cursor.isClosed()) {
         cursor.close();
      }

      return count;
   }

   /**
    * All thirteen properties are required here, including strings[15] and [128], which
    * importTableS treats as optional. strings[129] is stored exactly as given instead of being
    * unpacked from an array.
    */
   public final void importTableU(JSONArray rows) {
      String sizeKey = Array.get(strings, 128).toString();
      String sortOrderKey = Array.get(strings, 120).toString();
      String descKey = Array.get(strings, 15).toString();
      String mappedKey = Array.get(strings, 131).toString();
      String urlKey = Array.get(strings, 124).toString();
      String nameKey = Array.get(strings, 123).toString();
      String typeKey = Array.get(strings, 125).toString();
      String entryIdKey = Array.get(strings, 3).toString();
      String categoryKey = Array.get(strings, 129).toString();
      String channelServerKey = Array.get(strings, 126).toString();
      String imageUrlKey = Array.get(strings, 127).toString();
      String infoKey = Array.get(strings, 12).toString();
      String linkKey = Array.get(strings, 13).toString();
      SQLiteDatabase db = this.getWritableDatabase();
      String clearTable = Array.get(strings, 130).toString();
      // Clears the same table importTableS fills, so each import replaces the other's rows. The
      // delete is inside the transaction, so a failed import keeps the previous rows.
      db.beginTransaction();
      try {
         db.delete(clearTable, null, null);
         ContentValues cv = new ContentValues();

         for(int i = 0; i < rows.length(); ++i) {
            JSONObject obj = rows.getJSONObject(i);
            cv.put(linkKey, obj.getString(linkKey));
            cv.put(infoKey, obj.getString(infoKey));
            cv.put(imageUrlKey, obj.getString(imageUrlKey));
            cv.put(channelServerKey, obj.getString(channelServerKey));
            cv.put(categoryKey, obj.getString(categoryKey));
            cv.put(entryIdKey, obj.getString(entryIdKey));
            cv.put(typeKey, obj.getString(typeKey));
            cv.put(nameKey, obj.getString(nameKey));
            cv.put(urlKey, obj.getString(urlKey));
            cv.put(mappedKey, obj.getString(mappedKey));
            cv.put(descKey, obj.getString(descKey));
            cv.put(sortOrderKey, obj.getString(sortOrderKey));
            cv.put(sizeKey, obj.getString(sizeKey));
            db.insert(clearTable, null, cv);
         }

         db.setTransactionSuccessful();
      } catch (JSONException e) {
         // a malformed entry rolls the whole import back
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Adds one row to the strings[26] table only when the strings[119] query returns no rows. The
    * row holds strings[83] under strings[82], strings[135] under strings[12], and the strings[20]
    * marker under strings[25].
    */
   public final void ensureDefaultRow() {
      SQLiteDatabase db = this.getWritableDatabase();
      String getAllSql = Array.get(strings, 119).toString();
      // An empty String[0] binds nothing, just as null would. Once the query sees at least one
      // row, calling this again adds nothing.
      Cursor cursor = db.rawQuery(getAllSql, new String[0]);
      if (cursor.getCount() > 0) {
         if (!cursor.isClosed()) {
            cursor.close();
         }

      } else {
         ContentValues cv = new ContentValues();
         cv.put(Array.get(strings, 82).toString(), Array.get(strings, 83).toString());
         cv.put(Array.get(strings, 12).toString(), Array.get(strings, 135).toString());
         cv.put(Array.get(strings, 25).toString(), Array.get(strings, 20).toString());
         db.insert(Array.get(strings, 26).toString(), null, cv);
         if (!cursor.isClosed()) {
            cursor.close();
         }

      }
   }

   /**
    * Binds query first to strings[136] and then to strings[137]. Unlike refreshRecord, it leaves
    * the shared connection open.
    */
   public final void checkRecords(String query) {
      SQLiteDatabase db = this.getWritableDatabase();
      // both queries only run; their results are not used
      Cursor cursor = db.rawQuery(Array.get(strings, 136).toString(), new String[]{query});
      if (cursor.getCount() > 0) {
         cursor.close();
      } else {
         cursor.close();
      }

      cursor = db.rawQuery(Array.get(strings, 137).toString(), new String[]{query});
      if (cursor.getCount() > 0) {
         cursor.close();
      } else {
         cursor.close();
      }

   }

   static {
      // Holds the encoded literals. Slot n of this array goes through StringDecoder.decode into
      // slot n of sDecoded, so an index used anywhere in the class refers to the same position
      // here.
      String[] s = new String[]{"ScKit-2df906f2565f479b73a9a9954df61a8f", "ScKit-09082498c5bfcf0d8e2eecc6038a5a7d",
              "ScKit-eee5beac00055094a15254418b90b177", "ScKit-335097c758b46a42d3da22b27d435c6b",
              "ScKit-e6fe7e4bc54594374cd8aa5614575c6e", "ScKit-e36b2d044a76fb566f88fc85cab60341",
              "ScKit-1798431462646c390614c970d592050b", "ScKit-8adb7514eba5fee4f85fca3a3bd5605a",
              "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
              "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
              "ScKit-578fcb4fb8425d0382eb1baf8f39df98", "ScKit-5f958d8cdb78474451eda6e028919dcf",
              "ScKit-a978a659d7ffa08033a9506b95a8fe93", "ScKit-da75fef82dd161a37c81f18ac00d8723",
              "ScKit-498f701750e331a433a5ff8a3caec86b", "ScKit-2f30071235c3ac077ad2e89fc2550e3e",
              "ScKit-8c0fd0b042698180e4f25ad4331b89fe", "ScKit-b3427305617089f6b6d3b6c9376a3fba",
              "ScKit-39e49143dc2d53160dc10e4ab76abdda46a30585c40972534ce8c1b1dc775ea796d58882217f2b59b288efd910d709850ce34516a7d1af932650e4c765d8a0811496bedab7625c4669bd60e5a64f497fcb0759a613c80767990d2b442283241bc25bb95bf3ec78b9a68bb9587f5b1a6e",
              "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-8f0043f7363cfebb6871a86b067f02ac",
              "ScKit-c89024c072894fb7015c51af466da48e",
              "ScKit-052a5f8d0a0f7e8b187b441dae59488805a9123957766ba75128c8b1276e82f37cf41b734b71cc317c3a369c286f74df",
              "ScKit-0daf2a83a68388de513518e91acc5371", "ScKit-2b79efd516fe63792ce91ae3b694adc4",
              "ScKit-29ab6d3e70ba3bbdec7543b2185b2535",
              "ScKit-a30a4c4acb51a4bb525317cd1a54444d24f095ea91df8274db17089d752d5dde55cc0580ae5d63f4b8fd5e6d7bb73863",
              "ScKit-a30a4c4acb51a4bb525317cd1a54444d24f095ea91df8274db17089d752d5ddeca0d928131546daa614252837396e9ae",
              "ScKit-b9ff5905bd637525d785c72cb61a1610790a543788d312542ca6a9b91d52dbe6b27acce8cf2745668121947ff607a578e5efe186e8de02cc0f2d901444b6dd68187b8ffef8efbbbd2290a7e23755b1f6d98db364b646303d8f11231e914c0d9e8ed30c037814358a888460ca0e9ee73960bee99c374127c9bca0b1e26083a16bd2c745b929e764e5737eb32d77a7c990fd3f03947ec1d56638ea0dddc75c07541dfda88cce8c3fc55cd55078b3f5c9defc6e1dabde611bce23ec6109c850b630",
              "ScKit-4a8cdf5815187d060500068d2eab3519",
              "ScKit-ef55c294c09d7863d049664e84f4377147cf23629f1ded7a2071ab29fa43a0c162f7e9210db11186c9150ecd5891f6fb563eb17b5e0f2748036655b81e26406b27bea96fbe3182678d60ce4f537bee4b319bfcc318d64afd431585fce0409c9e3d2e6519d001b427840cd6df1e4bf461",
              "ScKit-1ab12c3c20eb234bedad6b1c68085eb8",
              "ScKit-ef55c294c09d7863d049664e84f4377147cf23629f1ded7a2071ab29fa43a0c162f7e9210db11186c9150ecd5891f6fb563eb17b5e0f2748036655b81e26406b27bea96fbe3182678d60ce4f537bee4b86495f14b90e722ef2bf0e492a49d8d9ec94b76ac64fca7875ee310921f107cda11adf2ce434609836eba0bbe088fc05",
              "ScKit-3dd4de32ab74b8dff8a4d503003f603c",
              "ScKit-ef55c294c09d7863d049664e84f4377147cf23629f1ded7a2071ab29fa43a0c162f7e9210db11186c9150ecd5891f6fb8bbd4bf084e8d2d3e6cca4e16ae5f3f23d2e6519d001b427840cd6df1e4bf461",
              "ScKit-b314e1927068a8babf6fc4688e180226",
              "ScKit-ef55c294c09d7863d049664e84f4377147cf23629f1ded7a2071ab29fa43a0c162f7e9210db11186c9150ecd5891f6fb775aa9cbc0acd166ab2d903963d31e72605ad791fae7e68a41e1a5105e34ffcf",
              "ScKit-ef55c294c09d7863d049664e84f437719861056a6066f4a0f3a2952c05eda786c478f23ca58e85d539eaf2aae04d53dbc490e47458ce29c75406f572fd253c1dcf142d63bbc34cdb5f34bbf0402c9f59",
              "ScKit-ef55c294c09d7863d049664e84f437719861056a6066f4a0f3a2952c05eda786c478f23ca58e85d539eaf2aae04d53db3c5507429d3213a9392fc17946348c8956250ee4d283293d8cbd2b87340b52cc985844269447c3ca593b4526f6910db8",
              "ScKit-ef55c294c09d7863d049664e84f437719d2573008b6a87036dda921bcd2d591040f46c321285c4deecc9808cfb9afaf37cf41b734b71cc317c3a369c286f74df",
              "ScKit-ef55c294c09d7863d049664e84f43771cc884744ea324baec9aa35c0913b828572f88282396c2bdbb00300bc90d275b755cc0580ae5d63f4b8fd5e6d7bb73863",
              "ScKit-2369f6fe70c1baf62843345bd26b9a6f", "ScKit-3fe95e73f38b41824dd0aee881331feb",
              "ScKit-f4857528277ed4a6bc77948a74bd2d59",
              "ScKit-d3d8c9a1cf5daea1fa81aea79aa570cb5f8878f208bee4a63fb1e0d90926018f",
              "ScKit-d3d8c9a1cf5daea1fa81aea79aa570cbf2128aef1ff99c3a07ce946e36b88b73f9c86f022f44e29f1ff5f02c37dcc481",
              "ScKit-24912fce932931be2ecd56bfb154119d",
              "ScKit-d3d8c9a1cf5daea1fa81aea79aa570cbf2128aef1ff99c3a07ce946e36b88b73c5a433dd4f5209f6ebfbb515a40ed0be1c5648d54299c1c96c84d1fb6d509cb1b75bd1b5a510a008820e6c36b05a2640",
              "ScKit-2c2e38763f91b23c9d6a14faaf58c783",
              "ScKit-d3d8c9a1cf5daea1fa81aea79aa570cbf2128aef1ff99c3a07ce946e36b88b73c5a433dd4f5209f6ebfbb515a40ed0be1c5648d54299c1c96c84d1fb6d509cb1bf4ae1a6d7b36318dc5efd96d76d3442",
              "ScKit-d3d8c9a1cf5daea1fa81aea79aa570cbf2128aef1ff99c3a07ce946e36b88b7383ee314d4c290753097b996330d428cd",
              "ScKit-8eece2e351532077ea75932ef315f92b48f2e2394e1891f1421ffe4e494d46ce893f3d4accd1e57f2439553b9c0faa0e5f5df65ed9b94f053f34221043a719d58b89a2ee4fb03fc3fd511cbdae34250b3df89874d560e8a79a330360cc8d02a83e9c8cff160bbf802f90aa30dc01a18a61d5e088d753cd8acc758a4b0725b803aad9fece8f3339879a7c80b0f66bdf6b9fba0668aace629cf98ed541d9d11a850d2a4db6cc29f5367094a4e61b18cf0999fa8bf519eb05ce0f3d48c9ef91ec6f",
              "ScKit-161fa47b1662d269f98fafed7c7fed9b4d73179ba9fdf4ea7522ac15ab9bd030",
              "ScKit-0f1401b0ce5b3e4e8a473e315982cfa3",
              "ScKit-39e49143dc2d53160dc10e4ab76abddaff4b16ade14b1c264d86389b490cbcd505146aeaa60e62c7c9aa51e444e8b0bc9936d1ea4643de9d86907ca65c90c1178c5a0ca4f41a3b267a03251bfb76c0a71d443e82e90c8038df359d72b8028aa6f1777541efaf9af58dd5b09f1437c415ac137bbbadaf70921d198c898aa197d4c9778f2796a1aeda544eb4f304e812d7e02758352318ff47f83fa01e8daf05d46ade85993afef549c78e5506a52decaea3fa7c25c5024b7fa7f5226b0fe6355324912fce932931be2ecd56bfb154119d",
              "ScKit-39e49143dc2d53160dc10e4ab76abddaff4b16ade14b1c264d86389b490cbcd505146aeaa60e62c7c9aa51e444e8b0bc9936d1ea4643de9d86907ca65c90c1178c5a0ca4f41a3b267a03251bfb76c0a71d443e82e90c8038df359d72b8028aa6f1777541efaf9af58dd5b09f1437c415ac137bbbadaf70921d198c898aa197d4c9778f2796a1aeda544eb4f304e812d7e02758352318ff47f83fa01e8daf05d46ade85993afef549c78e5506a52decaea3fa7c25c5024b7fa7f5226b0fe635532c2e38763f91b23c9d6a14faaf58c783",
              "ScKit-39e49143dc2d53160dc10e4ab76abddaff4b16ade14b1c264d86389b490cbcd505146aeaa60e62c7c9aa51e444e8b0bc9936d1ea4643de9d86907ca65c90c1178c5a0ca4f41a3b267a03251bfb76c0a71d443e82e90c8038df359d72b8028aa6f1777541efaf9af58dd5b09f1437c415ac137bbbadaf70921d198c898aa197d4c9778f2796a1aeda544eb4f304e812d7e02758352318ff47f83fa01e8daf05d41733920aad63141d20d0cb280d4f3d57",
              "ScKit-161fa47b1662d269f98fafed7c7fed9bddd288ea6db4b8543cad3ab595584c3527d2e0d92c09fe35386703d8176001fbf35d8d05ba9f8d7de07b2d5f8a700602",
              "ScKit-161fa47b1662d269f98fafed7c7fed9ba3bc5c4dddfc1bf07a907e88c8e3ead75a27a4a4584082c31a961e63de93fadf",
              "ScKit-161fa47b1662d269f98fafed7c7fed9b39787d6b8f0efd82c3328b28114e50452ddb64f9dc28e9cdc6a0166be2bc9148054add6ee1aa94dc179a5a67c5a37daa891c0a9698bd73ee53879b131fd167af",
              "ScKit-161fa47b1662d269f98fafed7c7fed9b39787d6b8f0efd82c3328b28114e50452ddb64f9dc28e9cdc6a0166be2bc9148054add6ee1aa94dc179a5a67c5a37daa344bde58dfdc644fc3fa8633b61ce3b5",
              "ScKit-aa117ea73b1bd2cd3004cd6bec740367",
              "ScKit-161fa47b1662d269f98fafed7c7fed9b39787d6b8f0efd82c3328b28114e50452ddb64f9dc28e9cdc6a0166be2bc9148a1813225ac8335f5500db799d1eaae116e4b7bfd62c7d851c391b239fab733557cf41b734b71cc317c3a369c286f74df",
              "ScKit-1efc26848194dce4927fe540a3602464215e64d5685fedd203b01f1fe823164c",
              "ScKit-f2bcb465bd542040a9dccd64ea37866c",
              "ScKit-39e49143dc2d53160dc10e4ab76abdda0f88256791857fd63c04e3604b45f158292fae6e72b757bbead6dcdfd57723ceb12ae33bfe36c0e6565dae6a60de3882fe3ab6df43a8ae243ffb7b02b3e28cd035cbc37986e9435378743eb4bb117ecb49c8b44336210e889cd389304bc46a2079a30df1a797e2f12392ec075cc3dc9df467922012108ba5d624d13cc96efb647d0cf84594ce3c4cc6936050d263f101e0c69d15f66e23d1159fe22f20fae08c68717e52a5d41f9135702e6e4fac6eb00863b6d26afb695513ed967213a42981",
              "ScKit-39e49143dc2d53160dc10e4ab76abdda0f88256791857fd63c04e3604b45f158292fae6e72b757bbead6dcdfd57723ceb12ae33bfe36c0e6565dae6a60de3882fe3ab6df43a8ae243ffb7b02b3e28cd035cbc37986e9435378743eb4bb117ecb49c8b44336210e889cd389304bc46a2079a30df1a797e2f12392ec075cc3dc9df467922012108ba5d624d13cc96efb647d0cf84594ce3c4cc6936050d263f101e0c69d15f66e23d1159fe22f20fae08c68717e52a5d41f9135702e6e4fac6eb0e3137cf95bae2032e94787b11a3650a4",
              "ScKit-39e49143dc2d53160dc10e4ab76abddaf25cd8a3ba140469592e547208d03e68157c82a8e2d64b22e8fd11472af6dd8c35cbc37986e9435378743eb4bb117ecb562f640aa8c99c3c9ab1dc10cc14a6da096bfb22291ccf0c23ad59130c794b66900aedccc2cf1d5447b1bc4ee89ba79aea8ef6d08fe09faa4c2a640031f519928b548d10f7a2c015a1cc98db0d85e35b00f9a23bd355d961b10a08763f55ac14621f82c03e0102dba527962e7229fc2e",
              "ScKit-4395fed8ac67650cf4761e7b7dcdb6c0a1490b3c9384c338fad6335e44314c4b",
              "ScKit-1a902311c4b02fe2d10b599dd83e971e",
              "ScKit-39e49143dc2d53160dc10e4ab76abddac07eef7ffd895c8d24a5094d2f405cf22953fc803f1a14123f9c97bbc218b2d7138a0194b55aaafe0c2bcd7c7db152f964f1b9267f7976adcaae7509bb0726fcaa4bf8c03587ead128851d074c49eda0a6907352636fd5925df311c272f7870c88361dbd020658663fbb802b73744332dbbe4befe4cc09fd8040ab2f5caea9cd9a23d9dd340e1a4fd5683c8db07322e056c173fd2ee2df94f54de643851ae0567b4e08d73f06089cdf5f3a5d0055590cc60c1afb3e0efc2952e517796346bf30",
              "ScKit-39e49143dc2d53160dc10e4ab76abddac07eef7ffd895c8d24a5094d2f405cf22953fc803f1a14123f9c97bbc218b2d7138a0194b55aaafe0c2bcd7c7db152f964f1b9267f7976adcaae7509bb0726fcaa4bf8c03587ead128851d074c49eda0a6907352636fd5925df311c272f7870c88361dbd020658663fbb802b73744332dbbe4befe4cc09fd8040ab2f5caea9cd9a23d9dd340e1a4fd5683c8db07322e056c173fd2ee2df94f54de643851ae05677d9a6034ba05588161065ae7c34fe8e5fd292428872a546f42d77654442f6cd",
              "ScKit-39e49143dc2d53160dc10e4ab76abddac07eef7ffd895c8d24a5094d2f405cf22953fc803f1a14123f9c97bbc218b2d7138a0194b55aaafe0c2bcd7c7db152f964f1b9267f7976adcaae7509bb0726fcaa4bf8c03587ead128851d074c49eda0a6907352636fd5925df311c272f7870c88361dbd020658663fbb802b73744332dbbe4befe4cc09fd8040ab2f5caea9cd9a23d9dd340e1a4fd5683c8db07322e07cf41b734b71cc317c3a369c286f74df",
              "ScKit-4395fed8ac67650cf4761e7b7dcdb6c05e0b0de99f26ccac5efa9e2340eedab568430bf9da46053909e90aa9f5d7439f857238d9e2c09e51fb4454b3fbfdbb06",
              "ScKit-4395fed8ac67650cf4761e7b7dcdb6c000b6bb9a8c0be40422e57a56b50971e9856b4138ffd991c0b0dd28ff664457c2",
              "ScKit-4395fed8ac67650cf4761e7b7dcdb6c01aa0f8f23a01444186b862f970a5672d2c563950ad569a7355438e019e2217be9b75f50e7df146ba47c5b0661d4a97362a2c0557f4c01b1c2267306de786b762",
              "ScKit-4395fed8ac67650cf4761e7b7dcdb6c01aa0f8f23a01444186b862f970a5672d2c563950ad569a7355438e019e2217be9b75f50e7df146ba47c5b0661d4a9736c0f68ebc2b36438e9ad79c700249fee4",
              "ScKit-4395fed8ac67650cf4761e7b7dcdb6c01aa0f8f23a01444186b862f970a5672d2c563950ad569a7355438e019e2217befe2ea7b2fb868796ec524edae28f987530af384257739b97b9ef12fb52d5f077",
              "ScKit-69d3f3be418b0a8d2010e1c31314656f",
              "ScKit-4395fed8ac67650cf4761e7b7dcdb6c01aa0f8f23a01444186b862f970a5672d2c563950ad569a7355438e019e2217befe2ea7b2fb868796ec524edae28f98758f3068ed05871a1a3e1c446212b11ac4",
              "ScKit-39e49143dc2d53160dc10e4ab76abddacd382b69baadfbc7c169f61b6f2595aa2aef4a9d0e155c41361e9bf88a5172f20b843d45e900129ef6fdd6fe51b4b745",
              "ScKit-38dc85fd756a6aebabc21917ab2a3c85", "ScKit-18db97672fa7614b7576ae0e7ecce6da",
              "ScKit-9adc5fcf3a02d635814bb96b6984b4ed", "ScKit-a009eb97da452b66b482560b4c3bee1d",
              "ScKit-c4086c305d75cdf9ee7ec3e37e03462f", "ScKit-ef4c5b7428c70f67e81d5a5ee0d64d65",
              "ScKit-6b6020f3bea22bfa7ed9fb1b1a629d62997e1432829b63ca4ce17ba08380f5e6",
              "ScKit-af3218d16b4517e1234b26906d7945c3",
              "ScKit-932699fda09ebd3a566b22cc67e73d8b928b4a4f89f7252504560aa52726d95f806e1ee2aa411258a5c194cfd6411efd",
              "ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d",
              "ScKit-1094f99c593d1ddd3feabb33caea2e45", "ScKit-fdaaece93d369a5326f04cc4b8ed94c3",
              "ScKit-104d67e19874e4f08fafae167e5a9872", "ScKit-edb0eb9bafe02917669fa70d5f32b3fa",
              "ScKit-b90a2c108f7cbf2bf7b6ef43b7a5fddace35286fd85a768623e8fb5116b0cba7",
              "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-d8c772488a82e48eaeb7dcaae974c62d",
              "ScKit-932699fda09ebd3a566b22cc67e73d8b7a1d61b6ab60e4eab341995a9529ae96",
              "ScKit-39e49143dc2d53160dc10e4ab76abddaebc208d1a1ad3a98a64eb41c39ba554f62da53c98f445ba548ad41a3ee8274e127ff9d63bd721582684b1d8cde677d0d",
              "ScKit-5352b89b16a57c88bf624c7a4506f523e3f13f78685be94688e482df396710ce5c40847d49bebab7fb6ed06b93cd9b9a164d5f3ee42a2041759480b9dee6d74ad1ba3f23d0902db4df13b26c6f7f18decd6d43159ea5c9e26f26a195bf65eba1647bec11b622657d99739a6106c4cd9d8c66f8a65585ed9f5bd54cd0ac23be5c10619796074666dcfc29846f9fe441afcfb0c0e64697dbf7a712fda508536e63e46667c191cdfa9c82e9ba3b428fb9023156efeba1230f5ec0fc4a2e7c820016befada74dab6fcb0c6bebb8947459528ee28df9c2113723c380fbe96df2a8326",
              "ScKit-4e380af778685ed2e214c1a0666d6f44258b9df316b5a480984257e57f301e2521c04f2d93a5b77986d85501271c0b84beb0e796d8beae3a9bb69e7b23778893c0a05d66d62576256977c01d41e7be0920d6194ba49685b7084756c514973b88dfb8e1836ed1e2eea92c04a655f9abe336c982883f89e2eb681a9e91d7c914975418ef7f10ecb09aa7e25004bb53ef993b4ed37e23a42c2b80fdf8e964fb81779c07e9694f4b55a974e5b45b3a3af38b886db2c9533e1ee1c9fd78dbecc0a9dd1bd24af898c9317c74e4bc8f62802249",
              "ScKit-58cc216ba9db686d2d364e48e2c98141b848b491cc9202ac8937ea73a76ded17a3c7983b169514cafe80e63781390d6987037cebbd7298481a6d7d6364361d7ee64253c8f7a2c4e84d836feff59c920b6c073ea09b51d198b2f940e1c23b22a216697bf0e543f237e61d31f2d178edb616d9d6fa91145987051671e83b2b27dd180c05f144441caab8bea70598a822eef04d3b472cbb9020ae6d4cd56087524fab8e7e4171cdb3d8f951b59849cfff52cd1d5a7719ef86bded22d5761077ebd879d978f3f851b1f1d62119aae2751e7de55d75bef310bc7e1adaa398d5ff824895077bfd3bc0247497b4576a8cd159d736302c2ecf02d7d83d838c3ff91836362f3e56b984ddae5662bae0ffdb1c73ed",
              "ScKit-4e380af778685ed2e214c1a0666d6f444891638786698ac36023239dadce38595556178fa67bedf88237f06eace351d72af3225ecfb632d40dd5cb20abf2c2c8bdcad7196130a0ba05fc211559668313",
              "ScKit-fcb8133e87ab0dc041b2dc71659583bc7394f5598a3c2a20c7d5988a96de4c5826594e6f3a448b2caa368ef59a46d4d519d5021e9f279a03a018eece02bff4d94b7184625c9593084f8a3e5bbd2f262f",
              "ScKit-58cc216ba9db686d2d364e48e2c98141a2b5510daa8cd820b12683f1825b71632a920f7f6f4fc43bcac9824fab3b586129994754cc1985873da804b299dc32f9e5c890e23566b7e3ed8a13cc36a6620f7cf41b734b71cc317c3a369c286f74df",
              "ScKit-7d5b1e4175e256816e0f55897449785b6c30b91da93dd678ede5bce96be905c2572e5bcfb91d7427b5f23fa36631ea1193552cf5b17634b3324e741a0eb32d831a6f4f516a2608caaeb5fef756700fc53f95259cb7bb36f0c455c36ac59e9687c711a75992c7c0db85f190b6912c946f",
              "ScKit-d9247e26a259d75a4450cc9129faa5b0f6db0e5f3f6dd6cfe87d0053c0f90be702c7bddc4001172cf73f7e569a80862c24250d0ba31d4ddc0ba50e88f63371e36624d27f4d5967364452aef29c171178",
              "ScKit-d9247e26a259d75a4450cc9129faa5b006e9711257aa2279d72e581f6d06d0c94f8b8f7d748f1ae3847e9568dfd28ee76e2a6ae04b184eb3e186b5d1e61d761317a4f0743249c47b4e1cecdd0713b937813b4745d1334ba6abbb35b0c772a214c90d90ffae1c8cf4bb2e901c066ffcdb2b7100e24dccd0ab01758b2a5b369d73",
              "ScKit-872ed7a20798339464bb84d4a31dbcfe9c8960a0b1bcb3ce282897122958c66704ad5b914ce95a95026184a7821f553e5238e19e0e05eb24f5b5e6a91e56c4b4f62058630368e8f4a13dc35a3392d7c05c360e7503b2feee394cbf961b93f7349ac3214bb62d176ae3ea8ed66585a0d4",
              "ScKit-872ed7a20798339464bb84d4a31dbcfeceac52c10e82033991cce19649eb806d572e5bcfb91d7427b5f23fa36631ea11c84271d2c586a54d4a271f3396648fd23ad3f8d9ad9731373ddd350e6c3911f87cb8ec6743e8c0fa77c40fe88b1d3e1b",
              "ScKit-88f77b445862e7a169cbe9e76f84c0bf686f17387558c6ef318ce05a96d8d85b8baaee51378641b3c85186c8ad3dcddc",
              "ScKit-abb984dc2a108c8495ec781f907657e008ba5535611e06e223f57354727ed8e67a986a97a951856ad66952de8a70a7da",
              "ScKit-b294a60aed4ea22be80f19be80bdd1b2effef12f205fb1420a8b928886b68de1514861be684054b6e926097b13dbbefc",
              "ScKit-ef55c294c09d7863d049664e84f437718cf9bffb3690bc88521a2ea4d125f5305efc01eb62ff4f3b355c22ccd7be9ad28a256bda76e2e51bf35b0c07dad6dcc7",
              "ScKit-7ff102165f916d1f239200225d2b1ac2743b5e994c61a3e4be26b74a65fcac04fbe9cb4523fb580dbcdf775756361334",
              "ScKit-3b5c30f9fe05ed483a7a03ab3ffadd2475e5ca7de1f3c569c3564f2fff11f145",
              "ScKit-db45ce775199bb559bf29922180815c51fcfac5270be7853d16320311ed070d2d65c6151499255df4e02b5ff8288f776412d074ee0b7a4ef0c9620cf22fe1023",
              "ScKit-39e49143dc2d53160dc10e4ab76abddacbeaedc6e06fb2d22c2ecc7300277ea0",
              "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
              "ScKit-cbc62e851758be5290d7460d6bcaff16", "ScKit-eced20a14175e5f03704b4b59b207c3f",
              "ScKit-aa5a65468f0885191009ca4ab62fa3c1", "ScKit-8e94f0d4cb8067621b52337bd4fe06a7",
              "ScKit-74926a5340a6289badfe9985ed60806e", "ScKit-b08dc634b094b535e681df0f0d91bb0b",
              "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f", "ScKit-e26e1a7e4e965758670b9cf580231707",
              "ScKit-8eba2909dc7762e75e9141b5de143d1c", "ScKit-8adc826ddcecd312887a8c1e41570dea",
              "ScKit-ac0e024ba16c1b69191496d89a8ab947", "ScKit-1af31c67b20e34066686a49becd483d1",
              "ScKit-ed8a98320447644fc9ea35d375d0d512", "ScKit-a9c7b8dee202b9bcbde96216d07fca2a",
              "ScKit-232b20fb72fe0d16f9cbb394d800f858",
              "ScKit-b3bf06338bcb7b08d0c6aabb45d644532279ea6dda7032d70fb9e6769a26ca9bc68af64ed7a624112da5707532c3db42",
              "ScKit-62d82859599d6d154753e96ed0ee1d953e2065f574f82a52d4696f4bf427ecf8d11bc9df4a29d033dc8851390bbee902"};
      // Sized 138, which covers the highest index the class reads, strings[137] in checkRecords.
      String[] sDecoded = new String[138];
      // The assignments run in a scattered order, but each one writes the slot with the same index
      // it reads, so the order does not change which value sits at which index.
      sDecoded[123] = StringDecoder.decode(s[123]);
      sDecoded[51] = StringDecoder.decode(s[51]);
      sDecoded[70] = StringDecoder.decode(s[70]);
      sDecoded[101] = StringDecoder.decode(s[101]);
      sDecoded[0] = StringDecoder.decode(s[0]);
      sDecoded[77] = StringDecoder.decode(s[77]);
      sDecoded[67] = StringDecoder.decode(s[67]);
      sDecoded[106] = StringDecoder.decode(s[106]);
      sDecoded[132] = StringDecoder.decode(s[132]);
      sDecoded[64] = StringDecoder.decode(s[64]);
      sDecoded[19] = StringDecoder.decode(s[19]);
      sDecoded[96] = StringDecoder.decode(s[96]);
      sDecoded[98] = StringDecoder.decode(s[98]);
      sDecoded[26] = StringDecoder.decode(s[26]);
      sDecoded[48] = StringDecoder.decode(s[48]);
      sDecoded[57] = StringDecoder.decode(s[57]);
      sDecoded[117] = StringDecoder.decode(s[117]);
      sDecoded[43] = StringDecoder.decode(s[43]);
      sDecoded[71] = StringDecoder.decode(s[71]);
      sDecoded[120] = StringDecoder.decode(s[120]);
      sDecoded[112] = StringDecoder.decode(s[112]);
      sDecoded[40] = StringDecoder.decode(s[40]);
      sDecoded[39] = StringDecoder.decode(s[39]);
      sDecoded[130] = StringDecoder.decode(s[130]);
      sDecoded[105] = StringDecoder.decode(s[105]);
      sDecoded[2] = StringDecoder.decode(s[2]);
      sDecoded[14] = StringDecoder.decode(s[14]);
      sDecoded[54] = StringDecoder.decode(s[54]);
      sDecoded[45] = StringDecoder.decode(s[45]);
      sDecoded[111] = StringDecoder.decode(s[111]);
      sDecoded[9] = StringDecoder.decode(s[9]);
      sDecoded[110] = StringDecoder.decode(s[110]);
      sDecoded[85] = StringDecoder.decode(s[85]);
      sDecoded[124] = StringDecoder.decode(s[124]);
      sDecoded[25] = StringDecoder.decode(s[25]);
      sDecoded[107] = StringDecoder.decode(s[107]);
      sDecoded[83] = StringDecoder.decode(s[83]);
      sDecoded[68] = StringDecoder.decode(s[68]);
      sDecoded[82] = StringDecoder.decode(s[82]);
      sDecoded[32] = StringDecoder.decode(s[32]);
      sDecoded[10] = StringDecoder.decode(s[10]);
      sDecoded[46] = StringDecoder.decode(s[46]);
      sDecoded[125] = StringDecoder.decode(s[125]);
      sDecoded[116] = StringDecoder.decode(s[116]);
      sDecoded[137] = StringDecoder.decode(s[137]);
      sDecoded[135] = StringDecoder.decode(s[135]);
      sDecoded[42] = StringDecoder.decode(s[42]);
      sDecoded[94] = StringDecoder.decode(s[94]);
      sDecoded[80] = StringDecoder.decode(s[80]);
      sDecoded[78] = StringDecoder.decode(s[78]);
      sDecoded[56] = StringDecoder.decode(s[56]);
      sDecoded[61] = StringDecoder.decode(s[61]);
      sDecoded[88] = StringDecoder.decode(s[88]);
      sDecoded[89] = StringDecoder.decode(s[89]);
      sDecoded[55] = StringDecoder.decode(s[55]);
      sDecoded[87] = StringDecoder.decode(s[87]);
      sDecoded[30] = StringDecoder.decode(s[30]);
      sDecoded[58] = StringDecoder.decode(s[58]);
      sDecoded[5] = StringDecoder.decode(s[5]);
      sDecoded[113] = StringDecoder.decode(s[113]);
      sDecoded[91] = StringDecoder.decode(s[91]);
      sDecoded[103] = StringDecoder.decode(s[103]);
      sDecoded[81] = StringDecoder.decode(s[81]);
      sDecoded[47] = StringDecoder.decode(s[47]);
      sDecoded[38] = StringDecoder.decode(s[38]);
      sDecoded[109] = StringDecoder.decode(s[109]);
      sDecoded[129] = StringDecoder.decode(s[129]);
      sDecoded[133] = StringDecoder.decode(s[133]);
      sDecoded[84] = StringDecoder.decode(s[84]);
      sDecoded[65] = StringDecoder.decode(s[65]);
      sDecoded[36] = StringDecoder.decode(s[36]);
      sDecoded[8] = StringDecoder.decode(s[8]);
      sDecoded[121] = StringDecoder.decode(s[121]);
      sDecoded[134] = StringDecoder.decode(s[134]);
      sDecoded[22] = StringDecoder.decode(s[22]);
      sDecoded[3] = StringDecoder.decode(s[3]);
      sDecoded[95] = StringDecoder.decode(s[95]);
      sDecoded[37] = StringDecoder.decode(s[37]);
      sDecoded[127] = StringDecoder.decode(s[127]);
      sDecoded[4] = StringDecoder.decode(s[4]);
      sDecoded[13] = StringDecoder.decode(s[13]);
      sDecoded[63] = StringDecoder.decode(s[63]);
      sDecoded[119] = StringDecoder.decode(s[119]);
      sDecoded[76] = StringDecoder.decode(s[76]);
      sDecoded[115] = StringDecoder.decode(s[115]);
      sDecoded[50] = StringDecoder.decode(s[50]);
      sDecoded[21] = StringDecoder.decode(s[21]);
      sDecoded[23] = StringDecoder.decode(s[23]);
      sDecoded[17] = StringDecoder.decode(s[17]);
      sDecoded[31] = StringDecoder.decode(s[31]);
      sDecoded[29] = StringDecoder.decode(s[29]);
      sDecoded[100] = StringDecoder.decode(s[100]);
      sDecoded[62] = StringDecoder.decode(s[62]);
      sDecoded[136] = StringDecoder.decode(s[136]);
      sDecoded[90] = StringDecoder.decode(s[90]);
      sDecoded[93] = StringDecoder.decode(s[93]);
      sDecoded[114] = StringDecoder.decode(s[114]);
      sDecoded[104] = StringDecoder.decode(s[104]);
      sDecoded[41] = StringDecoder.decode(s[41]);
      sDecoded[60] = StringDecoder.decode(s[60]);
      sDecoded[7] = StringDecoder.decode(s[7]);
      sDecoded[131] = StringDecoder.decode(s[131]);
      sDecoded[69] = StringDecoder.decode(s[69]);
      sDecoded[122] = StringDecoder.decode(s[122]);
      sDecoded[97] = StringDecoder.decode(s[97]);
      sDecoded[27] = StringDecoder.decode(s[27]);
      sDecoded[86] = StringDecoder.decode(s[86]);
      sDecoded[74] = StringDecoder.decode(s[74]);
      sDecoded[18] = StringDecoder.decode(s[18]);
      sDecoded[73] = StringDecoder.decode(s[73]);
      sDecoded[108] = StringDecoder.decode(s[108]);
      sDecoded[33] = StringDecoder.decode(s[33]);
      sDecoded[15] = StringDecoder.decode(s[15]);
      sDecoded[118] = StringDecoder.decode(s[118]);
      sDecoded[11] = StringDecoder.decode(s[11]);
      sDecoded[34] = StringDecoder.decode(s[34]);
      sDecoded[128] = StringDecoder.decode(s[128]);
      sDecoded[24] = StringDecoder.decode(s[24]);
      sDecoded[16] = StringDecoder.decode(s[16]);
      sDecoded[49] = StringDecoder.decode(s[49]);
      sDecoded[52] = StringDecoder.decode(s[52]);
      sDecoded[1] = StringDecoder.decode(s[1]);
      sDecoded[99] = StringDecoder.decode(s[99]);
      sDecoded[66] = StringDecoder.decode(s[66]);
      sDecoded[92] = StringDecoder.decode(s[92]);
      sDecoded[35] = StringDecoder.decode(s[35]);
      sDecoded[72] = StringDecoder.decode(s[72]);
      sDecoded[53] = StringDecoder.decode(s[53]);
      sDecoded[102] = StringDecoder.decode(s[102]);
      sDecoded[126] = StringDecoder.decode(s[126]);
      sDecoded[79] = StringDecoder.decode(s[79]);
      sDecoded[75] = StringDecoder.decode(s[75]);
      sDecoded[20] = StringDecoder.decode(s[20]);
      sDecoded[12] = StringDecoder.decode(s[12]);
      sDecoded[44] = StringDecoder.decode(s[44]);
      sDecoded[6] = StringDecoder.decode(s[6]);
      sDecoded[28] = StringDecoder.decode(s[28]);
      sDecoded[59] = StringDecoder.decode(s[59]);
      // strings stays null until this assignment. If StringDecoder.decode throws, class
      // initialization fails and every later use of the class fails with it.
      strings = sDecoded;
   }

   // ---- the names the screens call these helpers by ----

   /** The list queryEntriesJ and queryEntriesJByMode fill, as FocusUtils reads it. */
   public final ArrayList rows = this.jRows;

   public final ArrayList queryEntries(String searchId, String pattern) {
      // Returns jRows, the same object as the rows field.
      return this.queryEntriesJ(searchId, pattern);
   }

   public final ArrayList queryEntriesByMode(String headerName, String filter, String mode) {
      return this.queryEntriesJByMode(headerName, filter, mode);
   }

   public final ArrayList getChannels() {
      // getChannels and getContactRecords both return aRows through loadContacts, so they hand
      // back the same list object.
      return this.loadContacts();
   }

   /** The category list ChannelListFragment shows, picked by the same setting as AppUtils.buildServerList. */
   public final ArrayList getPrimaryCategories() {
      return this.loadTypeTwo();
   }

   /**
    * Secondary categories come from loadTypeOne and default categories from loadTypeThree. All
    * three category getters return aRows, so the list holds only the most recent call's rows.
    */
   public final ArrayList getSecondaryCategories() {
      return this.loadTypeOne();
   }

   public final ArrayList getDefaultCategories() {
      return this.loadTypeThree();
   }

   public final ArrayList getProgramsFor(String headerName, String filter, String mode) {
      // getProgramsFor, getCategoryChannels and searchDetailItems all run queryItemsD;
      // getPrograms, getStoredChannels and getDetailItems all run queryEntriesD. All six return
      // dRows.
      return this.queryItemsD(headerName, filter, mode);
   }

   public final ArrayList getPrograms(String searchId, String pattern) {
      return this.queryEntriesD(searchId, pattern);
   }

   public final ArrayList getCategoryChannels(String headerName, String filter, String mode) {
      return this.queryItemsD(headerName, filter, mode);
   }

   public final ArrayList getStoredChannels(String searchId, String pattern) {
      return this.queryEntriesD(searchId, pattern);
   }

   public final ArrayList getAllItems() {
      // getAllItems and getChannelInfos both return cRows from loadNamedItems.
      return this.loadNamedItems();
   }

   public final ArrayList getChannelInfos() {
      return this.loadNamedItems();
   }

   public final String getCategoryEntries(String userId) {
      // getCategoryEntries and findCategoryId both go through lookupNameLogged, so each call logs
      // the id before the lookup.
      return this.lookupNameLogged(userId);
   }

   public final String findCategoryId(String userId) {
      return this.lookupNameLogged(userId);
   }

   public final String getFavoriteStatus(String itemId, String adType, String urlHash) {
      // getFavoriteStatus and queryStatus both return findStatus's strings[20] or strings[21]
      // marker.
      return this.findStatus(itemId, adType, urlHash);
   }

   public final String queryStatus(String itemId, String adType, String urlHash) {
      return this.findStatus(itemId, adType, urlHash);
   }

   public final String queryValue(String identity, String key) {
      // queryValue and getValue both forward to findValue and return the same two markers.
      return this.findValue(identity, key);
   }

   public final void addEntry(String url, String info) {
      this.insertEntry(url, info);
   }

   public final void markChannel(String url, String info) throws JSONException {
      // Same as addEntry, including the connection close, but it declares JSONException, so
      // callers must catch or declare it even though insertEntry throws no checked exception.
      this.insertEntry(url, info);
   }

   public final void removeEntry(String url, String userId, String domain) {
      this.deleteEntry(url, userId, domain);
   }

   public final void unmarkChannel(String url, String userId, String domain) throws JSONException {
      // Same as removeEntry, and also declares JSONException, which callers must handle.
      this.deleteEntry(url, userId, domain);
   }

   /** The rows PlaylistFragment's home page lists (SyncTask2, as cacheHelper). */
   public final ArrayList loadAllItems() {
      // Returns gRows, filled by loadGroups with two columns per row.
      return this.loadGroups();
   }

   public final ArrayList loadSearchResults(String searchId, String pattern) {
      // loadSearchResults returns jRows through queryEntriesJ; loadPageItems below returns hRows
      // through queryEntriesH.
      return this.queryEntriesJ(searchId, pattern);
   }

   public final ArrayList loadPageItems(String searchId, String pattern) {
      return this.queryEntriesH(searchId, pattern);
   }

   public final ArrayList getContactRecords() {
      return this.loadContacts();
   }

   public final ArrayList getDetailItems(String searchId, String pattern) {
      return this.queryEntriesD(searchId, pattern);
   }

   public final ArrayList searchDetailItems(String headerName, String filter, String mode) {
      return this.queryItemsD(headerName, filter, mode);
   }

   public final String getValue(String identity, String key) {
      return this.findValue(identity, key);
   }

   /** Removes one stored position, as deleteRow does. */
   public final void deleteEntry(String eventId) {
      // Overloads the three-argument deleteEntry by parameter count. This form deletes from the
      // strings[87] table with deleteRow's clause, not from strings[22].
      this.deleteRow(eventId);
   }

   /**
    * Keeps the stream chosen for one multi-screen slot, replacing the slot's previous choice. The
    * table is this method's own, created on first use.
    */
   public final void saveScreenStream(String slot, String server, String name, String url) {
      SQLiteDatabase db = this.getWritableDatabase();
      // Runs on every call and does nothing once the table exists, so the table appears the first
      // time any slot is saved.
      db.execSQL("CREATE TABLE IF NOT EXISTS screen_streams (slot TEXT PRIMARY KEY, server TEXT, name TEXT, url TEXT)");
      ContentValues cv = new ContentValues();
      cv.put("slot", slot);
      cv.put("server", server);
      cv.put("name", name);
      cv.put("url", url);
      // slot is the primary key, so CONFLICT_REPLACE deletes any existing row for that slot before
      // inserting. Saving slot "2" twice leaves one row with the second call's server, name and
      // url. The connection stays open afterwards.
      db.insertWithOnConflict("screen_streams", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
   }
}
