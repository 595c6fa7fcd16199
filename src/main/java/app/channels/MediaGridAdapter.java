/*
 * Binds a list of HashMap rows to poster cards in a RecyclerView for a PlaylistFragment. The type
 * given to the constructor picks the holder class, the FocusDispatcher id, the ItemClickAction
 * code, and whether a long-click handler is attached; otherwise the three paths match. Each bind
 * loads the row's image with Glide, hides the title and badge while still storing their data, tags
 * the card with its position, and sizes the card from the fragment's poster dimensions.
 * currentItem is shared state that every bind overwrites, so afterwards it holds the most recently
 * bound row, not necessarily the focused or clicked one.
 */
package app.channels;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import actions.ItemClickAction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import recycler.BaseViewHolder;
import recycler.ChannelListState;
import obfuscation.StringDecoder;
import views.ErrorMessageFormatter;

public final class MediaGridAdapter extends ChannelListState {
    /**
     * Slots 0 to 3 give the map keys that onBindViewHolder uses for the title, tag, image and flag
     * lookups.
     */
    private static String[] keys;
    /**
     * Each element is cast to HashMap when bound, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final int type;
    public final PlaylistFragment fragment;
    /**
     * Replaced on every bind. The FocusDispatcher, ItemClickAction and LongClickHandler objects
     * receive this adapter, so they can reach this field.
     */
    public HashMap currentItem = new HashMap();

    // Decode the protected string table.
    static {
        String[] encoded = {"ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
                "ScKit-b08dc634b094b535e681df0f0d91bb0b", "ScKit-2b5302e306f9f31aa27eff64744af7a8"};
        String[] decoded = new String[4];
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        keys = decoded;
    }

