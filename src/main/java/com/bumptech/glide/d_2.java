/*
 * Every getter and setter ends in the same SharedPreferences object, so a value written under one
 * name reads back under any other name of the same kind. Strings, booleans and ints are the only
 * kinds. Reading a key as the wrong kind throws ClassCastException from SharedPreferences.
 */
package com.bumptech.glide;

import android.content.SharedPreferences;

import com.synolix.worldwidemedia.util.Methods;

/**
 * The app's own key-value store, which R8 moved into Glide's package. getInstance() gives the one
 * instance; it keeps its values in the app's preferences (Methods.preferences). The files call the
 * same operations under several written names: each name below hands on to one of the seven
 * operations. Integer writes take the value first, then the key.
 */
public final class d_2 {
    /**
     * Created on the first getInstance call and kept for the life of the process. It captures
     * Methods.preferences at that moment, so that field must be set first, and later changes to it
     * are not seen.
     */
    private static d_2 instance;
    private final SharedPreferences prefs;

    private d_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Synchronized so that two threads calling it first at the same time cannot create two
     * instances.
     */
    public static synchronized d_2 getInstance() {
        if (instance == null) {
            instance = new d_2(Methods.preferences);
        }
        return instance;
    }

    /** Rethrows the errors that must never be swallowed; anything else is left to the caller. */
    public static void throwIfFatal(Throwable th) {
        // VirtualMachineError covers out-of-memory and stack overflow; it and LinkageError are
        // rethrown unchanged.
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
        if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        // apply updates the values in memory at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key reads as 0, so after record(0, key) the key looks the same as one never
        // written.
        return prefs.getInt(key, 0);
    }

    /**
     * Value comes first: putInt(5, "mode") stores 5 under "mode", and swapped arguments do not
     * compile because the key is a String.
     */
    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public String get(String key, String def) {
        return getString(key, def);
    }

    public String getValue(String key, String def) {
        return getString(key, def);
    }

    public String read(String key, String def) {
        return getString(key, def);
    }

    public String lookup(String key, String def) {
        return getString(key, def);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putValue(String key, String value) {
        putString(key, value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getState(String key) {
        return getInt(key);
    }

    public int query(String key) {
        return getInt(key);
    }

    public void setMode(int value, String key) {
        putInt(value, key);
    }

    public void setState(int value, String key) {
        putInt(value, key);
    }

    public void updateAt(int value, String key) {
        putInt(value, key);
    }

    public void putIndexedString(int value, String key) {
        putInt(value, key);
    }

    public void record(int value, String key) {
        putInt(value, key);
    }

    public void update(int value, String key) {
        putInt(value, key);
    }
}
