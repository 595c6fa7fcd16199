/*
 * Builds the rows of an Android option list, with the layout and content chosen by the viewType
 * fixed at construction. When the class loads, a static block fills a 64-slot string table from an
 * encoded table. getView then reads colors, preference keys, expected values and labels from that
 * table by index. Type 1 rows pair the item text with an image resource found by name at run time.
 * Type 0 and all other types pair the item text with a status label whose text and color depend on
 * values stored in a private SharedPreferences file.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;

import config.ConfigReader;
import obfuscation.StringDecoder;

/**
 * Adapter whose size is always items.length. It builds every row inside getView from the
 * constructor arguments, the static lookup table and the stored preferences.
 */
public final class OptionListAdapter extends BaseAdapter {

    /**
     * Used in getView to open the SharedPreferences file, get the inflater service, resolve string
     * resources and look up drawable identifiers.
     */
    public final Context context;
    /**
     * One row per entry, and getView reads the entry at the row's position. Each entry is compared
     * with equals against table strings and string resources, so entries must be non-null for rows
     * that go through those comparisons.
     */
    public final String[] items;
    /**
     * 0 and 1 each select their own branch in getView. Any other value, negative ones included,
     * falls through to the default branch, which builds the richest status labels.
     */
    public final int viewType;

    // Decoded once when the class loads
    private static String[] lookup = new String[64];
    /**
     * Exactly 64 entries, indices 0 to 63, matching the 64 slots of lookup one to one.
     */
    private static final String[] encoded = new String[] {
            "ScKit-29db21c47e04090dd49854ec96e2edcc", "ScKit-53f2abcd4369827d50d077e727aeb166",
            "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
            "ScKit-719dad78e3aed8cd44c0367367ce4b86", "ScKit-5dc8d6d953ac60d72164d8c4f805b86d",
            "ScKit-521b1598d7e84653984f877e1b7f94ab", "ScKit-a2b619c34aa015033d62db6e1077cc68",
            "ScKit-59fd77e0d50224b4e5bb52187c01a0c9", "ScKit-228d2bb97a48961eb56afc7ec23048d7",
            "ScKit-1cbf46ea3ce7914d97b1694bbe2eedf8", "ScKit-72a1a2cf9e77fcec6e3a0b01b5a1b5f9",
            "ScKit-b28ef5bbd083110cd7c7c737d5b229fd", "ScKit-05e0e0be97fb2902ca3fa7d834ea5f69",
            "ScKit-a60bc30764f747428e618787bf28ec0c",
            "ScKit-0fae2a35f72f74ca90d6b50b48a69a3ff3335d0778fc3ca617d8fbb9b1bf349f",
            "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-8887e019be9911f29864fa17986e6805",
            "ScKit-4b9e5c60138b3e1b873463d9fe2ad641", "ScKit-2a066fb6f4d6a94aa0f474fa2e5feff2",
            "ScKit-6183349044e9c97007f54c3d5ede53d0", "ScKit-4c2c9e049d907c2a1368e46c82980b0c",
            "ScKit-533e0bc1fe74cc0f958cf5be64075954fa4e06b059c32f70c797da3aa1f30ac8",
            "ScKit-62f59ad0d5ae0d91a6eebed9a8a572688c897730a3e8df1ca1f5c3eaabfda5fc",
            "ScKit-ae934e2157d44b293546205407241eb21ee96856bf08c0dcf40c389b8d8f0314",
            "ScKit-26df7d92b5cebdb0db0ddfa07b7ec4151ee96856bf08c0dcf40c389b8d8f0314",
            "ScKit-161234f7ffc8e51546b83d2025f5c71b", "ScKit-217724d89beb3057133347ef91402bf6",
            "ScKit-0b4cb7db5f2b524eb665de28e6536d14", "ScKit-fd59020d980ceb83b5840c3763d49946",
            "ScKit-5faa60e54ac83193e1b56167bf32e904", "ScKit-be58902a1fc68a98429d9a0e66897ad3",
            "ScKit-c34e45c31ddd86ee2f11c160e7beb16a", "ScKit-4a3d29a1e4810e6a63e472b850069faa",
            "ScKit-d1201d730427aacdfac498a2896de81c",
            "ScKit-dbbde95a52197e8cf4f30cad41ec71fc18f679d1de5ec10b233091575986b7bb",
            "ScKit-057620e67b628f8b566acd8c60f7e697", "ScKit-d21081133214d0a657247108b01bc3bf",
            "ScKit-48dec69930ce8d4b21d8c74249232cf8", "ScKit-36f8860fe083e09ec461399e3502a9b0",
            "ScKit-b465ae85f9ac23011be3c993fa0ab67e", "ScKit-9e3686fff823cd7457f64b3c4fec4479",
            "ScKit-a3d5b0bbac46d0afdaef41e728daf06b",
            "ScKit-f17bfd90b976ee86b0ac79510f7e14decfaa325bfb64123250156ecd1641b165",
            "ScKit-2d0f2ff1a8e76646b43b0e962cbf2e56",
            "ScKit-b121deaf2d80827952cb128ac0b0f390ff65cbb33f459039ac87277a2fe4345e",
            "ScKit-8f6f839b26c48fccc58dd87e26beb904", "ScKit-2ba7451547d8da2de1285e8ccc7d8850",
            "ScKit-645be7095ad1c0b2f6d992fdd515b91c", "ScKit-816b1c0faa4a8e15bb93e26a7429c92c",
            "ScKit-26722bd7eda6290883dd114fc172b82f", "ScKit-598066a79bf6fce0cf18190420f89d89",
            "ScKit-6c4259df561c0c6668f8b5a8b2f27b39",
            "ScKit-66d742d55a5af8af4403ca72a344ce34e2a0ad5721e47c40531d6fbb0151585b",
            "ScKit-236e481585f464d105dc15e7f5fb6767", "ScKit-2fc7922412f357bd4dec6bc7fd7b8efb",
            "ScKit-fb51a16e5a63d3cb7e4194075168c7b8", "ScKit-ef4a2f8ec9cee363e763e945ce556bd7",
            "ScKit-e7825e8f93e7be889a46cdbe06071abc", "ScKit-636b1dfff51134fe7d769f6a5cc0356a",
            "ScKit-5cc8f0640bd21c1b9a8da6ad2007639d", "ScKit-c06abc2fdc06db61a4dd8e552103c97c",
            "ScKit-dc3bf7d19aa17deb4726dbc945a3cb1f", "ScKit-413d1a0f4c20aac1b22711a89ca2b04c",
            "ScKit-bc1f4334b02a4973068a3faabd480c36",
    };

