/*
 * Binds a list of rows, each showing an upper-cased title and a nested RecyclerView whose items
 * are rebuilt on every bind from the owning fragment's jsonItems array. All JSON and map keys come
 * from keyTable, filled once in the static initializer by StringDecoder.decode and then read by
 * index. onCreateViewHolder sets up each row's views and layout manager. onBindViewHolder then
 * copies each matching JSON object into a flat HashMap, collects these in filtered and hands that
 * list to a new ChannelDataState. The same object also works as a key listener that logs D-pad
 * presses and never consumes them.
 */
package app.channels;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synolix.worldwidemedia.util.ORPlayerLinearLayoutManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import adapters.ChannelDataState;
import obfuscation.StringDecoder;
import views.ErrorMessageFormatter;

public final class ResultListAdapter extends recycler.ChannelListState implements View.OnKeyListener {
    /**
     * Supplies jsonItems, defaultKey and the context check used during binding, and is passed on
     * to each nested adapter.
     */
    public final MediaListFragment owner;
    /**
     * Rebuilt on each bind and handed to that row's nested adapter, so between binds it holds the
     * last row's entries.
     */
    public ArrayList filtered;
    /**
     * One HashMap per row; its size is the row count, whatever filtered holds.
     */
    public final ArrayList items;
    /**
     * Overwritten on every bind, so it holds the most recently bound row, not a user selection.
     */
    public HashMap currentItem = new HashMap<>();
    public ResultListAdapter(MediaListFragment owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }
    /**
     * Read by index only; slot 0 is the grouping field, slot 1 the title field, slots 2 to 20 the
     * copied fields and filter modes, and slots 21 to 24 the log tag and messages.
     */
    private static String[] keyTable;

