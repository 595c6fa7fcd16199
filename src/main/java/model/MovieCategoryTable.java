/*
 * No logic; the fields stay null until a subclass such as ContactRecord, or a caller, sets them.
 */
package model;

/**
 * A category row as DetailFetchTask reads it: key, name and value. ContactRecord, the row that
 * DatabaseHelper2's category loaders return, extends it, so the same rows serve both.
 */
public class MovieCategoryTable {
    public String key;
    public String name;
    public String value;
}