    static {
        // The 64 statements assign each index from 0 to 63 exactly once, always from the same
        // index of encoded. No statement reads another slot, so their order has no effect. The
        // block runs at class initialization, before any constructor or getView call, so every
        // slot getView reads is already set.
        lookup[25] = StringDecoder.decode(encoded[25]);
        lookup[46] = StringDecoder.decode(encoded[46]);
        lookup[55] = StringDecoder.decode(encoded[55]);
        lookup[45] = StringDecoder.decode(encoded[45]);
        lookup[59] = StringDecoder.decode(encoded[59]);
        lookup[41] = StringDecoder.decode(encoded[41]);
        lookup[3] = StringDecoder.decode(encoded[3]);
        lookup[27] = StringDecoder.decode(encoded[27]);
        lookup[10] = StringDecoder.decode(encoded[10]);
        lookup[50] = StringDecoder.decode(encoded[50]);
        lookup[21] = StringDecoder.decode(encoded[21]);
        lookup[2] = StringDecoder.decode(encoded[2]);
        lookup[61] = StringDecoder.decode(encoded[61]);
        lookup[15] = StringDecoder.decode(encoded[15]);
        lookup[20] = StringDecoder.decode(encoded[20]);
        lookup[8] = StringDecoder.decode(encoded[8]);
        lookup[22] = StringDecoder.decode(encoded[22]);
        lookup[47] = StringDecoder.decode(encoded[47]);
        lookup[43] = StringDecoder.decode(encoded[43]);
        lookup[29] = StringDecoder.decode(encoded[29]);
        lookup[36] = StringDecoder.decode(encoded[36]);
        lookup[11] = StringDecoder.decode(encoded[11]);
        lookup[54] = StringDecoder.decode(encoded[54]);
        lookup[53] = StringDecoder.decode(encoded[53]);
        lookup[0] = StringDecoder.decode(encoded[0]);
        lookup[7] = StringDecoder.decode(encoded[7]);
        lookup[1] = StringDecoder.decode(encoded[1]);
        lookup[38] = StringDecoder.decode(encoded[38]);
        lookup[4] = StringDecoder.decode(encoded[4]);
        lookup[26] = StringDecoder.decode(encoded[26]);
        lookup[62] = StringDecoder.decode(encoded[62]);
        lookup[52] = StringDecoder.decode(encoded[52]);
        lookup[13] = StringDecoder.decode(encoded[13]);
        lookup[28] = StringDecoder.decode(encoded[28]);
        lookup[63] = StringDecoder.decode(encoded[63]);
        lookup[56] = StringDecoder.decode(encoded[56]);
        lookup[44] = StringDecoder.decode(encoded[44]);
        lookup[14] = StringDecoder.decode(encoded[14]);
        lookup[18] = StringDecoder.decode(encoded[18]);
        lookup[32] = StringDecoder.decode(encoded[32]);
        lookup[12] = StringDecoder.decode(encoded[12]);
        lookup[39] = StringDecoder.decode(encoded[39]);
        lookup[57] = StringDecoder.decode(encoded[57]);
        lookup[6] = StringDecoder.decode(encoded[6]);
        lookup[35] = StringDecoder.decode(encoded[35]);
        lookup[19] = StringDecoder.decode(encoded[19]);
        lookup[40] = StringDecoder.decode(encoded[40]);
        lookup[33] = StringDecoder.decode(encoded[33]);
        lookup[23] = StringDecoder.decode(encoded[23]);
        lookup[42] = StringDecoder.decode(encoded[42]);
        lookup[60] = StringDecoder.decode(encoded[60]);
        lookup[24] = StringDecoder.decode(encoded[24]);
        lookup[9] = StringDecoder.decode(encoded[9]);
        lookup[17] = StringDecoder.decode(encoded[17]);
        lookup[31] = StringDecoder.decode(encoded[31]);
        lookup[51] = StringDecoder.decode(encoded[51]);
        lookup[58] = StringDecoder.decode(encoded[58]);
        lookup[30] = StringDecoder.decode(encoded[30]);
        lookup[16] = StringDecoder.decode(encoded[16]);
        lookup[48] = StringDecoder.decode(encoded[48]);
        lookup[37] = StringDecoder.decode(encoded[37]);
        lookup[49] = StringDecoder.decode(encoded[49]);
        lookup[5] = StringDecoder.decode(encoded[5]);
        lookup[34] = StringDecoder.decode(encoded[34]);
    }

