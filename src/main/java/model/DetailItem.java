/*
 * Stores one twelve-column live stream row and fans each column out to the field names of four
 * readers. The loader sets first to twelfth and then calls withNames; until then every alias is
 * null. The aliases share only String references, so reassigning one field later leaves the others
 * as they were.
 */
package model;

/**
 * One live stream row of DatabaseHelper2 (queryItemsD, queryEntriesD). The helper fills the
 * twelve columns as first to twelfth; AppUtils and the EPG loader read them under two sets of
 * names, which withNames copies them into.
 */
public final class DetailItem {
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

    // the names AppUtils reads, columns 0 to 11
    public String id;
    public String name;
    public String type;
    public String value;
    public String label;
    public String extra;
    public String detail;
    public String code;
    public String note;
    public String status;
    public String tag;
    public String info;

    // the names the EPG loader reads, columns 0 to 11 (name and type as above)
    public String number;
    public String streamId;
    public String icon;
    public String epgId;
    public String added;
    public String categoryId;
    public String customId;
    public String archive;
    public String source;
    public String archiveDuration;

    // the names the multi-screen loader reads for three of the columns
    public String iconUrl;
    /**
     * iconUrl above copies the fifth column, this field the seventh, and sourceUrl the eleventh;
     * no other column has a name in this set.
     */
    public String addedAt;
    public String sourceUrl;

    // the names the player's channel list reads, columns 0 to 11
    public String firstField;
    /**
     * These continue one-to-one with the raw columns, from firstField for first up to twelfthField
     * for twelfth.
     */
    public String secondField;
    public String thirdField;
    public String fourthField;
    public String fifthField;
    public String sixthField;
    public String seventhField;
    public String eighthField;
    public String ninthField;
    public String tenthField;
    public String eleventhField;
    public String twelfthField;

    /** Copies the twelve columns into the names the screens read; returns this row. */
    public DetailItem withNames() {
        // The widest cases are the fifth, seventh and eleventh columns, which reach four fields
        // each; for example, fifth is copied into label, icon, iconUrl and fifthField. Every other
        // column reaches two or three fields.
        id = number = firstField = first;
        name = secondField = second;
        type = thirdField = third;
        value = streamId = fourthField = fourth;
        label = icon = iconUrl = fifthField = fifth;
        extra = epgId = sixthField = sixth;
        detail = added = addedAt = seventhField = seventh;
        code = categoryId = eighthField = eighth;
        note = customId = ninthField = ninth;
        status = archive = tenthField = tenth;
        tag = source = sourceUrl = eleventhField = eleventh;
        info = archiveDuration = twelfthField = twelfth;
        return this;
    }
}
