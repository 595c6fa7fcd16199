/*
 * Nothing in the class marks which of the two shapes a row has, so a reader has to know which
 * loader produced it; fields belonging to the other shape stay null unless set.
 */
package model;

/**
 * A row of DatabaseHelper mode 2: either a whitelist entry (parseRecords: id, type, deviceId,
 * title, body, label, note, detail, info) or a programme reminder (loadEntries: id and the eleven
 * reminder columns).
 */
public final class RecordEntry {
    public String id;
    public String type;
    public String title;

    // whitelist entry
    public String deviceId;
    public String body;
    public String label;
    public String note;
    public String detail;
    public String info;

    // programme reminder
    public String channelId;
    public String icon;
    public String start;
    public String end;
    public String date;
    public String streamId;
    public String description;
    public String channelName;
    public String epgChannelId;
}
