/*
 * A single-field base type; CacheEntry.withNames writes the key it exposes.
 */
package model;

/**
 * A stored entry read by its key, as DetailFetchTask reads the rows of DatabaseHelper2.loadGroups.
 * CacheEntry, the row loadGroups returns, extends it.
 */
public class KeyedEntry {
    public String key;
}