    /**
     * All three branches set the same fields. Case 1 keeps the map from the field initializer,
     * while the others replace it with a new empty map; nothing reads it before the first bind.
     */
    public MediaGridAdapter(PlaylistFragment playlistFragment, ArrayList arrayList, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.fragment = playlistFragment;
                this.items = arrayList;
                return;
            case 2:
                this.currentItem = new HashMap();
                this.fragment = playlistFragment;
                this.items = arrayList;
                return;
            default:
                this.fragment = playlistFragment;
                this.currentItem = new HashMap();
                this.items = arrayList;
                return;
        }
    }

    /**
     * Every type reports items.size(), so an empty list shows no cells.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        switch (this.type) {
            case 0: {
                ChannelViewHolder5 channelHolder = (ChannelViewHolder5) holder;
                String flagKey = Array.get(keys, 3).toString();
                this.currentItem = (HashMap) this.items.get(i);
                String titleKey = Array.get(keys, 0).toString();
                String tagKey = Array.get(keys, 1).toString();
                PlaylistFragment playlistFragment = this.fragment;
                String imageKey = Array.get(keys, 2).toString();
                // When the boolean stored under keys[3] is true (false if absent), Glide loads at
                // an override size of 6 by 9 with no placeholder. Otherwise it loads at the
                // target's size with placeholder 2131232676. Both paths center-crop.
                if (d_2.getInstance().getBoolean(flagKey, false)) {
                    Glide.with(playlistFragment.getContext())
                            .load((String) this.currentItem.get(imageKey)).override(6, 9).centerCrop().into(channelHolder.imageView);
                } else {
                    Glide.with(playlistFragment.getContext())
                            .load((String) this.currentItem.get(imageKey)).placeholder(2131232676).centerCrop().into(channelHolder.imageView);
                }
                // The badge stays hidden but carries the row's keys[1] value as its tag.
                channelHolder.badgeView.setTag(this.currentItem.get(tagKey));
                channelHolder.badgeView.setVisibility(View.GONE);
                channelHolder.cardView.setBackgroundResource(2131232777);
                channelHolder.cardView.setFocusable(true);
                // Example: position 7 is stored as the string "7".
                channelHolder.cardView.setTag(String.valueOf(i));
                channelHolder.titleView.setVisibility(View.GONE);
                // The text is set even though the title is hidden, so showing the view later needs
                // no rebind.
                channelHolder.titleView.setText((CharSequence) this.currentItem.get(titleKey));
                // The cast requires the card's parent in the inflated layout to be a FrameLayout.
                // Height takes posterWidth and width takes posterHeight: with posterWidth 200 and
                // posterHeight 300, the card is 300 wide and 200 tall.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) channelHolder.cardView.getLayoutParams();
                layoutParams.height = playlistFragment.posterWidth;
                layoutParams.width = playlistFragment.posterHeight;
                channelHolder.cardView.setLayoutParams(layoutParams);
                // Type 0 uses focus id 1 and click code 13, and it is the only type with a
                // LongClickHandler.
                channelHolder.cardView.setOnFocusChangeListener(new FocusDispatcher(1, this, channelHolder));
                channelHolder.cardView.setOnClickListener(new ItemClickAction(this, 13));
                channelHolder.cardView.setOnLongClickListener(new LongClickHandler(this, 0));
                return;
            }
            case 1: {
                String flagKey = Array.get(keys, 3).toString();
                // Same steps as type 0, but with ItemViewHolder, focus id 2, click code 14, and no
                // long-click listener.
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                this.currentItem = (HashMap) this.items.get(i);
                String titleKey = Array.get(keys, 0).toString();
                String tagKey = Array.get(keys, 1).toString();
                PlaylistFragment playlistFragment = this.fragment;
                String imageKey = Array.get(keys, 2).toString();
                if (d_2.getInstance().getBoolean(flagKey, false)) {
                    Glide.with(playlistFragment.getContext())
                            .load((String) this.currentItem.get(imageKey)).override(6, 9).centerCrop().into(itemHolder.imageView);
                } else {
                    Glide.with(playlistFragment.getContext())
                            .load((String) this.currentItem.get(imageKey)).placeholder(2131232676).centerCrop().into(itemHolder.imageView);
                }
                itemHolder.badgeView.setTag(this.currentItem.get(tagKey));
                itemHolder.badgeView.setVisibility(View.GONE);
                itemHolder.cardView.setBackgroundResource(2131232777);
                itemHolder.cardView.setFocusable(true);
                itemHolder.cardView.setTag(String.valueOf(i));
                itemHolder.titleView.setVisibility(View.GONE);
                itemHolder.titleView.setText((CharSequence) this.currentItem.get(titleKey));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemHolder.cardView.getLayoutParams();
                layoutParams.height = playlistFragment.posterWidth;
                layoutParams.width = playlistFragment.posterHeight;
                itemHolder.cardView.setLayoutParams(layoutParams);
                itemHolder.cardView.setOnFocusChangeListener(new FocusDispatcher(2, this, itemHolder));
                itemHolder.cardView.setOnClickListener(new ItemClickAction(this, 14));
                return;
            }
            default: {
                // Same steps again, with GridViewHolder2, focus id 3 and click code 15.
                GridViewHolder2 videoHolder = (GridViewHolder2) holder;
                String flagKey = Array.get(keys, 3).toString();
                this.currentItem = (HashMap) this.items.get(i);
                String titleKey = Array.get(keys, 0).toString();
                String tagKey = Array.get(keys, 1).toString();
                PlaylistFragment playlistFragment = this.fragment;
                String imageKey = Array.get(keys, 2).toString();
                if (d_2.getInstance().getBoolean(flagKey, false)) {
                    Glide.with(playlistFragment.getContext())
                            .load((String) this.currentItem.get(imageKey)).override(6, 9).centerCrop().into(videoHolder.imageView);
                } else {
                    Glide.with(playlistFragment.getContext())
                            .load((String) this.currentItem.get(imageKey)).placeholder(2131232676).centerCrop().into(videoHolder.imageView);
                }
                videoHolder.badgeView.setTag(this.currentItem.get(tagKey));
                videoHolder.badgeView.setVisibility(View.GONE);
                videoHolder.cardView.setBackgroundResource(2131232777);
                videoHolder.cardView.setFocusable(true);
                videoHolder.cardView.setTag(String.valueOf(i));
                videoHolder.titleView.setVisibility(View.GONE);
                videoHolder.titleView.setText((CharSequence) this.currentItem.get(titleKey));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoHolder.cardView.getLayoutParams();
                layoutParams.height = playlistFragment.posterWidth;
                layoutParams.width = playlistFragment.posterHeight;
                videoHolder.cardView.setLayoutParams(layoutParams);
                videoHolder.cardView.setOnFocusChangeListener(new FocusDispatcher(3, this, videoHolder));
                videoHolder.cardView.setOnClickListener(new ItemClickAction(this, 15));
                return;
            }
        }
    }

    /**
     * The RecyclerView view-type argument i is ignored; this.type alone picks the holder class, so
     * every cell in one adapter gets the same class.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0: {
                // The same layout and view ids are used for every type.
                View itemView = ErrorMessageFormatter.inflate(recyclerView, 2131624215, recyclerView, false);
                // The four view fields are filled here before returning, and onBindViewHolder
                // dereferences each one.
                ChannelViewHolder5 channelHolder = new ChannelViewHolder5(itemView);
                channelHolder.titleView = (TextView) itemView.findViewById(2131428716);
                channelHolder.imageView = (ImageView) itemView.findViewById(2131428000);
                channelHolder.badgeView = (ImageView) itemView.findViewById(2131427985);
                channelHolder.cardView = (CardView) itemView.findViewById(2131427661);
                return channelHolder;
            }
            case 1: {
                View itemView = ErrorMessageFormatter.inflate(recyclerView, 2131624215, recyclerView, false);
                ItemViewHolder itemHolder = new ItemViewHolder(itemView);
                itemHolder.titleView = (TextView) itemView.findViewById(2131428716);
                itemHolder.imageView = (ImageView) itemView.findViewById(2131428000);
                itemHolder.badgeView = (ImageView) itemView.findViewById(2131427985);
                itemHolder.cardView = (CardView) itemView.findViewById(2131427661);
                return itemHolder;
            }
            default: {
                View itemView = ErrorMessageFormatter.inflate(recyclerView, 2131624215, recyclerView, false);
                GridViewHolder2 videoHolder = new GridViewHolder2(itemView);
                videoHolder.titleView = (TextView) itemView.findViewById(2131428716);
                videoHolder.imageView = (ImageView) itemView.findViewById(2131428000);
                videoHolder.badgeView = (ImageView) itemView.findViewById(2131427985);
                videoHolder.cardView = (CardView) itemView.findViewById(2131427661);
                return videoHolder;
            }
        }
    }
}
