/*
 * Binds a list of HashMap rows into square image cards for a RecyclerView hosted by either
 * PlaylistFragment or HomeFragment, with the constructor choosing which. onCreateViewHolder
 * inflates the card layout and wires its views into a holder. onBindViewHolder then reads the
 * row's fields through the decoded keys, rewrites the image URL, and loads it with Glide. It also
 * hides the title and the secondary image, sizes the card to a dimension read from the host, and
 * attaches focus and click listeners. The item and imageUrl fields are shared and are overwritten
 * on every bind.
 */
package app.channels;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder;

public final class ChannelAdapter extends recycler.ChannelListState {
    // 0 binds rows for PlaylistFragment, 1 for HomeFragment
    public final int kind;
    public final androidx.fragment.app.Fragment host;
    /**
     * Stored by reference, not copied, so the list's current size drives getItemCount. Each
     * element is cast to HashMap when it is bound.
     */
    public final ArrayList items;
    /**
     * Overwritten on each bind with the row at that position, so it holds the most recently bound
     * row, not any particular visible one.
     */
    public HashMap item = new HashMap();
    /**
     * Like item, this is rewritten on each bind whose row has a non-empty image entry.
     */
    public String imageUrl = "";
    /**
     * One instance is shared by every load that goes through TransitionFactory.create, in both
     * kinds.
     */
    public final imaging.ImageCache cacheStrategy = new imaging.ImageCache(300, true);

    private static String[] keys;
    static {
        String[] arr = new String[9];
        arr[0] = "ScKit-5f958d8cdb78474451eda6e028919dcf";
        arr[1] = "ScKit-b8dff86ccd04412b2c9cbd297ad390b3";
        arr[2] = "ScKit-2b5302e306f9f31aa27eff64744af7a8";
        arr[3] = "ScKit-caf9445723784dedad6f6fb0ea6f8977";
        arr[4] = "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a";
        arr[5] = "ScKit-fd6dbe3f9699881391a3e38945cdaecb";
        arr[6] = "ScKit-cc3f196b015a8645d21de54e4de913ee";
        arr[7] = "ScKit-b6d315da21f659091464fd940f906476";
        arr[8] = "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db";
        // The decoded values go into a separate array and are only assigned to keys at the end, so
        // keys is never observed partly filled. Each index is decoded independently, so the order
        // of the calls has no effect.
        String[] decoded = new String[9];
        decoded[6] = StringDecoder.decode(arr[6]);
        decoded[2] = StringDecoder.decode(arr[2]);
        decoded[7] = StringDecoder.decode(arr[7]);
        decoded[1] = StringDecoder.decode(arr[1]);
        decoded[0] = StringDecoder.decode(arr[0]);
        decoded[5] = StringDecoder.decode(arr[5]);
        decoded[8] = StringDecoder.decode(arr[8]);
        decoded[4] = StringDecoder.decode(arr[4]);
        decoded[3] = StringDecoder.decode(arr[3]);
        keys = decoded;
    }

    public ChannelAdapter(PlaylistFragment activity, ArrayList list) {
        this.kind = 0;
        this.host = activity;
        this.items = list;
    }

    public ChannelAdapter(HomeFragment frag, ArrayList list) {
        this.kind = 1;
        this.host = frag;
        this.items = list;
    }

