/*
 * A mutable pair of strings, both null until a query fills them.
 */
package data;

/**
 * A row of DbHelper.queryByIds: the name and value columns of a stored item.
 */
public final class Entry {
    public String name;
    public String value;
}
