/*
 * Feeds a RecyclerView in one of two modes chosen by the viewType field, with the keys table
 * decoded once in the static block before any binding uses it. In mode 0 each HashMap in items
 * becomes a sized, focusable card whose image is loaded through Glide and whose title and
 * thumbnail are filled but hidden. In any other mode each row shows an upper-cased title above a
 * horizontal nested list. That list's adapter is picked by matching the row's keys[2] value
 * against keys[3], keys[4] and keys[5], and draws on the host's items, watchedItems or
 * favoriteItems. The item field is shared state that every bind overwrites.
 */
package app.channels;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.util.ORPlayerLinearLayoutManager;

import views.ErrorMessageFormatter;
import adapters.ChannelDataState;
import actions.ItemClickAction;
import recycler.BaseViewHolder;
import recycler.ChannelListState;

import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder3;

public final class ItemAdapter extends ChannelListState {
    /**
     * Ten lookup keys, indexed 0 to 9, that binding uses to read values out of each row map and
     * the d_2 settings.
     */
    private static String[] keys;
    public final int viewType;
    public final HomeFragment host;
    /**
     * Holds the map of the most recently bound position, not a per-row value; every
     * onBindViewHolder call replaces it.
     */
    public HashMap item = new HashMap();
    public final ArrayList items;

