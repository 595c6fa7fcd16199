/*
 * Plain holder with public fields and no behaviour; both values stay as the text the parser put
 * in.
 */
package B5;

/**
 * One season of a series as DbHelper.parseSeasons returns it: the season number and the JSON text
 * of its episode ids.
 */
public final class Entry {
    public String season;
    public String episodes;
}
