/*
 * Pairs the raw columns with the id and label names, which stay null until withNames copies first
 * into id and second into label.
 */
package model;

/**
 * A two-column row of DatabaseHelper2.loadByType. MediaItemAdapter reads the columns as id and
 * label, which withNames copies them into.
 */
public final class ChannelEntry {
    public String first;
    public String second;

    public String id;
    public String label;

    /** Copies the two columns into the names the screens read; returns this row. */
    public ChannelEntry withNames() {
        id = first;
        label = second;
        return this;
    }
}
