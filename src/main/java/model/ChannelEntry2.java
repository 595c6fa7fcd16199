/*
 * Keeps one sixteen-column stream row as raw ordinal fields plus two named views: the stream names
 * here and the letters inherited from D5.ChannelEntry2. Both views read null until withNames runs
 * on a filled row.
 */
package model;

/**
 * One sixteen-column row of DatabaseHelper2 (queryEntriesH, queryEntriesHByMode). The helper fills
 * first to sixteenth; ChannelLoadTask and CacheRepository read the stream names below, and
 * CategoryAdapter the letters of D5.ChannelEntry2; withNames copies them into both.
 */
public final class ChannelEntry2 extends D5.ChannelEntry2 {
    /**
     * Query order; these are the only fields withNames reads.
     */
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
    public String sixteenth;

    /**
     * Same order as the raw columns: number takes first and categoryId takes sixteenth.
     */
    public String number;
    public String name;
    public String streamType;
    public String streamId;
    public String streamIcon;
    public String epgChannelId;
    public String added;
    public String customSid;
    public String tvArchive;
    public String directSource;
    public String rating;
    public String extension;
    public String thumbnail;
    public String description;
    public String duration;
    public String categoryId;

    /** Copies the sixteen columns into the names the screens read; returns this row. */
    public ChannelEntry2 withNames() {
        // Each column goes to one name and one inherited letter; for example, fourteenth goes to
        // description and n. Returning this lets the call be chained.
        number = a = first;
        name = b = second;
        streamType = c = third;
        streamId = d = fourth;
        streamIcon = e = fifth;
        epgChannelId = f = sixth;
        added = g = seventh;
        customSid = h = eighth;
        tvArchive = i = ninth;
        directSource = j = tenth;
        rating = k = eleventh;
        extension = l = twelfth;
        thumbnail = m = thirteenth;
        description = n = fourteenth;
        duration = o = fifteenth;
        categoryId = p = sixteenth;
        return this;
    }
}
