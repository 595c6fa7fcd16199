/*
 * Backs a RecyclerView whose layout and binding depend on the kind number passed to the
 * constructor. Kind 0 builds rows that each hold a nested RecyclerView; kinds 1, 2 and every other
 * value build poster cards from HashMap rows. onCreateViewHolder picks the holder class by kind,
 * and onBindViewHolder casts back to that same class, so the two switches must stay in step. Map
 * keys come from the static keys table, which is filled once when the class loads and read by
 * index. Kind 0 rows copy the host fragment's cached entries into the host's own lists and hand
 * those lists to new nested adapters, so binding changes state shared with PlaylistFragment.
 */
package app.channels;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.ORPlayerLinearLayoutManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder3;

/**
 * Instances of this class are also created as the nested adapter for three of the kind 0 row
 * types, with kinds 2, 3 and 1.
 */
public final class CategoryAdapter extends recycler.ChannelListState {
    /**
     * Holds 32 strings read by position: index 0 is the setting name passed to getBoolean, 1 to 3
     * are the title, tag and image keys read on every poster bind, and the rest are used only by
     * kind 0 rows.
     */
    private static String[] keys;

    /**
     * Overwritten with the row map at each bind, so after a pass it holds whichever position was
     * bound last, not necessarily the one on screen or in focus. Listeners built in
     * onBindViewHolder receive this adapter rather than the row.
     */
    public HashMap currentItem = new HashMap();
    /**
     * Supplies the Context for Glide, the poster dimensions, and the shared item lists that kind 0
     * rows read and rebuild.
     */
    public final PlaylistFragment host;
    /**
     * Rows bound by position. For kind 0, each element must be a HashMap with String values under
     * keys 4 and 5, or the casts, toUpperCase and equals calls throw.
     */
    public final ArrayList items;
    /**
     * Fixed for the adapter's lifetime and checked by every overridden method to choose layout and
     * binding.
     */
    public final int kind;

