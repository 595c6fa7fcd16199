/*
 * Handles a click whose branch is fixed by kind at construction. Kinds 0, 1, 3 and any other value
 * confirm a delete: the row at position in the long-click handler's items gives its keys[0] value
 * as the entry id, which is deleted from the host's store before the host list is redrawn and the
 * dialog dismissed. Kind 2, from the second constructor, either toggles the row in the media list
 * fragment's playlistStore when the d_2 instance's boolean under keys[1] is true, or opens
 * SeriesActivity for the row.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.SeriesActivity;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.ChannelDataState;
import com.bumptech.glide.d_2;
import obfuscation.StringDecoder;
import channels.ChannelListFragment;
import channels.SearchFragment;

public final class DialogItemClickListener implements View.OnClickListener {
    /**
     * Decoded once at class load and read by index 0 to 20 in onClick, so their order must not
     * change.
     */
    private static String[] keys = {
        StringDecoder.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85"),
        StringDecoder.decode("ScKit-8bfaf2835c5b21572fe6ac6b5338b1585638a2aadd94b780f80a4531ad93794e349b8c66f809bb512d5989b97b2b6e92"),
        StringDecoder.decode("ScKit-5f958d8cdb78474451eda6e028919dcf"),
        StringDecoder.decode("ScKit-c74d41da91ca3a5a3c6a548d7f6a702f"),
        StringDecoder.decode("ScKit-4a197aae14b67a9d8acf58b865191708"),
        StringDecoder.decode("ScKit-84b96675e8a542d9d7f8eba2ff89033a"),
        StringDecoder.decode("ScKit-0f1401b0ce5b3e4e8a473e315982cfa3"),
        StringDecoder.decode("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6"),
        StringDecoder.decode("ScKit-334190f75a9a792e10f875a7e767b6203542d15efdcf750b51fdabdc987e5cebfb51a16e5a63d3cb7e4194075168c7b8"),
        StringDecoder.decode("ScKit-b26755388c45e72029c6dc5bfb3833eb136c2a4e43038bc31afa6a2345dfc1c9"),
        StringDecoder.decode("ScKit-7f72115a77981f3cc59058e1038f77e1"),
        StringDecoder.decode("ScKit-b314e1927068a8babf6fc4688e180226"),
        StringDecoder.decode("ScKit-b08dc634b094b535e681df0f0d91bb0b"),
        StringDecoder.decode("ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df"),
        StringDecoder.decode("ScKit-4af6afc70ddca76afc1200bd7e3ceb17"),
        StringDecoder.decode("ScKit-498f701750e331a433a5ff8a3caec86b"),
        StringDecoder.decode("ScKit-d7a7e8633b2530f8dc463b9efe535368"),
        StringDecoder.decode("ScKit-aa5a65468f0885191009ca4ab62fa3c1"),
        StringDecoder.decode("ScKit-b6d315da21f659091464fd940f906476"),
        StringDecoder.decode("ScKit-e26e1a7e4e965758670b9cf580231707"),
        StringDecoder.decode("ScKit-8ee50b06d385ac466127a10d4a5e6049")
    };
    /**
     * 0, 1 and 3 pick the channel activity, media list and channel list fragment deletes, 2 the
     * series row, and anything else the search fragment delete.
     */
    public final int kind;
    /**
     * An ItemLongClickHandler for deletes or a ChannelDataState for kind 2, cast in onClick, so a
     * pairing that does not match kind throws ClassCastException.
     */
    public final Object state;
    public final Object owner;
    /**
     * Row index into the handler's items for deletes, or into dataState.items when opening a
     * series.
     */
    public final int position;

    public DialogItemClickListener(AdapterView.OnItemLongClickListener listener, int position, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.state = listener;
        this.position = position;
        this.owner = dialog;
    }

    public DialogItemClickListener(ChannelDataState dataState, ChannelViewHolder holder, int position) {
        this.kind = 2;
        this.state = dataState;
        this.owner = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object source = this.state;
        Object target = this.owner;
        int index = this.position;
        // kind 2 toggles or opens a series entry; the other kinds delete the long-clicked item and refresh the list
        switch (this.kind) {
            // The list is redrawn before the dialog is dismissed, so the deleted row is already
            // gone when the dialog closes.
            case 0:
                ((ChannelListActivity) ((ItemLongClickHandler) source).host).channelStore.deleteEntry((String) ((HashMap) ((ItemLongClickHandler) source).items.get(index)).get(keys[0].toString()));
                ChannelListActivity.showChannels((ChannelListActivity) ((ItemLongClickHandler) source).host);
                ((AlertDialog) target).dismiss();
                break;
            case 1:
                ((MediaListFragment) ((ItemLongClickHandler) source).host).playlistStore.deleteEntry((String) ((HashMap) ((ItemLongClickHandler) source).items.get(index)).get(keys[0].toString()));
                MediaListFragment.populateList((MediaListFragment) ((ItemLongClickHandler) source).host);
                ((AlertDialog) target).dismiss();
                break;
            case 2: {
                d_2 preferences = com.bumptech.glide.d_2.getInstance();
                // A true value turns this click into a playlist toggle and is reset to false at
                // once, so the next click opens the series unless it is set to true again.
                if (preferences.getBoolean(keys[1].toString(), false)) {
                    com.bumptech.glide.d_2.getInstance().putBoolean(keys[1].toString(), false);
                    ChannelDataState dataState = (ChannelDataState) source;
                    // Membership is a substring search of the fragment's query text for the
                    // keys[3] id wrapped in keys[4] and keys[5]; the toggle uses dataState.item as
                    // already set, not the row at position.
                    boolean contains = ((MediaListFragment) dataState.fragment).query.contains(keys[4].toString() + (String) ((HashMap) dataState.item).get(keys[3].toString()) + keys[5].toString());
                    MediaListFragment fragment = (MediaListFragment) dataState.fragment;
                    if (contains) {
                        // Remove passes the keys[7] value (empty if unset) and keys[6] as two
                        // arguments, while add joins them into one; the icon is looked up by a tag
                        // equal to the id, so a missing view throws NullPointerException.
                        fragment.playlistStore.removeEntry((String) ((HashMap) dataState.item).get(keys[3].toString()), com.bumptech.glide.d_2.getInstance().getString(keys[7].toString(), ""), keys[6].toString());
                        ((ImageView) ((ChannelViewHolder) target).iconView.findViewWithTag(((HashMap) dataState.item).get(keys[3].toString()))).setVisibility(View.GONE);
                        Toast.makeText(fragment.requireContext(), (String) ((HashMap) dataState.item).get(keys[2].toString()) + keys[8].toString(), Toast.LENGTH_LONG).show();
                    } else {
                        fragment.playlistStore.addEntry((String) ((HashMap) dataState.item).get(keys[3].toString()), com.bumptech.glide.d_2.getInstance().getString(keys[7].toString(), "") + keys[6].toString());
                        ((ImageView) ((ChannelViewHolder) target).iconView.findViewWithTag(((HashMap) dataState.item).get(keys[3].toString()))).setVisibility(View.VISIBLE);
                        Toast.makeText(fragment.requireContext(), (String) ((HashMap) dataState.item).get(keys[2].toString()) + keys[9].toString(), Toast.LENGTH_LONG).show();
                    }

                    // Reloads the fragment after either toggle branch.
                    fragment.startLoadingThread();
                } else {
                    com.bumptech.glide.d_2.getInstance().putString(keys[10].toString(), keys[11].toString());
                    ChannelDataState dataState = (ChannelDataState) source;
                    // The tapped row is stored back on the shared dataState, which later toggles
                    // on that state read.
                    dataState.item = (HashMap) ((ArrayList) dataState.items).get(index);
                    MediaListFragment fragment = (MediaListFragment) dataState.fragment;
                    Intent intent = new Intent(fragment.requireContext(), SeriesActivity.class);
                    // Four row fields are copied into extras under the same names they have in the
                    // row map.
                    intent.putExtra(keys[2].toString(), (String) ((HashMap) dataState.item).get(keys[2].toString()));
                    intent.putExtra(keys[12].toString(), (String) ((HashMap) dataState.item).get(keys[12].toString()));
                    intent.putExtra(keys[3].toString(), (String) ((HashMap) dataState.item).get(keys[3].toString()));
                    intent.putExtra(keys[13].toString(), (String) ((HashMap) dataState.item).get(keys[13].toString()));
                    // Joins three string resources with row fields: each resource is followed by
                    // keys[14] and the field under keys[15], keys[17] or keys[19], with keys[16]
                    // and keys[18] between the parts; a missing field appears as the text null.
                    intent.putExtra(keys[20].toString(), fragment.requireContext().getString(2132018154) + keys[14].toString() + (String) ((HashMap) dataState.item).get(keys[15].toString()) + keys[16].toString() + fragment.requireContext().getString(2132018096) + keys[14].toString() + (String) ((HashMap) dataState.item).get(keys[17].toString()) + keys[18].toString() + fragment.requireContext().getString(2132018078) + keys[14].toString() + (String) ((HashMap) dataState.item).get(keys[19].toString()));
                    fragment.requireContext().startActivity(intent);
                }
                break;
            }
            case 3:
                ((ChannelListFragment) ((ItemLongClickHandler) source).host).channelRepository.deleteEntry((String) ((HashMap) ((ItemLongClickHandler) source).items.get(index)).get(keys[0].toString()));
                ChannelListFragment.showChannelList((ChannelListFragment) ((ItemLongClickHandler) source).host);
                ((AlertDialog) target).dismiss();
                break;
            // Any kind outside 0 to 3 lands here as the SearchFragment delete.
            default:
                ((SearchFragment) ((ItemLongClickHandler) source).host).dataStore.deleteEntry((String) ((HashMap) ((ItemLongClickHandler) source).items.get(index)).get(keys[0].toString()));
                SearchFragment.showSavedList((SearchFragment) ((ItemLongClickHandler) source).host);
                ((AlertDialog) target).dismiss();
        }
    }
}
