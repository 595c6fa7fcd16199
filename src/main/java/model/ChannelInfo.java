/*
 * Exposes a three-column row under several aliases per column, all of which read null until
 * withNames runs.
 */
package model;

/**
 * A three-column row of DatabaseHelper2.loadNamedItems. The screens read the columns under the
 * names below, which withNames copies them into.
 */
public final class ChannelInfo {
    public String first;
    public String second;
    public String third;

    // column 0
    public String id;
    public String label;
    public String title;
    // column 1
    public String name;
    public String value;
    public String subtitle;
    // column 2
    public String extra;
    public String detail;

    /** Copies the three columns into the names the screens read; returns this row. */
    public ChannelInfo withNames() {
        // The first column feeds three aliases and the third only two; a null column simply stays
        // null in each alias.
        id = label = title = first;
        name = value = subtitle = second;
        extra = detail = third;
        return this;
    }
}