    static {
        // Each entry is passed through StringDecoder3.decode and stored at the same index of the
        // decoded array.
        String[] encoded = {
                "ScKit-2b5302e306f9f31aa27eff64744af7a8",
                "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-335097c758b46a42d3da22b27d435c6b",
                "ScKit-34ce9e5e82227ec08a3600a425fc08ff",
                "ScKit-295709f7bf2b111e29419149dc3b4e83",
                "ScKit-2f30071235c3ac077ad2e89fc2550e3e",
                "ScKit-498f701750e331a433a5ff8a3caec86b",
                "ScKit-a978a659d7ffa08033a9506b95a8fe93",
                "ScKit-578fcb4fb8425d0382eb1baf8f39df98",
                "ScKit-8c0fd0b042698180e4f25ad4331b89fe",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a",
                "ScKit-1798431462646c390614c970d592050b",
                "ScKit-31340df70e48e71bc8355ae571c6d5d8",
                "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
                "ScKit-b08dc634b094b535e681df0f0d91bb0b",
                "ScKit-74926a5340a6289badfe9985ed60806e",
                "ScKit-1af31c67b20e34066686a49becd483d1",
                "ScKit-8e94f0d4cb8067621b52337bd4fe06a7",
                "ScKit-aa5a65468f0885191009ca4ab62fa3c1",
                "ScKit-e26e1a7e4e965758670b9cf580231707",
                "ScKit-eced20a14175e5f03704b4b59b207c3f",
                "ScKit-8eba2909dc7762e75e9141b5de143d1c",
                "ScKit-cbc62e851758be5290d7460d6bcaff16",
                "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-ef7d2a08ad36924baacf873dddfad7ab",
                "ScKit-d0aeb1908d7a6dab8920c8e7f5a11b17",
                "ScKit-120eca701cd8f94c9ca6897316ee6c3c",
                "ScKit-a60f14b66dbb797e755de92ebb9a49e8"
        };
        // Sized to match the 32 inputs. The decode calls below may run in any order because each
        // writes only its own slot, but every slot must end up non-null, since
        // Array.get(...).toString() on a null slot throws at bind time.
        String[] decoded = new String[32];
        decoded[17] = StringDecoder3.decode(encoded[17]);
        decoded[26] = StringDecoder3.decode(encoded[26]);
        decoded[24] = StringDecoder3.decode(encoded[24]);
        decoded[16] = StringDecoder3.decode(encoded[16]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[22] = StringDecoder3.decode(encoded[22]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[18] = StringDecoder3.decode(encoded[18]);
        decoded[31] = StringDecoder3.decode(encoded[31]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[14] = StringDecoder3.decode(encoded[14]);
        decoded[20] = StringDecoder3.decode(encoded[20]);
        decoded[12] = StringDecoder3.decode(encoded[12]);
        decoded[28] = StringDecoder3.decode(encoded[28]);
        decoded[11] = StringDecoder3.decode(encoded[11]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[23] = StringDecoder3.decode(encoded[23]);
        decoded[29] = StringDecoder3.decode(encoded[29]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[25] = StringDecoder3.decode(encoded[25]);
        decoded[15] = StringDecoder3.decode(encoded[15]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[21] = StringDecoder3.decode(encoded[21]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[30] = StringDecoder3.decode(encoded[30]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[19] = StringDecoder3.decode(encoded[19]);
        decoded[13] = StringDecoder3.decode(encoded[13]);
        decoded[27] = StringDecoder3.decode(encoded[27]);
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        // Assigned only after every slot is filled, and class initialisation completes before any
        // instance method can read the table.
        keys = decoded;
    }

    /**
     * Every branch stores the same host and list. Kind 1 alone keeps the field-initialiser map
     * instead of allocating another, so currentItem starts as an empty HashMap for every kind.
     * Unknown kinds are not rejected and behave like the default branch.
     */
    public CategoryAdapter(PlaylistFragment paramPlaylistFragment, ArrayList paramArrayList, int paramInt) {
        this.kind = paramInt;
        switch (paramInt) {
            default:
                this.host = paramPlaylistFragment;
                this.items = paramArrayList;
                this.currentItem = new HashMap();
                return;
            case 1:
                this.host = paramPlaylistFragment;
                this.items = paramArrayList;
                return;
            case 2:
                this.host = paramPlaylistFragment;
                this.items = paramArrayList;
                this.currentItem = new HashMap();
                return;
            case 3:
                this.host = paramPlaylistFragment;
                this.items = paramArrayList;
                this.currentItem = new HashMap();
                return;
            case 0:
                break;
        }
        this.host = paramPlaylistFragment;
        this.items = paramArrayList;
        this.currentItem = new HashMap();
    }

    /**
     * Every kind reports the size of items, so a kind 0 adapter shows one nested row per element,
     * and an empty list shows nothing.
     */
    @Override
    public int getItemCount() {
        switch (this.kind) {
            default:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 0:
                break;
        }
        return this.items.size();
    }

    /**
     * Reads the four keys used by all kinds first, then dispatches on kind. Case 0 fills a row
     * header and nested list; cases 1 and 2 bind posters into their own holder classes; every
     * other kind, including 3, falls through to the ProgramViewHolder code after the switch.
     */
    @Override
    public void onBindViewHolder(recycler.BaseViewHolder holder, final int n) {
        int kind = this.kind;
        String configKey = Array.get(keys, 0).toString();
        String titleKey = Array.get(keys, 1).toString();
        String tagKey = Array.get(keys, 2).toString();
        final PlaylistFragment context = this.host;
        String imageKey = Array.get(keys, 3).toString();
        switch (kind) {
            case 0:
                {
                    // Each row hosts a nested horizontal list chosen by the row's type
                    final EpgViewHolder epgViewHolder = (EpgViewHolder) holder;
                    // The row is stored in currentItem as well as held locally, and the type
                    // comparisons below read it back through currentItem.
                    HashMap row = this.currentItem = (HashMap) this.items.get(n);
                    epgViewHolder.titleView.setText(((String) row.get(Array.get(keys, 4).toString())).toUpperCase());
                    String typeKey = Array.get(keys, 5).toString();
                    // The row type is tested in order against keys 6, 7, 16, 28, 29, 30 and 31,
                    // and the first match wins. A row matching none of them gets a title but no
                    // adapter or listener from this bind.
                    boolean isFirstType = ((String) this.currentItem.get(typeKey)).equals(Array.get(keys, 6).toString());
                    RecyclerView recyclerView = epgViewHolder.recyclerView;
                    if (isFirstType) {
                        context.getContext();
                        // Passes host.filteredItems itself with no copy, so this row shows
                        // whatever list the host currently holds there.
                        recyclerView.setAdapter(new ChannelAdapter(context, context.filteredItems));
                        // A new listener is added on every bind of this row. It is built with 0,
                        // and the later branches pass 1 to 6 in the same order as their type
                        // tests.
                        recyclerView.addOnScrollListener(new ScrollStateListener(0));
                        return;
                    }
                    boolean isSecondType = ((String) this.currentItem.get(typeKey)).equals(Array.get(keys, 7).toString());
                    String key8 = Array.get(keys, 8).toString();
                    String key9 = Array.get(keys, 9).toString();
                    String key10 = Array.get(keys, 10).toString();
                    if (isSecondType) {
                        // Cleared before refilling so that binding this row again does not append
                        // a second copy of every entry. Anything else holding movieItems sees the
                        // same change.
                        context.movieItems.clear();
                        // Each D5.CacheRow becomes one HashMap: its twelve fields a to l go under
                        // twelve keys. Keys 1 to 3 are reused so that a kind 2 CategoryAdapter
                        // finds title, tag and image where it reads them. For example, three
                        // cached rows yield three maps in movieItems.
                        for (int i = 0; i < context.categoryItems.size(); i++) {
                            HashMap hashMap = new HashMap();
                            hashMap.put(key10, ((D5.CacheRow) context.categoryItems.get(i)).a);
                            hashMap.put(titleKey, ((D5.CacheRow) context.categoryItems.get(i)).b);
                            hashMap.put(Array.get(keys, 11).toString(), ((D5.CacheRow) context.categoryItems.get(i)).c);
                            hashMap.put(tagKey, ((D5.CacheRow) context.categoryItems.get(i)).d);
                            hashMap.put(imageKey, ((D5.CacheRow) context.categoryItems.get(i)).e);
                            hashMap.put(key9, ((D5.CacheRow) context.categoryItems.get(i)).f);
                            hashMap.put(key8, ((D5.CacheRow) context.categoryItems.get(i)).g);
                            hashMap.put(Array.get(keys, 12).toString(), ((D5.CacheRow) context.categoryItems.get(i)).h);
                            // The entry's own type value goes under the same key that outer rows
                            // are tested with.
                            hashMap.put(typeKey, ((D5.CacheRow) context.categoryItems.get(i)).i);
                            hashMap.put(Array.get(keys, 13).toString(), ((D5.CacheRow) context.categoryItems.get(i)).j);
                            hashMap.put(Array.get(keys, 14).toString(), ((D5.CacheRow) context.categoryItems.get(i)).k);
                            hashMap.put(Array.get(keys, 15).toString(), ((D5.CacheRow) context.categoryItems.get(i)).l);
                            // Rows are appended to the host's movieItems list, which is the list
                            // handed to the nested adapter below.
                            context.movieItems.add(hashMap);
                        }
                        context.getContext();
                        // Kind 2 makes the nested adapter bind ChannelViewHolder4 cards from the
                        // maps just built.
                        recyclerView.setAdapter(new CategoryAdapter(context, context.movieItems, 2));
                        recyclerView.addOnScrollListener(new ScrollStateListener(1));
                        return;
                    }
                    if (((String) this.currentItem.get(typeKey)).equals(Array.get(keys, 16).toString())) {
                        // Uses the same clear-then-rebuild order as movieItems, fed from
                        // backupItems.
                        context.seriesItems.clear();
                        // D5.ChannelEntry2 has sixteen fields, a to p. Keys 10, 1, 9, 8 and 5 are
                        // shared with the movie maps, and keys 17 to 27 are used only by this
                        // list.
                        for (int i2 = 0; i2 < context.backupItems.size(); i2++) {
                            HashMap hashMap2 = new HashMap();
                            hashMap2.put(key10, ((D5.ChannelEntry2) context.backupItems.get(i2)).a);
                            hashMap2.put(titleKey, ((D5.ChannelEntry2) context.backupItems.get(i2)).b);
                            hashMap2.put(Array.get(keys, 17).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).c);
                            hashMap2.put(Array.get(keys, 18).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).d);
                            hashMap2.put(Array.get(keys, 19).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).e);
                            hashMap2.put(Array.get(keys, 20).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).f);
                            hashMap2.put(Array.get(keys, 21).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).g);
                            hashMap2.put(Array.get(keys, 22).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).h);
                            hashMap2.put(Array.get(keys, 23).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).i);
                            hashMap2.put(Array.get(keys, 24).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).j);
                            hashMap2.put(key9, ((D5.ChannelEntry2) context.backupItems.get(i2)).k);
                            hashMap2.put(key8, ((D5.ChannelEntry2) context.backupItems.get(i2)).l);
                            hashMap2.put(Array.get(keys, 25).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).m);
                            hashMap2.put(Array.get(keys, 26).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).n);
                            hashMap2.put(Array.get(keys, 27).toString(), ((D5.ChannelEntry2) context.backupItems.get(i2)).o);
                            hashMap2.put(typeKey, ((D5.ChannelEntry2) context.backupItems.get(i2)).p);
                            context.seriesItems.add(hashMap2);
                        }
                        context.getContext();
                        // MediaGridAdapter receives mode 1 here, and mode 2 and mode 0 in the
                        // later series branches.
                        recyclerView.setAdapter(new MediaGridAdapter(context, context.seriesItems, 1));
                        recyclerView.addOnScrollListener(new ScrollStateListener(2));
                        return;
                    }
                    if (((String) this.currentItem.get(typeKey)).equals(Array.get(keys, 28).toString())) {
                        context.getContext();
                        // The second movie list is passed as it stands, without the rebuild done
                        // for movieItems. Kind 3 sends its binding to the ProgramViewHolder path
                        // at the end of onBindViewHolder.
                        recyclerView.setAdapter(new CategoryAdapter(context, context.secondMovieItems, 3));
                        recyclerView.addOnScrollListener(new ScrollStateListener(3));
                    } else if (((String) this.currentItem.get(typeKey)).equals(Array.get(keys, 29).toString())) {
                        context.getContext();
                        recyclerView.setAdapter(new MediaGridAdapter(context, context.secondSeriesItems, 2));
                        recyclerView.addOnScrollListener(new ScrollStateListener(4));
                    } else if (((String) this.currentItem.get(typeKey)).equals(Array.get(keys, 30).toString())) {
                        context.getContext();
                        // Kind 1 binds GridViewHolder2 cards, the only kind that also installs a
                        // long-click handler.
                        recyclerView.setAdapter(new CategoryAdapter(context, context.thirdMovieItems, 1));
                        recyclerView.addOnScrollListener(new ScrollStateListener(5));
                    } else if (((String) this.currentItem.get(typeKey)).equals(Array.get(keys, 31).toString())) {
                        context.getContext();
                        MediaGridAdapter mediaGridAdapter = new MediaGridAdapter(context, context.thirdSeriesItems, 0);
                        recyclerView.setAdapter(mediaGridAdapter);
                        recyclerView.addOnScrollListener(new ScrollStateListener(6));
                    }
                    return;
                }
            case 1:
                {
                    // The cast relies on onCreateViewHolder having made a GridViewHolder2 for kind
                    // 1.
                    final GridViewHolder2 gridViewHolder2 = (GridViewHolder2) holder;
                    this.currentItem = (HashMap) this.items.get(n);
                    // getBoolean returns false when the setting is absent, which selects the
                    // placeholder request. When it is true, override(6, 9) asks Glide for a 6 by 9
                    // pixel decode and no placeholder is shown.
                    if (!com.bumptech.glide.d_2.getInstance().getBoolean(configKey, false)) {
                        Glide.with(context.getContext())
                                .load((String) this.currentItem.get(imageKey)).placeholder(2131232927).centerCrop().into(gridViewHolder2.imageView);
                    } else {
                        Glide.with(context.getContext())
                                .load((String) this.currentItem.get(imageKey)).override(6, 9).centerCrop().into(gridViewHolder2.imageView);
                    }
                    // The row's tag value is attached to the badge view as its View tag, although
                    // the badge itself is hidden.
                    gridViewHolder2.badgeView.setTag(this.currentItem.get(tagKey));
                    gridViewHolder2.badgeView.setVisibility(0x8);
                    View card = gridViewHolder2.cardView;
                    // The cast requires the card's parent to be a FrameLayout; any other parent
                    // layout throws ClassCastException here.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getLayoutParams();
                    // Every card takes the host's poster size, so all posters in a list share one
                    // width and height whatever the image size.
                    layoutParams.height = context.posterHeight;
                    layoutParams.width = context.posterWidth;
                    card.setLayoutParams(layoutParams);
                    TextView title = gridViewHolder2.titleView;
                    // The title stays hidden, but its text is still set on every bind, so a
                    // recycled holder never keeps the previous row's text.
                    title.setVisibility(0x8);
                    title.setText((CharSequence) this.currentItem.get(titleKey));
                    card.setBackgroundResource(2131232777);
                    card.setFocusable(true);
                    // The adapter position is stored as a String tag; for example, position 7
                    // becomes "7". The listeners below are given the adapter and holder, not the
                    // position.
                    card.setTag(String.valueOf(n));
                    // FocusDispatcher and ItemClickAction take a selector number: 4 and 16 here, 5
                    // and 17 for kind 2, and 6 and 18 for the fallthrough kinds.
                    card.setOnFocusChangeListener(new FocusDispatcher(4, this, gridViewHolder2));
                    card.setOnClickListener(new actions.ItemClickAction(this, 16));
                    card.setOnLongClickListener(new LongClickHandler(this, 1));
                    return;
                }
            case 2:
                {
                    // Same layout and setup as kind 1 through ChannelViewHolder4's fields, but no
                    // long-click handler is attached.
                    final ChannelViewHolder4 channelViewHolder4 = (ChannelViewHolder4) holder;
                    this.currentItem = (HashMap) this.items.get(n);
                    if (!com.bumptech.glide.d_2.getInstance().getBoolean(configKey, false)) {
                        Glide.with(context.getContext())
                                .load((String) this.currentItem.get(imageKey)).placeholder(2131232927).centerCrop().into(channelViewHolder4.thumbnail);
                    } else {
                        Glide.with(context.getContext())
                                .load((String) this.currentItem.get(imageKey)).override(6, 9).centerCrop().into(channelViewHolder4.thumbnail);
                    }
                    channelViewHolder4.logo.setTag(this.currentItem.get(tagKey));
                    channelViewHolder4.logo.setVisibility(View.GONE);
                    View card = channelViewHolder4.card;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getLayoutParams();
                    layoutParams.height = context.posterHeight;
                    layoutParams.width = context.posterWidth;
                    card.setLayoutParams(layoutParams);
                    card.setBackgroundResource(2131232777);
                    card.setFocusable(true);
                    card.setTag(String.valueOf(n));
                    TextView title = channelViewHolder4.title;
                    title.setVisibility(View.GONE);
                    title.setText((CharSequence) this.currentItem.get(titleKey));
                    card.setOnFocusChangeListener(new FocusDispatcher(5, this, channelViewHolder4));
                    card.setOnClickListener(new actions.ItemClickAction(this, 17));
                    return;
                }
            default:
                break;
        }
        // Reached for kind 3 and any kind outside 0 to 2. The cast holds because
        // onCreateViewHolder's default branch builds a ProgramViewHolder for the same kinds.
        final ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
        this.currentItem = (HashMap) this.items.get(n);
        if (!com.bumptech.glide.d_2.getInstance().getBoolean(configKey, false)) {
            Glide.with(context.getContext())
                    .load((String) this.currentItem.get(imageKey)).placeholder(2131232927).centerCrop().into(programViewHolder.thumbnail);
        } else {
            Glide.with(context.getContext())
                    .load((String) this.currentItem.get(imageKey)).override(6, 9).centerCrop().into(programViewHolder.thumbnail);
        }
        programViewHolder.logo.setTag(this.currentItem.get(tagKey));
        programViewHolder.logo.setVisibility(0x8);
        View card = programViewHolder.card;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getLayoutParams();
        layoutParams.height = context.posterHeight;
        layoutParams.width = context.posterWidth;
        card.setLayoutParams(layoutParams);
        card.setBackgroundResource(2131232777);
        card.setFocusable(true);
        card.setTag(String.valueOf(n));
        TextView title = programViewHolder.title;
        title.setVisibility(0x8);
        title.setText((CharSequence) this.currentItem.get(titleKey));
        card.setOnFocusChangeListener(new FocusDispatcher(6, this, programViewHolder));
        card.setOnClickListener(new actions.ItemClickAction(this, 18));
    }

    /**
     * Ignores the view type argument and decides by kind alone, so every holder one adapter
     * creates has the same class. Kinds other than 0 inflate the same card layout and differ only
     * in holder class and field names.
     */
    @Override
    public recycler.BaseViewHolder onCreateViewHolder(RecyclerView rv, int i) {
        switch (this.kind) {
            default:
                {
                    // Layout 2131624215 is shared by every kind except 0, and must contain
                    // card_title, card_image, logo and main_layout with the view types the casts
                    // assume.
                    View inflatedView = views.ErrorMessageFormatter.inflate(rv, 2131624215, rv, false);
                    ProgramViewHolder pvh = new ProgramViewHolder(inflatedView);
                    pvh.title = (TextView) inflatedView.findViewById(R.id.card_title);
                    pvh.thumbnail = (ImageView) inflatedView.findViewById(R.id.card_image);
                    pvh.logo = (ImageView) inflatedView.findViewById(R.id.logo);
                    pvh.card = (CardView) inflatedView.findViewById(R.id.main_layout);
                    return pvh;
                }
            case 1:
                {
                    View inflatedView2 = views.ErrorMessageFormatter.inflate(rv, 2131624215, rv, false);
                    GridViewHolder2 gvh = new GridViewHolder2(inflatedView2);
                    gvh.titleView = (TextView) inflatedView2.findViewById(R.id.card_title);
                    gvh.imageView = (ImageView) inflatedView2.findViewById(R.id.card_image);
                    gvh.badgeView = (ImageView) inflatedView2.findViewById(R.id.logo);
                    gvh.cardView = (CardView) inflatedView2.findViewById(R.id.main_layout);
                    // titleView is looked up a second time with the same id, which returns the
                    // same view assigned four lines above.
                    gvh.titleView = (TextView) inflatedView2.findViewById(R.id.card_title);
                    return gvh;
                }
            case 2:
                {
                    View inflatedView3 = views.ErrorMessageFormatter.inflate(rv, 2131624215, rv, false);
                    ChannelViewHolder4 cvh4 = new ChannelViewHolder4(inflatedView3);
                    cvh4.title = (TextView) inflatedView3.findViewById(R.id.card_title);
                    cvh4.thumbnail = (ImageView) inflatedView3.findViewById(R.id.card_image);
                    cvh4.logo = (ImageView) inflatedView3.findViewById(R.id.logo);
                    cvh4.card = (CardView) inflatedView3.findViewById(R.id.main_layout);
                    return cvh4;
                }
            case 0:
                {
                    // Kind 0 uses its own layout, holding epg_title and the nested
                    // epg_recyclerview.
                    View inflatedView4 = views.ErrorMessageFormatter.inflate(rv, 2131624214, rv, false);
                    EpgViewHolder evh = new EpgViewHolder(inflatedView4);
                    evh.titleView = (TextView) inflatedView4.findViewById(R.id.epg_title);
                    RecyclerView recyclerView = evh.recyclerView = (RecyclerView) inflatedView4.findViewById(R.id.epg_recyclerview);
                    this.host.getContext();
                    // The layout manager is set once per created holder, while adapters are
                    // swapped in at bind time, so a recycled row keeps its manager.
                    recyclerView.setLayoutManager(new ORPlayerLinearLayoutManager(0));
                    return evh;
                }
        }
    }
}
