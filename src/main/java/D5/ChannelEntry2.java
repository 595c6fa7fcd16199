/*
 * Plain holder with no behaviour and no tie to CacheRow, so all sixteen fields stay null until the
 * subclass fills them, and a reader before that sees null.
 */
package D5;

/**
 * The sixteen columns of a DatabaseHelper2 queryEntriesH row under the letters CategoryAdapter
 * reads them by. model.ChannelEntry2, the row the helper returns, extends it and fills these in
 * withNames.
 */
public class ChannelEntry2 {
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
    public String m;
    public String n;
    public String o;
    public String p;
}
