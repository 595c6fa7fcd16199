/*
 * Keeps a two-column row under several names; every field other than first and second reads null
 * until withNames runs.
 */
package model;

/**
 * A two-column row: DatabaseHelper2.loadGroups fills first and second, ChannelLoadTask's own
 * bookmark query fills name and data from the same two columns. withNames copies first and second
 * into the names the screens read.
 */
public final class CacheEntry extends KeyedEntry {
    public String first;
    public String second;

    // column 1 (key, inherited)
    public String name;
    // column 2
    public String value;
    public String data;

    /** Copies the two columns into the names the screens read; returns this row. */
    public CacheEntry withNames() {
        // key is inherited from KeyedEntry, so the row can also be read by its key.
        key = name = first;
        value = data = second;
        return this;
    }
}
