/*
 * Small static helpers for the screens: reads through d_2.getInstance() with a key and a default,
 * SharedPreferences reads and writes, string joins, list access counted from the end, and the
 * steps of setting up a custom AlertDialog.
 */
package com.google.android.gms.internal.measurement;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.db.DbHelper;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import java.util.List;
import model.AppConfig;

/** The app's own static helpers that R8 moved into this package: store reads, the account row, dialog setup. */
public final class L0_2 {
    /**
     * No instances; every member is static.
     */
    private L0_2() {
    }

    public static boolean storedEquals(String key, String def, String expected) {
        return d_2.getInstance().getString(key, def).equals(expected);
    }

    public static AppConfig findStoredConfig(String key, String def, DbHelper db) {
        // The stored value becomes the key handed to db.findRecord.
        return db.findRecord(d_2.getInstance().getString(key, def));
    }

    public static View setUpDialog(Window window, ColorDrawable background, AlertDialog dialog, View view, int id) {
        window.setBackgroundDrawable(background);
        dialog.setView(view);
        // Sets the window background and the dialog's view, then returns the child with the given
        // id from that view.
        return view.findViewById(id);
    }

    public static Object getFromEnd(List list, int fromEnd) {
        // Example: fromEnd 1 returns the last element and 2 the one before it; 0, or a value
        // larger than the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }

    public static String appendPreference(SharedPreferences prefs, String key, String def, StringBuilder sb) {
        sb.append(prefs.getString(key, def));
        // Returns the builder's whole content, not only the appended value.
        return sb.toString();
    }

    public static String decryptStored(String key, String def) {
        return Encrypt.decrypt(d_2.getInstance().getString(key, def));
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendAll(StringBuilder sb, String first, String second, String third) {
        sb.append(first).append(second).append(third);
        return sb.toString();
    }

    public static void putPreference(SharedPreferences prefs, String key, String value) {
        // apply writes asynchronously, so the call returns before the value reaches disk, but
        // later reads of prefs see it at once.
        prefs.edit().putString(key, value).apply();
    }

    public static void appendStored(String key, String def, StringBuilder sb, String suffix) {
        // Unlike appendPreference this returns nothing; the caller reads sb itself.
        sb.append(d_2.getInstance().getString(key, def));
        sb.append(suffix);
    }
}
