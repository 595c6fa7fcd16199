/*
 * Keeps one twelve-column row under four parallel naming schemes: the ordinal fields the loader
 * fills, columnN, descriptive names, and the letters inherited from D5.CacheRow. Every field
 * except the ordinal ones reads null until withNames runs.
 */
package model;

/**
 * One twelve-column row of DatabaseHelper2 (queryEntriesJ, queryEntriesJByMode), also filled
 * directly as column0 to column11 by FocusUtils. The helper fills first to twelfth; withNames
 * copies them into the names FocusUtils, ChannelLoadTask and (as the letters of D5.CacheRow)
 * CategoryAdapter read.
 */
public final class CacheRow extends D5.CacheRow {
    /**
     * These are the only fields withNames reads, so set them all before calling it.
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

    /**
     * Zero-based: column0 holds first and column11 holds twelfth.
     */
    public String column0;
    public String column1;
    public String column2;
    public String column3;
    public String column4;
    public String column5;
    public String column6;
    public String column7;
    public String column8;
    public String column9;
    public String column10;
    public String column11;

    public String number;
    public String name;
    public String kind;
    public String vodId;
    public String poster;
    public String rating;
    public String extension;
    public String plot;
    public String categoryId;
    public String year;
    public String genre;
    public String cast;

    /** Copies the twelve columns into the names the screens read; returns this row. */
    public CacheRow withNames() {
        // Each line copies one column's reference into three fields; for example, the fifth column
        // lands in column4, poster and e. Reassigning one of them later does not change the other
        // two.
        column0 = number = a = first;
        column1 = name = b = second;
        column2 = kind = c = third;
        column3 = vodId = d = fourth;
        column4 = poster = e = fifth;
        column5 = rating = f = sixth;
        column6 = extension = g = seventh;
        column7 = plot = h = eighth;
        column8 = categoryId = i = ninth;
        column9 = year = j = tenth;
        column10 = genre = k = eleventh;
        column11 = cast = l = twelfth;
        return this;
    }
}
