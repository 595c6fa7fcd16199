/*
 * Toggles a list item in or out of a stored collection on long press, for two kinds of list chosen
 * by mode. Both paths take the item at position from the ChannelDataState's items and record it as
 * selectedItem. They then test whether the owner's current text contains a marker built from one
 * of the item's fields, and either delete or insert the stored entry. Each path also hides or
 * shows the icon tagged with that field in the holder and shows a toast. Mode 0 works on a
 * MediaListFragment with a ChannelViewHolder and ends with startLoadingThread; any other mode uses
 * a SearchFragment with a ChannelViewHolder2 and ends with fetchRelated.
 */
package app.channels;

import android.view.View;
import android.widget.Toast;

import adapters.ChannelDataState;
import recycler.BaseViewHolder;
import recycler.ChannelListState;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder;
import channels.SearchFragment;

public final class FavoriteToggleListener implements View.OnLongClickListener {
    /**
     * The static initializer fills all eleven slots before any instance exists.
     */
    private static String[] cachedStrings;

    // Decodes the protected string table once when the class is loaded.
    static {
        String[] encoded = {"ScKit-b26755388c45e72029c6dc5bfb3833eb136c2a4e43038bc31afa6a2345dfc1c9",
                "ScKit-334190f75a9a792e10f875a7e767b6203542d15efdcf750b51fdabdc987e5cebfb51a16e5a63d3cb7e4194075168c7b8",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6", "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-84b96675e8a542d9d7f8eba2ff89033a", "ScKit-c2e73c27d80b51a72b74ee90b80dcce8",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-1a902311c4b02fe2d10b599dd83e971e",
                "ScKit-4a197aae14b67a9d8acf58b865191708", "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
                "ScKit-0f1401b0ce5b3e4e8a473e315982cfa3"};
        String[] decoded = new String[11];
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        cachedStrings = decoded;
    }

    /**
     * 0 selects the MediaListFragment path and every other value the SearchFragment path; data and
     * holder must match that path, or the casts below throw ClassCastException.
     */
    public final int mode;
    public final ChannelListState data;
    public final BaseViewHolder holder;
    public final int position;

