/*
 * Holder for one episode's JSON text, filled and read by other classes through its public field.
 */
package B5;

/**
 * One stored episode as SeriesActivity reads it from DbHelper mode 1: the JSON text of the episode.
 */
public final class Record {
    public String data;
}
