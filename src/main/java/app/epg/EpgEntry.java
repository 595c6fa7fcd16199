/*
 * Plain holder for one guide programme's times, channel, title and description.
 */
package app.epg;

public final class EpgEntry {
    public String startTime;
    public String endTime;
    public String channelId;
    public String title;
    public String description;
    private static String[] fieldNames;
}