    public FavoriteToggleListener(int position, int mode, ChannelListState data, BaseViewHolder holder) {
        this.mode = mode;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;

        // key follows the item's key4 field in the toast after an insert, and key2 after a delete.
        // key3 names the preference read in both paths, and key5 closes the marker string in both.
        String key = Array.get(cachedStrings, 0).toString();
        String key2 = Array.get(cachedStrings, 1).toString();
        String key3 = Array.get(cachedStrings, 2).toString();
        BaseViewHolder baseViewHolder = this.holder;
        String key4 = Array.get(cachedStrings, 3).toString();
        String key5 = Array.get(cachedStrings, 4).toString();
        int position = this.position;
        ChannelListState data = this.data;
        switch (mode) {
            case 0:
                ChannelDataState channelListController = (ChannelDataState) data;
                // Writing selectedItem changes the controller's shared state, so later readers of
                // it see the item last long-pressed here.
                channelListController.selectedItem = (HashMap) ((ArrayList) channelListController.items).get(position);
                MediaListFragment channelListFragment = (MediaListFragment) channelListController.owner;
                String currentQuery = channelListFragment.query;
                StringBuilder sb = new StringBuilder();
                // Example: with slot 8 as prefix P, the item's slot 9 field as 42 and key5 as S,
                // the marker is P42S. The item is treated as already stored when currentQuery
                // contains that marker.
                sb.append(Array.get(cachedStrings, 8).toString());
                sb.append((String) ((HashMap) channelListController.selectedItem).get(Array.get(cachedStrings, 9).toString()));
                sb.append(key5);
                if (currentQuery.contains(sb.toString())) {
                    // Delete branch. The icon tagged with the item value must exist in iconView,
                    // or setVisibility(View.GONE), which is GONE, throws NullPointerException.
                    channelListFragment.playlistStore.deleteEntry(
                            (String) ((HashMap) channelListController.selectedItem).get(Array.get(cachedStrings, 9).toString()),
                            com.bumptech.glide.d_2.getInstance().getString(key3, ""),
                            Array.get(cachedStrings, 10).toString()
                    );
                    ((ChannelViewHolder) baseViewHolder).iconView.findViewWithTag(((HashMap) channelListController.selectedItem).get(Array.get(cachedStrings, 9).toString())).setVisibility(View.GONE);
                    // The message is the item's key4 value followed by key2.
                    Toast.makeText(channelListFragment.getContext(), (String) ((HashMap) channelListController.selectedItem).get(key4) + key2, Toast.LENGTH_LONG).show();
                } else {
                    // Insert passes the key3 preference (an empty string when absent) and slot 10
                    // joined into one argument, whereas delete passes them separately.
                    channelListFragment.playlistStore.insertEntry(
                            (String) ((HashMap) channelListController.selectedItem).get(Array.get(cachedStrings, 9).toString()),
                            com.bumptech.glide.d_2.getInstance().getString(key3, "") + Array.get(cachedStrings, 10).toString()
                    );
                    ((ChannelViewHolder) baseViewHolder).iconView.findViewWithTag(((HashMap) channelListController.selectedItem).get(Array.get(cachedStrings, 9).toString())).setVisibility(View.VISIBLE);
                    Toast.makeText(channelListFragment.getContext(), (String) ((HashMap) channelListController.selectedItem).get(key4) + key, Toast.LENGTH_LONG).show();
                }
                // Called after either branch, once the icon and toast are updated, then the long
                // press is reported as handled.
                channelListFragment.startLoadingThread();
                return true;
            default:
                // Same steps as mode 0, but with slots 5, 6 and 7 in place of 8, 9 and 10, and
                // with the fragment's pendingUrl as the text searched.
                ChannelDataState vodListController = (ChannelDataState) data;
                vodListController.selectedItem = (HashMap) ((ArrayList) vodListController.items).get(position);
                SearchFragment vodDetailFragment = (SearchFragment) vodListController.owner;
                String existingFavs2 = vodDetailFragment.pendingUrl;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Array.get(cachedStrings, 5).toString());
                sb2.append((String) ((HashMap) vodListController.selectedItem).get(Array.get(cachedStrings, 6).toString()));
                sb2.append(key5);
                if (existingFavs2.contains(sb2.toString())) {
                    vodDetailFragment.dataStore.deleteEntry(
                            (String) ((HashMap) vodListController.selectedItem).get(Array.get(cachedStrings, 6).toString()),
                            com.bumptech.glide.d_2.getInstance().getString(key3, ""),
                            Array.get(cachedStrings, 7).toString()
                    );
                    ((ChannelViewHolder2) baseViewHolder).iconView.findViewWithTag(((HashMap) vodListController.selectedItem).get(Array.get(cachedStrings, 6).toString())).setVisibility(View.GONE);
                    // The tagged view must exist inside the holder's iconView, or the
                    // setVisibility call above throws NullPointerException before this toast.
                    Toast.makeText(vodDetailFragment.getContext(), (String) ((HashMap) vodListController.selectedItem).get(key4) + key2, Toast.LENGTH_LONG).show();
                } else {
                    vodDetailFragment.dataStore.insertEntry(
                            (String) ((HashMap) vodListController.selectedItem).get(Array.get(cachedStrings, 6).toString()),
                            com.bumptech.glide.d_2.getInstance().getString(key3, "") + Array.get(cachedStrings, 7).toString()
                    );
                    // In this branch the toast comes before the icon is made visible; the holder
                    // must be a ChannelViewHolder2 for the cast below.
                    Toast.makeText(vodDetailFragment.getContext(), (String) ((HashMap) vodListController.selectedItem).get(key4) + key, Toast.LENGTH_LONG).show();
                    ((ChannelViewHolder2) baseViewHolder).iconView.findViewWithTag(((HashMap) vodListController.selectedItem).get(Array.get(cachedStrings, 6).toString())).setVisibility(View.VISIBLE);
                }
                // Runs after either branch; the method returns true on both paths.
                vodDetailFragment.fetchRelated();
                return true;
        }
    }
}
