/*
 * Plain holder with no behaviour, so all twelve fields stay null until the subclass fills them,
 * and a reader before that sees null.
 */
package D5;

/**
 * The twelve columns of a DatabaseHelper2 queryEntriesJ row under the letters CategoryAdapter reads
 * them by. model.CacheRow, the row the helper returns, extends it and fills these in withNames.
 */
public class CacheRow {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
}
