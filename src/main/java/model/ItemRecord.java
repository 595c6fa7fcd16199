/*
 * A plain mutable holder with no logic; callers set the fields directly, and any field left unset
 * stays null.
 */
package model;

/**
 * A scheduled recording of DatabaseHelper mode 3, as RecordsActivity and Methods read it.
 */
public class ItemRecord {
    public String id;
    public String name;
    public String url;
    public String status;
    public String duration;
    public String startTime;
    public String time;
    public String filePath;
}