    // Lookup keys are stored encoded and decoded once when the class loads.
    static {
        String[] encoded = {"ScKit-eee5beac00055094a15254418b90b177", "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-335097c758b46a42d3da22b27d435c6b", "ScKit-34ce9e5e82227ec08a3600a425fc08ff",
                "ScKit-ef7d2a08ad36924baacf873dddfad7ab", "ScKit-d0aeb1908d7a6dab8920c8e7f5a11b17",
                "ScKit-2b5302e306f9f31aa27eff64744af7a8", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-5f958d8cdb78474451eda6e028919dcf"};
        String[] decoded = new String[10];
        // Each slot is filled from the same index of encoded, so the out-of-order calls still
        // leave keys[i] matching encoded[i].
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        keys = decoded;
    }
    
    /**
     * Both branches set host and items; only when viewType is not 1 is item replaced with a fresh
     * map, so either path ends with an empty map.
     */
    public ItemAdapter(HomeFragment host, ArrayList items, int viewType) {
        super();
        this.viewType = viewType;
        if (viewType != 1) {
            this.host = host;
            this.item = new HashMap();
            this.items = items;
            return;
        } else {
            this.host = host;
            this.items = items;
            return;
        }
    }
    
    @Override
    public final int getItemCount() {
        // Both modes return items.size(), so the row count never depends on the mode.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
    
    @Override
    public final void onBindViewHolder(BaseViewHolder surface, int position) {
        int dimension;
        int dimension2;
    
        // The holder casts below rely on onCreateViewHolder switching on this same field, so mode
        // 0 always receives a ResultViewHolder.
        int viewType = this.viewType;
        HomeFragment host2 = this.host;
        switch (viewType) {
            case 0:
                ResultViewHolder resultViewHolder = (ResultViewHolder) surface;
                this.item = (HashMap)this.items.get(position);
                // When the d_2 flag under keys[6] is true (default false), the image request uses
                // override(6, 9) instead of a placeholder.
                if (!d_2.getInstance().getBoolean(keys[6].toString(), false)) {
                    Glide.with(host2.getContext()).load((String)this.item.get(keys[7].toString())).placeholder(2131232927).centerCrop().into(resultViewHolder.logoView);
                } else {
                    Glide.with(host2.getContext()).load((String)this.item.get(keys[7].toString())).override(6, 9).centerCrop().into(resultViewHolder.logoView);
                }
                resultViewHolder.thumbnailView.setTag(this.item.get(keys[8].toString()));
                resultViewHolder.thumbnailView.setVisibility(View.GONE);
                dimension = host2.itemSizeLarge;
                dimension2 = host2.itemSizeSmall;
                CardView cardView = resultViewHolder.cardView;
                // The cast requires the card's parent to be a FrameLayout; otherwise a
                // ClassCastException is thrown.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                // Height comes from itemSizeLarge and width from itemSizeSmall; with host values
                // 300 and 200 the card is 300 tall and 200 wide.
                layoutParams.height = dimension;
                layoutParams.width = dimension2;
                cardView.setLayoutParams(layoutParams);
                cardView.setBackgroundResource(2131232777);
                cardView.setFocusable(true);
                // Stores the position as text, so the fourth row is tagged "3".
                cardView.setTag(String.valueOf(position));
                resultViewHolder.titleView.setVisibility(View.GONE);
                resultViewHolder.titleView.setText((CharSequence)this.item.get(keys[9].toString()));
                cardView.setOnFocusChangeListener(new FocusDispatcher(10, this, resultViewHolder));
                cardView.setOnClickListener(new ItemClickAction(this, 25));
                return;
            default:
                NestedListViewHolder wrapper = (NestedListViewHolder) surface;
                this.item = (HashMap)this.items.get(position);
                // The keys[0] value must be a non-null String, or toUpperCase throws a
                // NullPointerException; the same holds for the keys[2] lookups below.
                wrapper.titleView.setText(((String)this.item.get(keys[0].toString())).toUpperCase());
                String string = ((String)this.item.get(keys[0].toString())).toUpperCase();
                Log.d(keys[1].toString(), string);
                // The first match wins; if none matches, a recycled holder keeps whatever adapter
                // an earlier bind gave its nested list.
                if (((String)this.item.get(keys[2].toString())).equals(keys[3].toString())) {
                    host2.getContext();
                    wrapper.recyclerView.setAdapter(new ChannelAdapter(host2, host2.items));
                    wrapper.recyclerView.addOnScrollListener(new ScrollStateListener(0));
                    return;
                } else if (((String)this.item.get(keys[2].toString())).equals(keys[4].toString())) {
                    host2.getContext();
                    // The watched row reuses this class in mode 0, so its items render as cards.
                    wrapper.recyclerView.setAdapter(new ItemAdapter(host2, host2.watchedItems, 0));
                    wrapper.recyclerView.addOnScrollListener(new ScrollStateListener(1));
                    return;
                } else if (((String)this.item.get(keys[2].toString())).equals(keys[5].toString())) {
                    host2.getContext();
                    wrapper.recyclerView.setAdapter(new ChannelDataState(host2, host2.favoriteItems));
                    wrapper.recyclerView.addOnScrollListener(new ScrollStateListener(2));
                    return;
                } else {
                    return;
                }
        }
    }
    
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The viewType argument is ignored; the field decides which layout and holder are built.
        switch (this.viewType) {
            case 0:
                View itemView = ErrorMessageFormatter.inflate(parent, 2131624215, parent, false);
                BaseViewHolder viewHolder = new ResultViewHolder(itemView);
                ((ResultViewHolder)viewHolder).titleView = (TextView)itemView.findViewById(2131428716);
                ((ResultViewHolder)viewHolder).logoView = (ImageView)itemView.findViewById(2131428000);
                ((ResultViewHolder)viewHolder).thumbnailView = (ImageView)itemView.findViewById(2131427985);
                ((ResultViewHolder)viewHolder).cardView = (CardView)itemView.findViewById(2131427661);
                return viewHolder;
            default:
                View itemView2 = ErrorMessageFormatter.inflate(parent, 2131624214, parent, false);
                BaseViewHolder viewHolder2 = new NestedListViewHolder(itemView2);
                ((NestedListViewHolder)viewHolder2).titleView = (TextView)itemView2.findViewById(2131428647);
                ((NestedListViewHolder)viewHolder2).recyclerView = (RecyclerView)itemView2.findViewById(2131428409);
                this.host.getContext();
                ((NestedListViewHolder)viewHolder2).recyclerView.setLayoutManager(new ORPlayerLinearLayoutManager(0));
                return viewHolder2;
        }
    }

}