    /**
     * Stores the three arguments as given, without checking them. The items array is kept by
     * reference, so later changes the caller makes to its contents show up the next time a row is
     * built.
     */
    public OptionListAdapter(Context context, String[] items, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // All three cases return items.length, so the row count never depends on viewType. A null
        // items array makes this throw.
        switch (viewType) {
            case 0: {
                return items.length;
            }
            case 1: {
                return items.length;
            }
            default: {
                return items.length;
            }
        }

    }

    @Override
    public final Object getItem(int i) {
        // Returns null for every position, so callers cannot get row data from the adapter and
        // must read the items array they passed in.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        // Returns 0 for every position, so row ids never tell rows apart.
        return 0;
    }

    /**
     * Builds a new row view on each call; the rowView argument is overwritten rather than reused.
     * Three table values are read before branching on viewType, and each branch then fills the row
     * from items[position].
     */
    @Override
    public final View getView(int position, View rowView, ViewGroup parent) {
        String[] items = this.items;
        Context context = this.context;
        int viewType = this.viewType;
        // Array.get on a String[] returns the element, and toString on a String returns the same
        // string. string (lookup[0]) is passed to Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse. string2 (lookup[1]) names the system
        // service cast to LayoutInflater. prefs (lookup[2]) is the preferences file name in branch
        // 0 and the default branch, and the package name passed to getIdentifier in branch 1.
        String string = Array.get(lookup, 0).toString();
        String string2 = Array.get(lookup, 1).toString();
        String prefs = Array.get(lookup, 2).toString();
        switch (viewType) {
            case 0: {
                // Type 0 rows: the preferences file is opened in MODE_PRIVATE, so only this app's
                // processes can read it.
                SharedPreferences prefs2 = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(string2);
                TextView txtname;
                TextView txtAdult;
                // With a null root, inflate returns the newly built row without attaching it to
                // any parent view.
                parent = null;
                rowView = inflater.inflate(R.layout.listbuttons, parent);
                txtname = rowView.findViewById(R.id.txtname);
                txtAdult = rowView.findViewById(R.id.txtAdult);
                txtname.setText(items[position]);
                // The label is colored lookup[0] and emptied before any checks. A row whose text
                // matches none of the pairs below, or whose key lookup[30] is absent, therefore
                // ends with an empty label.
                txtAdult.setTextColor(Color.parseColor(string));
                txtAdult.setText("");
                // Seventeen blocks follow one pattern. Each compares the row text with one table
                // string and the value stored under key lookup[30] with a second string. On a
                // match the label shows lookup[29]; otherwise it is emptied. This first block
                // pairs lookup[28] with lookup[31]. Each later block pairs even index k with k+1,
                // from (32,33) up to (62,63). Example: text equal to lookup[32] with a stored
                // value equal to lookup[33] shows lookup[29], while any other stored value leaves
                // the label empty.
                if (items[position].equals(Array.get(lookup, 28).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    // The enclosing condition already checked contains, so getString returns the
                    // stored string here rather than its null default.
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 31).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 32).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 33).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 34).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 35).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 36).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 37).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 38).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 39).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 40).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 41).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 42).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 43).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 44).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 45).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 46).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 47).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 48).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 49).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 50).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 51).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 52).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 53).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 54).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 55).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 56).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 57).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 58).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 59).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 60).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 61).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                if (items[position].equals(Array.get(lookup, 62).toString()) &&
                        prefs2.contains(Array.get(lookup, 30).toString())) {
                    if (prefs2.getString(Array.get(lookup, 30).toString(), null)
                            .equals(Array.get(lookup, 63).toString()))
                        txtAdult.setText(Array.get(lookup, 29).toString());
                    else {
                        txtAdult.setText("");
                    }
                }

                // The type 0 row is returned unattached, carrying the text and label set above.
                return rowView;
            }
            // Type 1 rows read no preferences. They show the item text and an image whose resource
            // name is derived from that text.
            case 1: {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(string2);
                ImageView imageView;
                TextView textView;
                parent = null;
                rowView = inflater.inflate(R.layout.list, parent);
                textView = rowView.findViewById(R.id.textname);
                textView.setText(items[position]);
                imageView = rowView.findViewById(R.id.imageView);
                // The resource name is lookup[26] followed by the lowercased result of
                // ConfigReader.toResourceKey for the item. Example: if toResourceKey returns
                // "Abc", the name is lookup[26] followed by "abc".
                String stringBuilder = Array.get(lookup, 26).toString() +
                        ConfigReader.toResourceKey(items[position]).toLowerCase();
                // getIdentifier resolves the name at run time, using lookup[27] as the resource
                // type and prefs as the package, and yields 0 when nothing matches.
                imageView.setImageResource(context.getResources()
                        .getIdentifier(stringBuilder, Array.get(lookup, 27).toString(), prefs));

                return rowView;
            }
            // Default branch: same row layout as type 0, but the label is not reset first. Each
            // recognized item text has its own independent if, and the checks run in order, so a
            // later match would overwrite an earlier one. A row matching none of them keeps the
            // text and color the layout gives the label.
            default: {
                SharedPreferences prefs2 = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(string2);
                TextView txtname;
                TextView txtAdult;
                parent = null;
                rowView = inflater.inflate(R.layout.listbuttons, parent);
                txtname = rowView.findViewById(R.id.txtname);
                txtAdult = rowView.findViewById(R.id.txtAdult);
                txtname.setText(items[position]);
                // Theme row. Key lookup[4] holding lookup[3] shows "set" in the lookup[0] color;
                // any other value shows "notset" in red. When the key is absent the label reads
                // "set" but its color is left as the layout has it.
                if (
                        items[position].equals(context.getString(R.string.theme))) {
                    String adult1 = Array.get(lookup, 3).toString();
                    if (prefs2.contains(Array.get(lookup, 4).toString())) {
                        if (prefs2.getString(Array.get(lookup, 4).toString(), null)
                                .equals(adult1)) {
                            txtAdult.setText(context.getString(R.string.set));
                            txtAdult.setTextColor(Color.parseColor(string));
                        }
                        else {
                            txtAdult.setText(context.getString(R.string.notset));
                            txtAdult.setTextColor(Color.RED);
                        }
                    }
                    else {
                        txtAdult.setText(context.getString(R.string.set));
                    }
                }
                // Row whose text is lookup[5]. The value under key lookup[6] is checked against
                // lookup[8], lookup[9] and lookup[11], which show lookup[7], lookup[10] and
                // lookup[12]. An absent key shows lookup[7], the same text as the lookup[8] match.
                // A stored value matching none of the three leaves the label as the layout has it.
                if (
                        items[position].equals(Array.get(lookup, 5).toString())) {
                    String origin = Array.get(lookup, 6).toString();
                    if (prefs2.contains(origin)) {
                        if (prefs2.getString(origin, null).equals(Array.get(lookup, 8).toString())) {
                            txtAdult.setText(Array.get(lookup, 7).toString());
                        }
                        if (prefs2.getString(origin, null).equals(Array.get(lookup, 9).toString())) {
                            txtAdult.setText(Array.get(lookup, 10).toString());
                        }
                        if (prefs2.getString(origin, null).equals(Array.get(lookup, 11).toString())) {
                            txtAdult.setText(Array.get(lookup, 12).toString());
                        }
                    }
                    else {
                        txtAdult.setText(Array.get(lookup, 7).toString());
                    }
                }
                // Buffering row. Key lookup[13] is compared with lookup[3], the same expected
                // value the theme row uses, and an absent key counts as "set".
                if (
                        items[position].equals(context.getString(R.string.buffering))) {
                    String adult1 = Array.get(lookup, 13).toString();
                    if (prefs2.contains(adult1)) {
                        if (prefs2.getString(adult1, null)
                                .equals(Array.get(lookup, 3).toString())) {
                            txtAdult.setText(context.getString(R.string.set));
                            txtAdult.setTextColor(Color.parseColor(string));
                        }
                        else {
                            txtAdult.setText(context.getString(R.string.notset));
                            txtAdult.setTextColor(Color.RED);
                        }
                    }
                    else {
                        txtAdult.setText(context.getString(R.string.set));
                    }
                }
                // Sorting row. Key lookup[14] is compared with lookup[3]. Unlike the theme and
                // buffering rows, an absent key shows "notset" in red.
                if (
                        items[position].equals(context.getString(R.string.channel_Sorting))) {
                    String adult1 = Array.get(lookup, 14).toString();
                    if (prefs2.contains(adult1)) {
                        if (prefs2.getString(adult1, null)
                                .equals(Array.get(lookup, 3).toString())) {
                            txtAdult.setText(context.getString(R.string.set));
                            txtAdult.setTextColor(Color.parseColor(string));
                        }
                        else {
                            txtAdult.setText(context.getString(R.string.notset));
                            txtAdult.setTextColor(Color.RED);
                        }
                    }
                    else {
                        txtAdult.setText(context.getString(R.string.notset));
                        txtAdult.setTextColor(Color.RED);
                    }
                }
                // Row for the new_imdb resource. It reads key lookup[16] and expects lookup[15]; a
                // different value or an absent key both show "notset" in red.
                if (
                        items[position].equals(context.getString(R.string.new_imdb))) {
                    String adult1 = Array.get(lookup, 15).toString();
                    String adult = Array.get(lookup, 16).toString();
                    if (prefs2.contains(adult)) {
                        if (prefs2.getString(adult, null).equals(adult1)) {
                            txtAdult.setText(context.getString(R.string.set));
                            txtAdult.setTextColor(Color.parseColor(string));
                        }
                        else {
                            txtAdult.setText(context.getString(R.string.notset));
                            txtAdult.setTextColor(Color.RED);
                        }
                    }
                    else {
                        txtAdult.setText(context.getString(R.string.notset));
                        txtAdult.setTextColor(Color.RED);
                    }
                }
                if (
                        items[position].equals(context.getString(R.string.help))) {
                    // GONE hides the label and removes the space it would take in the row layout.
                    txtAdult.setVisibility(View.GONE);
                }
                // Arrange row. Key lookup[17] equal to lookup[19] shows lookup[18]; any other
                // stored value shows lookup[20]. Both are drawn in white. An absent key shows
                // lookup[18] in the layout's own color.
                if (
                        items[position].equals(context.getString(R.string.arrange))) {
                    String adult1 = Array.get(lookup, 17).toString();
                    if (prefs2.contains(adult1)) {
                        if (prefs2.getString(adult1, null)
                                .equals(Array.get(lookup, 19).toString())) {
                            txtAdult.setText(Array.get(lookup, 18).toString());
                            txtAdult.setTextColor(Color.WHITE);
                        }
                        else {
                            txtAdult.setText(Array.get(lookup, 20).toString());
                            txtAdult.setTextColor(Color.WHITE);
                        }
                    }
                    else {
                        txtAdult.setText(Array.get(lookup, 18).toString());
                    }
                }
                // This row, and the two checked after it, show an empty label whatever is stored.
                if (
                        items[position].equals(context.getString(R.string.change_line))) {
                    txtAdult.setText("");
                }
                if (
                        items[position].equals(context.getString(2132017920))) {
                    txtAdult.setText("");
                }
                if (
                        items[position].equals(Array.get(lookup, 21).toString())) {
                    txtAdult.setText("");
                }
                // Row for the new_imdb_order resource. It reads key lookup[22] and expects
                // lookup[15], the same expected value as the new_imdb row. An absent key shows
                // "notset" in red.
                if (
                        items[position].equals(context.getString(R.string.new_imdb_order))) {
                    txtAdult.setText("");
                    String adult1 = Array.get(lookup, 22).toString();
                    String adultIMD2 = Array.get(lookup, 15).toString();
                    if (prefs2.contains(adult1)) {
                        if (prefs2.getString(adult1, null).equals(adultIMD2)) {
                            txtAdult.setText(context.getString(R.string.set));
                            txtAdult.setTextColor(Color.parseColor(string));
                        }
                        else {
                            txtAdult.setText(context.getString(R.string.notset));
                            txtAdult.setTextColor(Color.RED);
                        }
                    }
                    else {
                        txtAdult.setText(context.getString(R.string.notset));
                        txtAdult.setTextColor(Color.RED);
                    }
                }
                // Row whose text is lookup[23]. It reads key lookup[24] and expects lookup[15]. It
                // is the only check here that treats an absent key as "set" in green.
                if (
                        items[position].equals(Array.get(lookup, 23).toString())) {
                    txtAdult.setText("");
                    String adult1 = Array.get(lookup, 24).toString();
                    String adultIMD2 = Array.get(lookup, 15).toString();
                    if (prefs2.contains(adult1)) {
                        if (prefs2.getString(adult1, null).equals(adultIMD2)) {
                            txtAdult.setText(context.getString(R.string.set));
                            txtAdult.setTextColor(Color.parseColor(string));
                        }
                        else {
                            txtAdult.setText(context.getString(R.string.notset));
                            txtAdult.setTextColor(Color.RED);
                        }
                    }
                    else {
                        txtAdult.setText(context.getString(R.string.set));
                        txtAdult.setTextColor(Color.GREEN);
                    }
                }
                // Row whose text is lookup[25]. Its status comes from
                // Methods.hasMatchingSavedState(context) rather than from a key read in this
                // method: true shows "set" in the lookup[0] color, false shows "notset" in red.
                if (
                        items[position].equals(Array.get(lookup, 25).toString())) {
                    txtAdult.setText("");
                    if (Methods.hasMatchingSavedState(context)) {
                        txtAdult.setText(context.getString(R.string.set));
                        txtAdult.setTextColor(Color.parseColor(string));
                    }
                    else {
                        txtAdult.setText(context.getString(R.string.notset));
                        txtAdult.setTextColor(Color.RED);
                    }
                }

                // Returns the unattached row built for the default branch.
                return rowView;
            }
        }
    }

}