    @Override
    public final recycler.BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Both branches inflate the same layout and look up the same four ids. They differ only in
        // the holder type and in which holder field receives card_image.
        switch (this.kind) {
            case 0: {
                View view = views.ErrorMessageFormatter.inflate(parent, 2131624215, parent, false);
                ChannelViewHolder3 holder = new ChannelViewHolder3(view);
                holder.title = view.findViewById(R.id.card_title);
                holder.icon = view.findViewById(R.id.card_image);
                holder.thumbnail = view.findViewById(R.id.logo);
                holder.card = view.findViewById(R.id.main_layout);
                return holder;
            }
            default: {
                View view = views.ErrorMessageFormatter.inflate(parent, 2131624215, parent, false);
                CardHolder holder = new CardHolder(view);
                holder.title = view.findViewById(R.id.card_title);
                // The thumbnail and icon fields are swapped here compared with kind 0. Both kinds
                // still load the image into card_image and hide logo.
                holder.thumbnail = view.findViewById(R.id.card_image);
                holder.icon = view.findViewById(R.id.logo);
                holder.card = view.findViewById(R.id.main_layout);
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(recycler.BaseViewHolder holder, int position) {
        // Shown instead of a network image when the row's image entry is an empty string.
        Integer placeholderImage = 2131232676;
        // Read by use: K8 names the row's image entry, K0 its title and K1 a tag value. K2 and K4
        // are preference names. K7, K5 and K3 are regex patterns, and K6 is a replacement.
        String K0 = Array.get(keys, 0).toString();
        String K1 = Array.get(keys, 1).toString();
        String K2 = Array.get(keys, 2).toString();
        String K3 = Array.get(keys, 3).toString();
        String K4 = Array.get(keys, 4).toString();
        String K5 = Array.get(keys, 5).toString();
        String K6 = Array.get(keys, 6).toString();
        String K7 = Array.get(keys, 7).toString();
        androidx.fragment.app.Fragment context = this.host;
        String K8 = Array.get(keys, 8).toString();
        switch (this.kind) {
            case 0: {
                ChannelViewHolder3 vh = (ChannelViewHolder3) holder;
                this.item = (HashMap) this.items.get(position);
                String imgUrl = (String) this.item.get(K8);
                if (imgUrl.equals("")) {
                    RequestBuilder<Drawable> request = Glide.with(((PlaylistFragment) context).requireContext())
                            .load(placeholderImage)
                            .fitCenter();
                    request.transition(imaging.TransitionFactory.create(this.cacheStrategy)).into(vh.icon);
                } else {
                    this.imageUrl = (String) this.item.get(K8);
                    // replaceAll treats K7, K5 and K3 as regular expressions, and each step sees
                    // the previous step's output, so reordering them can change the URL. The last
                    // step substitutes the preference stored under K4 after passing it through
                    // Encrypt.decrypt, using "" when that preference is absent.
                    this.imageUrl = this.imageUrl.replaceAll(K7, K6);
                    this.imageUrl = this.imageUrl.replaceAll(K5, "");
                    this.imageUrl = this.imageUrl.replaceAll(K3, Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(K4, "")));
                    // When the K2 preference is true, the image loads at a forced 6x6 size with
                    // centerCrop and no transition or placeholder. Otherwise it loads at full size
                    // with fitCenter, the shared transition and a placeholder.
                    boolean usesAlt = com.bumptech.glide.d_2.getInstance().getBoolean(K2, false);
                    if (usesAlt) {
                        RequestBuilder<Drawable> request = Glide.with(((PlaylistFragment) context).requireContext())
                                .load(this.imageUrl).override(6, 6)
                                .centerCrop();
                        request.into(vh.icon);
                    } else {
                        // Any exception thrown while building or starting this load is swallowed,
                        // so binding still continues to the card setup below.
                        try {
                            RequestBuilder<Drawable> request = Glide.with(((PlaylistFragment) context).requireContext())
                                    .load(this.imageUrl).fitCenter()
                                    .transition(imaging.TransitionFactory.create(this.cacheStrategy))
                                    .placeholder(2131232676);
                            request.into(vh.icon);
                        } catch (Exception e) {
                        }
                    }
                }

                // The secondary image view keeps the row's K1 value as its tag even though it is
                // hidden.
                vh.thumbnail.setTag(this.item.get(K1));
                vh.thumbnail.setVisibility(View.GONE);
                View cardView = vh.card;
                cardView.setBackgroundResource(2131232777);
                cardView.setFocusable(true);
                // The card's tag is the adapter position at bind time.
                cardView.setTag(position);
                TextView title = vh.title;
                // The text is still set so it is present on the view, but the title is never shown
                // in either kind.
                title.setVisibility(View.GONE);
                title.setText((CharSequence) this.item.get(K0));

                // The cast requires the card's layout params to be FrameLayout params. Width and
                // height both take posterWidth, so the card is square.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                lp.width = ((PlaylistFragment) context).posterWidth;
                lp.height = ((PlaylistFragment) context).posterWidth;
                cardView.setLayoutParams(lp);
                // The integer passed to each listener selects its variant: kind 0 uses 0 and 12,
                // and kind 1 uses 8 and 23.
                cardView.setOnFocusChangeListener(new FocusDispatcher(0, this, vh));
                cardView.setOnClickListener(new actions.ItemClickAction(this, 12));
                break;
            }
            // Mirrors case 0 with HomeFragment as host. Because CardHolder's fields are swapped,
            // the image loads into thumbnail, which is card_image, and icon, which is logo, gets
            // hidden.
            default: {
                CardHolder vh = (CardHolder) holder;
                this.item = (HashMap) this.items.get(position);
                String imgUrl = (String) this.item.get(K8);
                if (imgUrl.equals("")) {
                    RequestBuilder<Drawable> request = Glide.with(((HomeFragment) context).requireContext())
                            .load(placeholderImage)
                            .fitCenter();
                    request.transition(imaging.TransitionFactory.create(this.cacheStrategy)).into(vh.thumbnail);
                } else {
                    this.imageUrl = (String) this.item.get(K8);
                    this.imageUrl = this.imageUrl.replaceAll(K7, K6);
                    this.imageUrl = this.imageUrl.replaceAll(K5, "");
                    this.imageUrl = this.imageUrl.replaceAll(K3, Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(K4, "")));
                    boolean usesAlt = com.bumptech.glide.d_2.getInstance().getBoolean(K2, false);
                    if (usesAlt) {
                        RequestBuilder<Drawable> request = Glide.with(((HomeFragment) context).requireContext())
                                .load(this.imageUrl).override(6, 6)
                                .centerCrop();
                        request.into(vh.thumbnail);
                    } else {
                        try {
                            RequestBuilder<Drawable> request = Glide.with(((HomeFragment) context).requireContext())
                                    .load(this.imageUrl).fitCenter()
                                    .transition(imaging.TransitionFactory.create(this.cacheStrategy))
                                    .placeholder(2131232676);
                            request.into(vh.thumbnail);
                        } catch (Exception e) {
                        }
                    }
                }

                vh.icon.setTag(this.item.get(K1));
                vh.icon.setVisibility(View.GONE);
                View cardView = vh.card;
                cardView.setBackgroundResource(2131232777);
                cardView.setFocusable(true);
                cardView.setTag(position);
                TextView title = vh.title;
                title.setVisibility(View.GONE);
                title.setText((CharSequence) this.item.get(K0));

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                // Cards here are square and sized to HomeFragment's itemSizeSmall instead of
                // posterWidth.
                lp.width = ((HomeFragment) context).itemSizeSmall;
                lp.height = ((HomeFragment) context).itemSizeSmall;
                cardView.setLayoutParams(lp);
                cardView.setOnFocusChangeListener(new FocusDispatcher(8, this, vh));
                cardView.setOnClickListener(new actions.ItemClickAction(this, 23));
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both kinds return the size of the same list.
        switch (this.kind) {
            case 0: return this.items.size();
            default: return this.items.size();
        }
    }
}
