/*
 * Collects static helpers of several unrelated kinds, beside abstract hooks that subclasses
 * supply. One group runs a compact hash table: newHashArray picks a byte, short or int bucket
 * array by size, readEntry and writeEntry access its slots unsigned, and removeEntry unlinks a
 * chain entry, using mergeBits to patch the previous entry's link. Another group scores Rect
 * candidates for moving focus in a direction: overlapsInDirection, isFullyBeyond, distanceGap and
 * centerDistance support isBestCandidateInDirection. The two query methods read twelve-column rows
 * from SQLite helpers and turn each row into a map, optionally dropping rows by a state lookup.
 * Every message and key string comes from stringTable, which the static initializer fills before
 * any method runs.
 */
package app.dispatch;

import coroutine.ContextKeys;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.InputEvent;
import android.view.View;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.AJ;
import com.google.android.gms.internal.ads.FA;
import com.google.android.gms.internal.ads.KA;
import com.google.android.gms.internal.measurement.L0_2;

import model.CacheRow;
import collections.EmptyList;
import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;
import obfuscation.StringDecoder;
import helpers.MapFactory;
import app.util.AppUtils;

import hashing.ObjectHasher;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract public class FocusUtils {

    /**
     * Decoded strings that the methods fetch by index through Array.get; the static initializer
     * assigns every index from 0 to 34 once.
     */
    private static String[] stringTable;

    // Removes the entry for the key from a compact hash table's bucket chain; returns its index or -1.
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The hash is split in two: its low bits (hash & mask) choose the bucket, and its high
        // bits (hash & ~mask) are kept in each entry so most mismatches are rejected without
        // calling areEqual.
        int hash = ObjectHasher.hash(key);
        int bucket = hash & mask;
        // Bucket slots and chain links hold 1-based entry indices, so 0 means an empty bucket and
        // the method returns -1 at once.
        int next = readEntry(bucket, table);
        if (next == 0) {
            return -1;
        }
        int hashMask = ~mask;
        int hashPrefix = hash & hashMask;
        int previous = -1;
        while (true) {
            int index = next - 1;
            int entry = entries[index];
            // An entry matches only when its stored high hash bits, its key and, if a values array
            // is given, its value all agree; passing null for values matches on the key alone.
            if ((entry & hashMask) != hashPrefix || !AppUtils.areEqual(key, keys[index]) || (values != null && !AppUtils.areEqual(value, values[index]))) {
                // The low bits of each entry hold the 1-based index of the next entry in the
                // chain, and 0 ends the chain.
                int following = entry & mask;
                if (following == 0) {
                    return -1;
                }
                previous = index;
                next = following;
            } else {
                // Removing the head rewrites the bucket slot with the removed entry's successor.
                // Otherwise only the predecessor's link bits are replaced and its hash bits are
                // kept: with mask 0xFF, predecessor 0x12000005 and a removed entry linking to 7
                // gives 0x12000007.
                if (previous == -1) {
                    writeEntry(bucket, table, entry & mask);
                } else {
                    entries[previous] = mergeBits(entries[previous], entry & mask, mask);
                }
                // The returned index is 0-based, and the removed entry's slots in entries, keys
                // and values are left unchanged here.
                return index;
            }
        }
    }

    /**
     * Rounds half away from zero by adding plus or minus 0.5 and letting the int cast truncate
     * toward zero: 2.5 gives 3, -2.5 gives -3, and -2.4 gives -2.
     */
    public static int roundHalfAway(float f) {
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * Adds the elements in int arithmetic, so a total past Integer.MAX_VALUE wraps around; an
     * empty array gives 0.
     */
    public static int sum(int[] iArr) {
        int i = 0;
        for (int value : iArr) {
            i = (i * 1) + value;
        }
        return i;
    }

    /**
     * Byte and short slots are masked with 255 and 65535 so they read back unsigned; a byte
     * holding 200 returns 200, not -56. Any table that is neither is cast to int[], so another
     * type throws ClassCastException.
     */
    public static int readEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        return table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, so a value must fit the unsigned width
     * that readEntry restores; 300 written to a byte table reads back as 44.
     */
    public static void writeEntry(int index, Object table, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static void throwCastError(Object obj, String desc) {
        // The message starts with the runtime class name, or with stringTable[0] when obj is null,
        // then stringTable[1] and desc. The exception goes through AppUtils.sanitizeStackTrace
        // with this class's name before it is thrown, so the method never returns normally.
        String name = (obj == null) ? Array.get(stringTable, 0).toString() : obj.getClass().getName();

        String msg = L0_2.concat(name, Array.get(stringTable, 1).toString(), desc);

        String className = FocusUtils.class.getName();
        ClassCastException e = new ClassCastException(msg);
        AppUtils.sanitizeStackTrace(className, e);
        throw e;
    }

    public static final void releaseChain(async.Continuation continuation, async.CoroutineContext coroutineContext) {
        // Does nothing unless the continuation is a ChainedContinuation and the context holds an
        // element under ContextKeys.KEY.
        if (!(continuation instanceof frames.ChainedContinuation)) {
            return;
        }
        if (coroutineContext.get(ContextKeys.KEY) == null) {
            return;
        }
        frames.ChainedContinuation current = (frames.ChainedContinuation) continuation;
        // Follows getCaller links from the given frame until one returns null; nothing is kept
        // from the walk.
        do {
            current = current.getCaller();
        } while (current != null);
    }

    public static AJ buildAdInfo(Class cls) {
        String name = cls.getSimpleName();
        // The system property named by stringTable[2] is compared with stringTable[3], ignoring
        // case, to choose 0 or 1 for AJ. If the property is unset, getProperty returns null and
        // the equalsIgnoreCase call throws NullPointerException.
        if (System.getProperty(Array.get(stringTable, 2).toString()).equalsIgnoreCase(Array.get(stringTable, 3).toString())) {
            return new AJ(name, 0);
        }
        return new AJ(name, 1);
    }

    public static FA wrapAdapter(KA ka) {
        return new FA(ka);
    }

    public static List castToList(Object obj) {
        // Objects marked as SuspendFunction but not ExcludedMarker are refused before the cast,
        // with stringTable[4] as the description.
        boolean marker = obj instanceof markers.SuspendFunction && !(obj instanceof markers.ExcludedMarker);
        if (marker) {
            throwCastError(obj, Array.get(stringTable, 4).toString());
            // throwCastError always throws, so this statement only tells the compiler that the
            // branch ends here.
            throw null;
        }
        try {
            // A null obj passes through as null, since casting null succeeds; a failed cast has
            // its stack trace sanitized the same way before it is rethrown.
            return (List) obj;
        } catch (ClassCastException e) {
            String className = FocusUtils.class.getName();
            AppUtils.sanitizeStackTrace(className, e);
            throw e;
        }
    }

    // Directions are View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
    public static boolean isBestCandidateInDirection(int i, Rect rect, Rect rect2, Rect rect3) {
        // rect is the source, and rect2 and rect3 are the two candidates; each flag tells whether
        // a candidate overlaps the source's span on the axis across direction i.
        boolean overlap = overlapsInDirection(i, rect, rect2);
        boolean overlap2 = overlapsInDirection(i, rect, rect3);
        // Only when rect2 overlaps that span and rect3 does not can rect2 be preferred; every
        // other combination returns false at the end.
        if (!overlap2 && overlap) {
            Object errText = Array.get(stringTable, 5).toString();
            // If rect3 does not lie wholly past the source's leading edge (going left, its right
            // edge is still beyond rect.left), rect2 wins outright.
            if (i == 17) {
                if (rect.left < rect3.right) return true;
            } else if (i == 33) {
                if (rect.top < rect3.bottom) return true;
            } else if (i == 66) {
                if (rect.right > rect3.left) return true;
            } else if (i == 130) {
                if (rect.bottom > rect3.top) return true;
            } else {
                throw new IllegalArgumentException(errText.toString());
            }
            boolean directionAccepted = false;
            // For left and right, an overlapping rect2 wins as soon as rect3 is found to lie past
            // the edge.
            if (i == 17 || i == 66) {
                directionAccepted = true;
            }
            if (directionAccepted) return true;
            boolean overlapCond = false;
            // For up and down, rect2 wins only when its gap from the source is smaller than the
            // distance to rect3's far edge, floored at 1. Going up with rect.top 100 and
            // rect2.bottom 80, the gap is 20; with rect3.top 50 the distance is 50, so 20 < 50
            // returns true.
            int distanceGap = distanceGap(i, rect, rect2);
            if (i == 17) {
                int baseline = rect.left;
                int other = rect3.left;
                overlapCond = distanceGap < Math.max(1, baseline - other);
            } else if (i == 33) {
                int baseline = rect.top;
                int other = rect3.top;
                overlapCond = distanceGap < Math.max(1, baseline - other);
            } else if (i == 66) {
                int baseline = rect3.right;
                int other = rect.right;
                overlapCond = distanceGap < Math.max(1, baseline - other);
            } else if (i == 130) {
                int baseline = rect3.bottom;
                int other = rect.bottom;
                overlapCond = distanceGap < Math.max(1, baseline - other);
            } else {
                throw new IllegalArgumentException(errText.toString());
            }
            return overlapCond;
        }
        return false;
    }

    public static boolean overlapsInDirection(int i, Rect rect, Rect rect2) {
        // Left and right compare vertical spans, while up and down compare horizontal spans.
        // Touching edges count as overlap because the tests use >= and <=, so tops 10 to 20 and 20
        // to 30 overlap.
        if (i != 17 && i != 66) {
            if (i == 33) {
                return rect2.right >= rect.left && rect2.left <= rect.right;
            } else if (i != 130) {
                // Any direction other than the four listed throws IllegalArgumentException with
                // stringTable[5], the same message used by the other direction helpers.
                throw new IllegalArgumentException(Array.get(stringTable, 5).toString());
            }
            return rect2.right >= rect.left && rect2.left <= rect.right;
        }
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
    }

    public static void checkArity(functions.Function function) {
        // A null function passes without a check. An ArityFunction must report arity 2; any other
        // function is refused only when it is a ContinuationBase or a ReceiverFunction, and a
        // refusal goes through throwCastError with stringTable[6].
        if (function != null) {
            boolean mismatch;
            if (function instanceof arity.ArityFunction) {
                mismatch = ((arity.ArityFunction) function).getArity() != 2;
            } else {
                mismatch = function instanceof functions.ContinuationBase || function instanceof functions.ReceiverFunction;
            }
            if (mismatch) {
                throwCastError(function, Array.get(stringTable, 6).toString());
                throw null;
            }
        }
    }

    public static Object newHashArray(int i) {
        // The size must be a power of two from 2 to 2^30 (1073741824), so 0, 1, 3 or 6 throw. The
        // slot width follows the size: up to 256 gives byte[], up to 65536 gives short[], and 512
        // gives short[512].
        boolean invalid = i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i;
        if (invalid) {
            throw new IllegalArgumentException(MapFactory.concat(Array.get(stringTable, 7).toString(), i));
        }
        if (i <= 256) {
            return new byte[i];
        }
        return i <= 65536 ? new short[i] : new int[i];
    }

    public static float distanceBetweenFloats(float x1, float y1, float x2, float y2) {
        // Euclidean distance, worked out in double and narrowed to float; (0,0) to (3,4) gives
        // 5.0.
        double d = x1 - x2;
        double d2 = y1 - y2;
        return (float) Math.sqrt((d2 * d2) + (d * d));
    }

    public static float distanceBetweenInts(int x1, int y1, int x2, int y2) {
        // The differences are taken in int before widening to double, so coordinates too far apart
        // for an int subtraction wrap before squaring.
        double d = x1 - x2;
        double d2 = y1 - y2;
        return (float) Math.sqrt((d2 * d2) + (d * d));
    }

    public static int lastIndex(List list) {
        // The parameter check uses stringTable[8] as its name; an empty list gives -1.
        AppUtils.checkParameterNotNull(list, Array.get(stringTable, 8).toString());
        return list.size() - 1;
    }

    public static ArrayList queryRows(Context context, String selectionArg) {
        // Both helpers are created fresh on each call, and the rows come from a raw query on
        // DatabaseHelper2's writable database.
        DatabaseHelper2 dbHelper = new DatabaseHelper2(context);
        ScKitDbHelper scKitDb = new ScKitDbHelper(context, 1);
        ArrayList result = new ArrayList();
        new ArrayList().clear();
        // rows is the helper's own list, so it is cleared and refilled here and holds this query's
        // CacheRow objects afterwards.
        ArrayList rows = dbHelper.rows;
        rows.clear();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            // selectionArg is the only bind argument for the SQL in stringTable[9]. The twelve
            // columns are read as strings by position, so the result set must have at least twelve
            // columns for reading to get past the first row.
            cursor = db.rawQuery(Array.get(stringTable, 9).toString(), new String[]{selectionArg});
            if (cursor.moveToFirst()) {
                do {
                    CacheRow item = new CacheRow();
                    item.column0 = cursor.getString(0);
                    item.column1 = cursor.getString(1);
                    item.column2 = cursor.getString(2);
                    item.column3 = cursor.getString(3);
                    item.column4 = cursor.getString(4);
                    item.column5 = cursor.getString(5);
                    item.column6 = cursor.getString(6);
                    item.column7 = cursor.getString(7);
                    item.column8 = cursor.getString(8);
                    item.column9 = cursor.getString(9);
                    item.column10 = cursor.getString(10);
                    item.column11 = cursor.getString(11);
                    rows.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Throwable t) {
            // A failed read keeps the rows collected so far.
        }
        // Closing follows the catch, so the cursor is released whether or not reading stopped
        // early; a cursor left null by a failed rawQuery is skipped.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        for (int i = 0; i < rows.size(); i++) {
            String flagKey = Array.get(stringTable, 10).toString();
            String flagArg = Array.get(stringTable, 11).toString();
            // Whether filtering applies is worked out again for each row, from L0_2.storedEquals
            // with stringTable[10] and [11].
            boolean filterEnabled = L0_2.storedEquals(flagKey, flagArg, flagArg);

            // The map keys come from stringTable indices 12 to 23 in reverse, so column0 is stored
            // under index 23 and column11 under index 12.
            Object key11 = Array.get(stringTable, 12).toString();
            Object key10 = Array.get(stringTable, 13).toString();
            Object key9 = Array.get(stringTable, 14).toString();
            Object key8 = Array.get(stringTable, 15).toString();
            Object key7 = Array.get(stringTable, 16).toString();
            Object key6 = Array.get(stringTable, 17).toString();
            Object key5 = Array.get(stringTable, 18).toString();
            Object key4 = Array.get(stringTable, 19).toString();
            Object key3 = Array.get(stringTable, 20).toString();
            Object key2 = Array.get(stringTable, 21).toString();
            Object key1 = Array.get(stringTable, 22).toString();
            Object key0 = Array.get(stringTable, 23).toString();

            if (filterEnabled) {
                String cfgKey = Array.get(stringTable, 24).toString();
                String cfgDefault = "";
                // The config string is read from d_2's store under stringTable[24], with an empty
                // default, on every filtered row.
                String cfgValue = d_2.getInstance().getString(cfgKey, cfgDefault);

                String idx = ((CacheRow) rows.get(i)).column8;
                String stateKey = Array.get(stringTable, 25).toString();
                String skipValue = Array.get(stringTable, 26).toString();
                // lookupState gets the row's column8, stringTable[25] and the config string; the
                // row is dropped only when the result equals stringTable[26], and a null result
                // would throw NullPointerException at equals.
                String scResult = scKitDb.lookupState(idx, stateKey, cfgValue);

                if (!scResult.equals(skipValue)) {
                    Map m = new HashMap();
                    m.put(key0, ((CacheRow) rows.get(i)).column0);
                    m.put(key1, ((CacheRow) rows.get(i)).column1);
                    m.put(key2, ((CacheRow) rows.get(i)).column2);
                    m.put(key3, ((CacheRow) rows.get(i)).column3);
                    m.put(key4, ((CacheRow) rows.get(i)).column4);
                    m.put(key5, ((CacheRow) rows.get(i)).column5);
                    m.put(key6, ((CacheRow) rows.get(i)).column6);
                    m.put(key7, ((CacheRow) rows.get(i)).column7);
                    m.put(key8, ((CacheRow) rows.get(i)).column8);
                    m.put(key9, ((CacheRow) rows.get(i)).column9);
                    m.put(key10, ((CacheRow) rows.get(i)).column10);
                    m.put(key11, ((CacheRow) rows.get(i)).column11);
                    result.add(m);
                }
            } else {
                // The unfiltered path copies the same twelve columns into a map without asking
                // scKitDb.
                Map m = new HashMap();
                m.put(key0, ((CacheRow) rows.get(i)).column0);
                m.put(key1, ((CacheRow) rows.get(i)).column1);
                m.put(key2, ((CacheRow) rows.get(i)).column2);
                m.put(key3, ((CacheRow) rows.get(i)).column3);
                m.put(key4, ((CacheRow) rows.get(i)).column4);
                m.put(key5, ((CacheRow) rows.get(i)).column5);
                m.put(key6, ((CacheRow) rows.get(i)).column6);
                m.put(key7, ((CacheRow) rows.get(i)).column7);
                m.put(key8, ((CacheRow) rows.get(i)).column8);
                m.put(key9, ((CacheRow) rows.get(i)).column9);
                m.put(key10, ((CacheRow) rows.get(i)).column10);
                m.put(key11, ((CacheRow) rows.get(i)).column11);
                result.add(m);
            }
        }
        // One HashMap per kept row, in cursor order; an empty query or a read failing at the first
        // row gives an empty list.
        return result;
    }

    /**
     * Chooses the row source first, then converts rows exactly as queryRows does. When flag is
     * false, mode must not be null, because mode.equals is called on it.
     */
    public static ArrayList queryRowsFiltered(Context context, boolean flag, String key, String value, String mode, String filter) {
        DatabaseHelper2 dbHelper2 = new DatabaseHelper2(context);
        ScKitDbHelper scKitDb = new ScKitDbHelper(context, 1);
        ArrayList result = new ArrayList();
        new ArrayList();
        new ArrayList().clear();

        // The same config key serves both the queryEntries source and the per-row state lookup.
        String cfgKey = Array.get(stringTable, 24).toString();

        ArrayList rows;
        if (flag) {
            // flag true ignores mode and filter, querying by key with stringTable[27] as the
            // middle argument.
            rows = dbHelper2.queryEntriesByMode(key, Array.get(stringTable, 27).toString(), value);
        } else {
            // A mode equal to stringTable[28] reads every row of the SQL in stringTable[29], which
            // has no bind arguments, into the helper's shared rows list.
            if (mode.equals(Array.get(stringTable, 28).toString())) {
                rows = dbHelper2.rows;
                rows.clear();
                SQLiteDatabase db = dbHelper2.getWritableDatabase();
                Cursor cursor = null;
                try {
                    cursor = db.rawQuery(Array.get(stringTable, 29).toString(), null);
                    if (cursor.moveToFirst()) {
                        do {
                            CacheRow item = new CacheRow();
                            item.column0 = cursor.getString(0);
                            item.column1 = cursor.getString(1);
                            item.column2 = cursor.getString(2);
                            item.column3 = cursor.getString(3);
                            item.column4 = cursor.getString(4);
                            item.column5 = cursor.getString(5);
                            item.column6 = cursor.getString(6);
                            item.column7 = cursor.getString(7);
                            item.column8 = cursor.getString(8);
                            item.column9 = cursor.getString(9);
                            item.column10 = cursor.getString(10);
                            item.column11 = cursor.getString(11);
                            rows.add(item);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    // A failed read keeps the rows collected so far.
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } else if (mode.equals(Array.get(stringTable, 30).toString())) {
                // A mode equal to stringTable[30] passes value and the stored config string, empty
                // by default; any other mode queries with stringTable[31], filter and value.
                rows = dbHelper2.queryEntries(value, d_2.getInstance().getString(cfgKey, ""));
            } else {
                rows = dbHelper2.queryEntriesByMode(Array.get(stringTable, 31).toString(), filter, value);
            }
        }

        // Each element of whichever list was chosen is cast to CacheRow, so the helper methods
        // must return lists of CacheRow.
        for (int i = 0; i < rows.size(); i++) {
            String flagKey = Array.get(stringTable, 10).toString();
            String flagArg = Array.get(stringTable, 11).toString();
            boolean filterEnabled = L0_2.storedEquals(flagKey, flagArg, flagArg);

            Object key11 = Array.get(stringTable, 12).toString();
            Object key10 = Array.get(stringTable, 13).toString();
            Object key9 = Array.get(stringTable, 14).toString();
            Object key8 = Array.get(stringTable, 15).toString();
            Object key7 = Array.get(stringTable, 16).toString();
            Object key6 = Array.get(stringTable, 17).toString();
            Object key5 = Array.get(stringTable, 18).toString();
            Object key4 = Array.get(stringTable, 19).toString();
            Object key3 = Array.get(stringTable, 20).toString();
            Object key2 = Array.get(stringTable, 21).toString();
            Object key1 = Array.get(stringTable, 22).toString();
            Object key0 = Array.get(stringTable, 23).toString();

            // Same rule as in queryRows: a row is skipped only when lookupState on its column8
            // equals stringTable[26].
            if (filterEnabled) {
                String idx = ((CacheRow) rows.get(i)).column8;
                String stateKey = Array.get(stringTable, 25).toString();
                String skipValue = Array.get(stringTable, 26).toString();
                String cfgDefault = "";
                String cfgValue = d_2.getInstance().getString(cfgKey, cfgDefault);
                String scResult = scKitDb.lookupState(idx, stateKey, cfgValue);

                if (!scResult.equals(skipValue)) {
                    Map m = new HashMap();
                    m.put(key0, ((CacheRow) rows.get(i)).column0);
                    m.put(key1, ((CacheRow) rows.get(i)).column1);
                    m.put(key2, ((CacheRow) rows.get(i)).column2);
                    m.put(key3, ((CacheRow) rows.get(i)).column3);
                    m.put(key4, ((CacheRow) rows.get(i)).column4);
                    m.put(key5, ((CacheRow) rows.get(i)).column5);
                    m.put(key6, ((CacheRow) rows.get(i)).column6);
                    m.put(key7, ((CacheRow) rows.get(i)).column7);
                    m.put(key8, ((CacheRow) rows.get(i)).column8);
                    m.put(key9, ((CacheRow) rows.get(i)).column9);
                    m.put(key10, ((CacheRow) rows.get(i)).column10);
                    m.put(key11, ((CacheRow) rows.get(i)).column11);
                    result.add(m);
                }
            } else {
                Map m = new HashMap();
                m.put(key0, ((CacheRow) rows.get(i)).column0);
                m.put(key1, ((CacheRow) rows.get(i)).column1);
                m.put(key2, ((CacheRow) rows.get(i)).column2);
                m.put(key3, ((CacheRow) rows.get(i)).column3);
                m.put(key4, ((CacheRow) rows.get(i)).column4);
                m.put(key5, ((CacheRow) rows.get(i)).column5);
                m.put(key6, ((CacheRow) rows.get(i)).column6);
                m.put(key7, ((CacheRow) rows.get(i)).column7);
                m.put(key8, ((CacheRow) rows.get(i)).column8);
                m.put(key9, ((CacheRow) rows.get(i)).column9);
                m.put(key10, ((CacheRow) rows.get(i)).column10);
                m.put(key11, ((CacheRow) rows.get(i)).column11);
                result.add(m);
            }
        }
        return result;
    }

    public static boolean isFullyBeyond(int i, Rect rect, Rect rect2) {
        // rect2 counts as lying in direction i from rect when its far edge is strictly past rect's
        // leading edge and its near edge is past rect's trailing edge, or rect2 ends before rect
        // starts. Going left with rect 100..200, rect2 50..150 gives true, but 50..250 gives
        // false, since 250 is not left of 200.
        if (i == 17) {
            int a = rect.right;
            int b = rect2.right;
            return (a > b || rect.left >= b) && rect.left > rect2.left;
        } else if (i == 33) {
            int a = rect.bottom;
            int b = rect2.bottom;
            return (a > b || rect.top >= b) && rect.top > rect2.top;
        } else if (i == 66) {
            int a = rect.left;
            int b = rect2.left;
            return (a < b || rect.right <= b) && rect.right < rect2.right;
        } else {
            if (i != 130) {
                throw new IllegalArgumentException(Array.get(stringTable, 5).toString());
            }
            int a = rect.top;
            int b = rect2.top;
            return (a < b || rect.bottom <= b) && rect.bottom < rect2.bottom;
        }
    }

    public static List singletonChecked(Object obj) {
        // The list holds exactly one element, which may be null, and the result check uses
        // stringTable[32].
        List list = Collections.singletonList(obj);
        AppUtils.checkNotNullWithSuffix(list, Array.get(stringTable, 32).toString());
        return list;
    }

    public static List asListOrEmpty(Object... objArr) {
        // objArr goes through checkParameterNotNull, named by stringTable[33], before its length
        // is read.
        AppUtils.checkParameterNotNull(objArr, Array.get(stringTable, 33).toString());

        List list;
        // Zero arguments return the shared EmptyList.EMPTY. Otherwise Arrays.asList wraps the
        // array itself, so later writes to objArr show up in the list.
        if (objArr.length <= 0) {
            list = EmptyList.EMPTY;
        } else {
            list = Arrays.asList(objArr);
            AppUtils.checkNotNullWithSuffix(list, Array.get(stringTable, 34).toString());
        }
        return list;
    }

    /**
     * The gap runs from rect's leading edge in direction i to rect2's near edge, clamped at 0, so
     * rects that overlap or touch give 0. Going right with rect.right 100, rect2.left 130 gives
     * 30, and rect2.left 90 gives 0.
     */
    public static int distanceGap(int i, Rect rect, Rect rect2) {
        int a1;
        int a2;
        if (i != 17) {
            if (i == 33) {
                a1 = rect.top;
                a2 = rect2.bottom;
            } else if (i == 66) {
                a1 = rect2.left;
                a2 = rect.right;
            } else if (i == 130) {
                a1 = rect2.top;
                a2 = rect.bottom;
            } else {
                throw new IllegalArgumentException(Array.get(stringTable, 5).toString());
            }
        } else {
            a1 = rect.left;
            a2 = rect2.right;
        }
        return Math.max(0, a1 - a2);
    }

    /**
     * Keeps value's bits outside mask and takes the bits inside mask from bits: mergeBits(0x1234,
     * 0x56, 0xFF) gives 0x1256.
     */
    public static int mergeBits(int value, int bits, int mask) {
        return (value & (~mask)) | (bits & mask);
    }

    /**
     * Measures how far apart the centers are across direction i: left and right compare vertical
     * centers, up and down compare horizontal ones. Going right with rect top 0 and height 10
     * (center 5), and rect2 top 20 and height 4 (center 22), the result is 17; halving truncates,
     * so an odd size of 5 adds 2.
     */
    public static int centerDistance(int i, Rect rect, Rect rect2) {
        int a;
        int b;
        int a2;
        int b2;
        if (i != 17) {
            if (i == 33) {
                a = rect.left;
                b = rect.width() / 2;
                a2 = rect2.left;
                b2 = rect2.width() / 2;
            } else if (i == 66) {
                a = rect.top;
                b = rect.height() / 2;
                a2 = rect2.top;
                b2 = rect2.height() / 2;
            } else if (i != 130) {
                throw new IllegalArgumentException(Array.get(stringTable, 5).toString());
            } else {
                a = rect.left;
                b = rect.width() / 2;
                a2 = rect2.left;
                b2 = rect2.width() / 2;
            }
        } else {
            a = rect.top;
            b = rect.height() / 2;
            a2 = rect2.top;
            b2 = rect2.height() / 2;
        }
        return Math.abs((a + b) - (a2 + b2));
    }

    public static int nextCapacity(int i) {
        // Adds one, then grows fourfold below 32 and twofold from 32 up: 7 gives 32 and 32 gives
        // 66; very large inputs overflow int.
        return (i + 1) * (i < 32 ? 4 : 2);
    }

    static {
        String[] enc = {"ScKit-c6fb695450f457d237233d2a4945d4f4",
                "ScKit-a4253cdfaf774d01c6acafdf81c76ee3d88e671df7c7bff4b1edc82fe3c9bfb1",
                "ScKit-776cf77b0052ca731b8b8e0bf8c7c3b4", "ScKit-0c92e41d2c90f6c3f59b43a11d306331",
                "ScKit-9b98730d0955bda911c565f7faa69cf421072d77568a8f352f9da00298f61fe6",
                "ScKit-9dcedfb1f1268477b9afb66fd54e5873fa22f4314cca80dbed524ffeff48806a35bddaab8b4cccde34a333d47e011d008aaf45f72e7f5fe438d816f635097bc838c427e5407f8dcd60ff3839563e6cf5",
                "ScKit-d81a66391ab26dfa91ef11a13d2099fe951c29aad24787430992b23fd20884f0",
                "ScKit-1fcd80c153955344e53a949b88571cda28296f1e0c1ef5c69c5c9112e4cfd5b2d7fd91e6cfd8149a99b9f133ae8feb6f",
                "ScKit-82344664d7c6ff14ac223e8cb3dc4f40",
                "ScKit-4395fed8ac67650cf4761e7b7dcdb6c0ce59c57df807d8d4c632a03a1342f021e3e7cbf98fb0d0c6b2e64db267de5847",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e",
                "ScKit-3ceaa84f734828c39b09eed683f0376f", "ScKit-1798431462646c390614c970d592050b",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-335097c758b46a42d3da22b27d435c6b", "ScKit-8c0fd0b042698180e4f25ad4331b89fe",
                "ScKit-2f30071235c3ac077ad2e89fc2550e3e", "ScKit-498f701750e331a433a5ff8a3caec86b",
                "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-578fcb4fb8425d0382eb1baf8f39df98", "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-a978a659d7ffa08033a9506b95a8fe93", "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-f471732a1691c73f0d4ac297f647a2c7",
                "ScKit-4395fed8ac67650cf4761e7b7dcdb6c05e0b0de99f26ccac5efa9e2340eedab568430bf9da46053909e90aa9f5d7439ff88494785615f4a2c82756d68490e5be95f9e4a8a7e2ab5baf19c33acbbc4329",
                "ScKit-1682a657632fd00f329f60e1a7281234", "ScKit-f4857528277ed4a6bc77948a74bd2d59",
                "ScKit-2cef8998bfeabe6385eb15bdabbfd612dd45b178ebd9eacb13160b83fd3381d7",
                "ScKit-c8387bfd3e05a08eadafce26d126afee", "ScKit-d51862703c0105e2247dfd241d5dc3df"};
        // Each of the 35 encoded entries is decoded into the same index of a fresh array, and
        // stringTable is set only after every slot is filled.
        String[] arr = new String[35];
        arr[27] = StringDecoder.decode(enc[27]);
        arr[28] = StringDecoder.decode(enc[28]);
        arr[4] = StringDecoder.decode(enc[4]);
        arr[18] = StringDecoder.decode(enc[18]);
        arr[32] = StringDecoder.decode(enc[32]);
        arr[34] = StringDecoder.decode(enc[34]);
        arr[14] = StringDecoder.decode(enc[14]);
        arr[13] = StringDecoder.decode(enc[13]);
        arr[24] = StringDecoder.decode(enc[24]);
        arr[22] = StringDecoder.decode(enc[22]);
        arr[20] = StringDecoder.decode(enc[20]);
        arr[25] = StringDecoder.decode(enc[25]);
        arr[33] = StringDecoder.decode(enc[33]);
        arr[30] = StringDecoder.decode(enc[30]);
        arr[9] = StringDecoder.decode(enc[9]);
        arr[8] = StringDecoder.decode(enc[8]);
        arr[11] = StringDecoder.decode(enc[11]);
        arr[23] = StringDecoder.decode(enc[23]);
        arr[29] = StringDecoder.decode(enc[29]);
        arr[6] = StringDecoder.decode(enc[6]);
        arr[2] = StringDecoder.decode(enc[2]);
        arr[12] = StringDecoder.decode(enc[12]);
        arr[21] = StringDecoder.decode(enc[21]);
        arr[16] = StringDecoder.decode(enc[16]);
        arr[31] = StringDecoder.decode(enc[31]);
        arr[26] = StringDecoder.decode(enc[26]);
        arr[1] = StringDecoder.decode(enc[1]);
        arr[10] = StringDecoder.decode(enc[10]);
        arr[0] = StringDecoder.decode(enc[0]);
        arr[15] = StringDecoder.decode(enc[15]);
        arr[7] = StringDecoder.decode(enc[7]);
        arr[5] = StringDecoder.decode(enc[5]);
        arr[3] = StringDecoder.decode(enc[3]);
        arr[19] = StringDecoder.decode(enc[19]);
        arr[17] = StringDecoder.decode(enc[17]);
        stringTable = arr;
    }

    /**
     * Subclasses supply these hooks; none of the static helpers in this class calls them.
     */
    public abstract Object handleUri(Uri uri, async.Continuation continuation);

    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, async.Continuation continuation);

    public abstract View findViewByIndex(int index);

    public abstract void applyTypeface(Typeface typeface, boolean flag);

    public abstract boolean isReady();

    public abstract void setPosition(int index);

    public abstract Object resolve(async.Continuation continuation);

}
