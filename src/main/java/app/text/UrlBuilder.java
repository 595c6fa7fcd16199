/*
 * Holds helpers for appending and for clearing tables. The three append names all add their four
 * strings to the builder in order and return that same builder. refreshTable and logEvent both
 * delete rows through the helper's writable database.
 */
package app.text;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Two jobs under one name, as R8 left it. As a type it only tags a constructor: the tasks
 * (LoginTask, SeriesLoadTask, ParentalListTask, ChannelLoadTask) pick their mode by the type of a
 * null second argument. As static helpers it appends URL parts and empties a table.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /**
     * Appends in argument order a, b, c, d, and a null part adds "null"; for example, ("?id=",
     * "7", null, "&x") leaves "?id=7null&x".
     */
    public static StringBuilder append(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return append(builder, a, b, c, d);
    }

    public static StringBuilder appendQuery(StringBuilder builder, String a, String b, String c, String d) {
        return append(builder, a, b, c, d);
    }

    /** Deletes the rows of table that match where (all rows when where is null). */
    public static int refreshTable(SQLiteOpenHelper helper, String table, String where, String[] args) {
        // Returns the number of rows deleted; getWritableDatabase may open or create the database
        // and throws SQLiteException if it cannot open it for writing.
        return helper.getWritableDatabase().delete(table, where, args);
    }

    /**
     * Same deletion as refreshTable, under a second name.
     */
    public static int logEvent(SQLiteOpenHelper helper, String table, String where, String[] args) {
        return refreshTable(helper, table, where, args);
    }
}