    // Keys are stored encoded and decoded once when the class is loaded.
    static {
        // Each encoded string decodes into the slot with the same index; to add a key, put it in
        // both arrays at one index and raise the size 25.
        String[] encoded = {"ScKit-335097c758b46a42d3da22b27d435c6b","ScKit-eee5beac00055094a15254418b90b177","ScKit-c89024c072894fb7015c51af466da48e","ScKit-1af31c67b20e34066686a49becd483d1","ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df","ScKit-cbc62e851758be5290d7460d6bcaff16","ScKit-8eba2909dc7762e75e9141b5de143d1c","ScKit-2f30071235c3ac077ad2e89fc2550e3e","ScKit-498f701750e331a433a5ff8a3caec86b","ScKit-eced20a14175e5f03704b4b59b207c3f","ScKit-e26e1a7e4e965758670b9cf580231707","ScKit-aa5a65468f0885191009ca4ab62fa3c1","ScKit-8e94f0d4cb8067621b52337bd4fe06a7","ScKit-74926a5340a6289badfe9985ed60806e","ScKit-b08dc634b094b535e681df0f0d91bb0b","ScKit-5f958d8cdb78474451eda6e028919dcf","ScKit-a978a659d7ffa08033a9506b95a8fe93","ScKit-c74d41da91ca3a5a3c6a548d7f6a702f","ScKit-26bf945fff837b3c49605ac91895e6ac","ScKit-dbd33273a12bc2352d106c979747667b","ScKit-f4857528277ed4a6bc77948a74bd2d59","ScKit-d0bc6042439e0204fba04c85a4c06981cfaa58d5b2690c10e89d18b48c2644f0","ScKit-b316a92d2eb5fac379d6284f578eb2b2","ScKit-8c6102b26f043e9bca702bb41fdc0854b6a2124c4dc838f9cc0eb28a115bb8a2","ScKit-11f6880f1fc121a047f9874e5a76a5495435c3e20f70b07338fffa3a99c9300d"};
        String[] decoded = new String[25];
        // All 25 slots are written exactly once, so the order of these calls has no effect on the
        // result.
        decoded[20] = StringDecoder.decode(encoded[20]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[21] = StringDecoder.decode(encoded[21]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[24] = StringDecoder.decode(encoded[24]);
        decoded[22] = StringDecoder.decode(encoded[22]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[23] = StringDecoder.decode(encoded[23]);
        decoded[19] = StringDecoder.decode(encoded[19]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        // Published only after every slot is filled, so readers never see a partly decoded table.
        keyTable = decoded;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(recycler.BaseViewHolder viewHolder, int position) {
        RecyclerHolder holder = (RecyclerHolder)viewHolder;
        String key1 = Array.get(keyTable,0).toString();
        // Later steps read this field, including the key1 comparison in the last filter branch.
        this.currentItem = (HashMap)this.items.get(position);
        TextView titleView = holder.title;
        String title = Array.get(keyTable,1).toString();

        // The row map must hold a String under keyTable[1], or the cast and toUpperCase fail
        // before any filtering starts.
        titleView.setText(((String)this.currentItem.get(title)).toUpperCase());
        this.filtered = null;
        // A fresh list per bind keeps entries from the previously bound row out of this one.
        this.filtered = new ArrayList<>();

        int index = 0;

        MediaListFragment fragment;
        // Every JSON item is scanned on each bind, so the work grows as rows times items.
        for(fragment = this.owner; index < fragment.jsonItems.length(); ++index) {
            try {
                String itemKey = null;
                try {
                    // An element that is not an object or has no key1 field is skipped here,
                    // before any other key is read.
                    itemKey = fragment.jsonItems.getJSONObject(index).getString(key1);
                } catch (JSONException e) {
                    continue;
                }

                // These keys are read from the table again on every pass of the loop.
                String key2 = Array.get(keyTable,2).toString();
                String key3 = Array.get(keyTable,3).toString();
                String key4 = Array.get(keyTable,4).toString();
                String key5 = Array.get(keyTable,5).toString();
                String key6 = Array.get(keyTable,6).toString();
                String key7 = Array.get(keyTable,7).toString();
                String key8 = Array.get(keyTable,8).toString();
                String key9 = Array.get(keyTable,9).toString();
                String key10 = Array.get(keyTable,10).toString();
                String key11 = Array.get(keyTable,11).toString();
                String key12 = Array.get(keyTable,12).toString();
                String key13 = Array.get(keyTable,13).toString();
                String key14 = Array.get(keyTable,14).toString();
                String key15 = Array.get(keyTable,15).toString();
                String key16 = Array.get(keyTable,16).toString();
                String key17 = Array.get(keyTable,17).toString();
                String key18 = Array.get(keyTable,18).toString();
                String key19 = Array.get(keyTable,19).toString();
                String key20 = Array.get(keyTable,20).toString();
                // defaultKey picks the filter mode: key2, key18 or key19 take every item, key20
                // takes only items whose key1 equals the bound row's key1, and any other value
                // leaves filtered empty. Example: with five items of which two share the row's
                // key1, key20 mode gives two entries and key2 mode gives five.
                if (fragment.defaultKey.equals(key2) || fragment.defaultKey.equals(key18)) {
                    HashMap entry = new HashMap();
                    // If any getString call throws, the outer catch skips the item; add comes
                    // last, so a half-filled entry is never stored.
                    entry.put(key16, fragment.jsonItems.getJSONObject(index).getString(key16));
                    entry.put(key15, fragment.jsonItems.getJSONObject(index).getString(key15));
                    entry.put(key17, fragment.jsonItems.getJSONObject(index).getString(key17));
                    entry.put(key14, fragment.jsonItems.getJSONObject(index).getString(key14));
                    entry.put(key13, fragment.jsonItems.getJSONObject(index).getString(key13));
                    // Two renames: the map key key3 takes the JSON key12 value, and the map key
                    // key12 takes the JSON key17 value, which key17 also keeps.
                    entry.put(key3, fragment.jsonItems.getJSONObject(index).getString(key12));
                    entry.put(key12, fragment.jsonItems.getJSONObject(index).getString(key17));
                    entry.put(key11, fragment.jsonItems.getJSONObject(index).getString(key11));
                    entry.put(key10, fragment.jsonItems.getJSONObject(index).getString(key10));
                    entry.put(key9, fragment.jsonItems.getJSONObject(index).getString(key9));
                    entry.put(key8, fragment.jsonItems.getJSONObject(index).getString(key8));
                    entry.put(key7, fragment.jsonItems.getJSONObject(index).getString(key7));
                    entry.put(key6, fragment.jsonItems.getJSONObject(index).getString(key6));
                    entry.put(key5, fragment.jsonItems.getJSONObject(index).getString(key5));
                    entry.put(key4, fragment.jsonItems.getJSONObject(index).getString(key4));
                    entry.put(key1, fragment.jsonItems.getJSONObject(index).getString(key1));
                    this.filtered.add(entry);
                } else if (fragment.defaultKey.equals(key19)) {
                    HashMap entry = new HashMap();
                    entry.put(key16, fragment.jsonItems.getJSONObject(index).getString(key16));
                    entry.put(key15, fragment.jsonItems.getJSONObject(index).getString(key15));
                    entry.put(key17, fragment.jsonItems.getJSONObject(index).getString(key17));
                    entry.put(key14, fragment.jsonItems.getJSONObject(index).getString(key14));
                    entry.put(key13, fragment.jsonItems.getJSONObject(index).getString(key13));
                    entry.put(key3, fragment.jsonItems.getJSONObject(index).getString(key12));
                    entry.put(key12, fragment.jsonItems.getJSONObject(index).getString(key17));
                    entry.put(key11, fragment.jsonItems.getJSONObject(index).getString(key11));
                    entry.put(key10, fragment.jsonItems.getJSONObject(index).getString(key10));
                    entry.put(key9, fragment.jsonItems.getJSONObject(index).getString(key9));
                    entry.put(key8, fragment.jsonItems.getJSONObject(index).getString(key8));
                    entry.put(key7, fragment.jsonItems.getJSONObject(index).getString(key7));
                    entry.put(key6, fragment.jsonItems.getJSONObject(index).getString(key6));
                    entry.put(key5, fragment.jsonItems.getJSONObject(index).getString(key5));
                    entry.put(key4, fragment.jsonItems.getJSONObject(index).getString(key4));
                    entry.put(key1, fragment.jsonItems.getJSONObject(index).getString(key1));
                    this.filtered.add(entry);
                } else if (fragment.defaultKey.equals(key20) && ((String)this.currentItem.get(key1)).equals(itemKey)) {
                    HashMap entry = new HashMap();
                    entry.put(key16, fragment.jsonItems.getJSONObject(index).getString(key16));
                    entry.put(key15, fragment.jsonItems.getJSONObject(index).getString(key15));
                    entry.put(key17, fragment.jsonItems.getJSONObject(index).getString(key17));
                    entry.put(key14, fragment.jsonItems.getJSONObject(index).getString(key14));
                    entry.put(key13, fragment.jsonItems.getJSONObject(index).getString(key13));
                    entry.put(key3, fragment.jsonItems.getJSONObject(index).getString(key12));
                    entry.put(key12, fragment.jsonItems.getJSONObject(index).getString(key17));
                    entry.put(key11, fragment.jsonItems.getJSONObject(index).getString(key11));
                    entry.put(key10, fragment.jsonItems.getJSONObject(index).getString(key10));
                    entry.put(key9, fragment.jsonItems.getJSONObject(index).getString(key9));
                    entry.put(key8, fragment.jsonItems.getJSONObject(index).getString(key8));
                    entry.put(key7, fragment.jsonItems.getJSONObject(index).getString(key7));
                    entry.put(key6, fragment.jsonItems.getJSONObject(index).getString(key6));
                    entry.put(key5, fragment.jsonItems.getJSONObject(index).getString(key5));
                    entry.put(key4, fragment.jsonItems.getJSONObject(index).getString(key4));
                    entry.put(key1, fragment.jsonItems.getJSONObject(index).getString(key1));
                    this.filtered.add(entry);
                }
            } catch (JSONException ignored) {
                // An entry with a missing field is skipped.
            }
        }

        // Its return value is unused; the call only throws IllegalStateException if the fragment
        // is not attached.
        fragment.requireContext();
        ArrayList results = this.filtered;
        // The nested adapter gets the fragment and this bind's filtered list.
        ChannelDataState adapter = new ChannelDataState(fragment, results);

        RecyclerView list = holder.list;
        list.setAdapter(adapter);
        // Holders are recycled, so old scroll listeners are cleared before one is added; otherwise
        // each rebind would stack another listener.
        list.clearOnScrollListeners();
        // The callback gets this adapter and the value 3.
        list.addOnScrollListener(new recycler.RecyclerCallback(this,3));
        ViewTreeObserver observer = list.getViewTreeObserver();
        // The layout listener gets this adapter, the holder being bound and 0.
        observer.addOnGlobalLayoutListener(new LayoutListener(this,holder,0));
    }

    @Override
    public final recycler.BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View itemView = ErrorMessageFormatter.inflate(parent, 2131624214, parent, false);
        RecyclerHolder viewHolder = new RecyclerHolder(itemView);

        // onBindViewHolder relies on title and list being set here.
        viewHolder.title = (TextView)itemView.findViewById(2131428647);
        RecyclerView list = viewHolder.list = (RecyclerView)itemView.findViewById(2131428409);
        this.owner.requireContext();
        // The same attach check runs before the layout manager is installed; it is created with 0.
        list.setLayoutManager(new ORPlayerLinearLayoutManager(0));
        return viewHolder;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every event is logged under the tag in slot 22, for both press and release.
        String str = Array.get(keyTable, 21).toString();
        Log.d(Array.get(keyTable, 22).toString(), str);
        // Key releases are logged only by the line above.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only up and down presses get an extra log line, each with its own message; other
            // keys add nothing.
            switch(keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    Log.d(Array.get(keyTable, 22).toString(), Array.get(keyTable, 24).toString());
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    Log.d(Array.get(keyTable, 22).toString(), Array.get(keyTable, 23).toString());
                    break;
                default:
                    break;
            }
        }

        // Returning false leaves every event to other handlers and to default focus movement.
        return false;
    }
}
