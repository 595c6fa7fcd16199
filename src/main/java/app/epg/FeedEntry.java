/*
 * Holds one programme read from the feed, with its channel id, title, start, stop and description
 * kept as text.
 */
package app.epg;

/** One programme of the XMLTV feed, as FeedParser reads it and AppStartup stores it. */
public final class FeedEntry {
    public String channelId;
    public String title;
    public String start;
    public String stop;
    public String description;
}
