/*
 * Adapts a list of maps to poster cards or to category rows. The mode and the fragment's class,
 * both fixed at construction, pick the view holder in onCreateViewHolder. onBindViewHolder then
 * dispatches on the holder's class, so the two choices always agree. Binding stores the current
 * map in item before handing off to bindCard or bindRow, which read it from there. Each category
 * row builds its own card-mode instance of this adapter for its inner list.
 */
package adapters;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.channels.ChannelViewHolder;
import app.channels.ChannelViewHolder2;
import app.channels.DialogItemClickListener;
import app.channels.FavoriteToggleListener;
import app.channels.GridViewHolder;
import app.channels.LayoutListener;
import app.channels.MediaListFragment;
import app.channels.MovieItemClickListener;
import channels.SearchFragment;
import obfuscation.StringDecoder;
import recycler.BaseViewHolder;
import recycler.ChannelListState;
import views.ErrorMessageFormatter;

/**
 * The poster cards of one list row, for the fragment that owns the list.
 * <ul>
 * <li>MediaListFragment (the series browser): cards with the saved-list marker; a click opens the
 * series or toggles it (DialogItemClickListener kind 2), a long press toggles it
 * (FavoriteToggleListener 0).</li>
 * <li>SearchFragment (the films browser): cards with the saved-list marker; a click opens the film
 * or toggles it (MovieItemClickListener), a long press toggles it (FavoriteToggleListener 1).</li>
 * <li>HomeFragment: the cards alone.</li>
 * <li>Mode 2 (SearchFragment): rows, one per category, each a title over its own list of cards
 * made from the fragment's seriesArray; the fragment's loading view goes once a row is laid
 * out.</li>
 * </ul>
 * The item keys are the ones the sibling adapters and the listeners read.
 */
public final class ChannelDataState extends ChannelListState {
    /**
     * Decoded once when the class loads; every lookup below goes by index, so the array's order
     * fixes what each index means.
     */
    private static final String[] keys;

    static {
        String[] encoded = {
                "ScKit-5f958d8cdb78474451eda6e028919dcf", // 0 title
                "ScKit-b08dc634b094b535e681df0f0d91bb0b", // 1 series image
                "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f", // 2 series id
                "ScKit-4a197aae14b67a9d8acf58b865191708", // 3 series saved-list prefix
                "ScKit-84b96675e8a542d9d7f8eba2ff89033a", // 4 saved-list suffix
                "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db", // 5 film image
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", // 6 film id
                "ScKit-c2e73c27d80b51a72b74ee90b80dcce8", // 7 film saved-list prefix
                "ScKit-2b5302e306f9f31aa27eff64744af7a8", // 8 data-saver flag
                "ScKit-335097c758b46a42d3da22b27d435c6b", // 9 category id
                "ScKit-eee5beac00055094a15254418b90b177"  // 10 category title
        };
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = StringDecoder.decode(encoded[i]);
        }
        keys = decoded;
    }

    public final Fragment fragment;
    /**
     * Both constructors set this to the same fragment as fragment.
     */
    public final Fragment owner;
    public final ArrayList items;
    /**
     * The value 2 gives category rows; any other value gives cards.
     */
    public final int mode;
    /** The item bound or clicked last. */
    public HashMap item;
    public HashMap selectedItem;
    public HashMap currentItem;
    public SharedPreferences sharedPrefs;

    public ChannelDataState(Fragment fragment, ArrayList items) {
        // Card mode 0, which the inner list of each category row uses.
        this(fragment, items, 0);
    }

    public ChannelDataState(Fragment fragment, ArrayList items, int mode) {
        this.fragment = fragment;
        this.owner = fragment;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The row layout puts a title over a horizontal list, so each category scrolls sideways
        // while the rows stack vertically.
        if (mode == 2) {
            View row = ErrorMessageFormatter.inflate(parent, 2131624214, parent, false);
            GridViewHolder holder = new GridViewHolder(row);
            holder.titleView = row.findViewById(2131428647);
            holder.recyclerView = row.findViewById(2131428409);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            return holder;
        }
        View card = ErrorMessageFormatter.inflate(parent, 2131624215, parent, false);
        // Series cards get a ChannelViewHolder and every other fragment a ChannelViewHolder2; both
        // use the same card layout and view ids.
        if (fragment instanceof MediaListFragment) {
            ChannelViewHolder holder = new ChannelViewHolder(card);
            holder.titleView = card.findViewById(2131428716);
            holder.posterView = card.findViewById(2131428000);
            holder.iconView = card.findViewById(2131427985);
            holder.cardView = card.findViewById(2131427661);
            return holder;
        }
        ChannelViewHolder2 holder = new ChannelViewHolder2(card);
        holder.titleView = card.findViewById(2131428716);
        holder.thumbView = card.findViewById(2131428000);
        holder.iconView = card.findViewById(2131427985);
        holder.cardView = card.findViewById(2131427661);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Stored in the field because bindCard and bindRow read it there; this step runs before
        // either of them, and the next bind overwrites it.
        item = (HashMap) items.get(position);
        currentItem = item;
        if (mode == 2) {
            bindRow((GridViewHolder) holder);
        } else if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder card = (ChannelViewHolder) holder;
            MediaListFragment series = (MediaListFragment) fragment;
            // A card counts as saved when the fragment's query text contains keys[3], the id and
            // keys[4] in a row; for id 42 the search is for keys[3] + "42" + keys[4].
            bindCard(card.titleView, card.posterView, card.iconView, card.cardView, keys[1], keys[2],
                    series.query.contains(keys[3] + item.get(keys[2]) + keys[4]));
            // The listeners receive the position rather than the map, since item changes with each
            // bind.
            card.cardView.setOnClickListener(new DialogItemClickListener(this, card, position));
            card.cardView.setOnLongClickListener(new FavoriteToggleListener(position, 0, this, card));
        } else {
            ChannelViewHolder2 card = (ChannelViewHolder2) holder;
            // For any fragment other than SearchFragment the marker stays hidden and no click or
            // long-press listeners are set, so those cards only display.
            boolean films = fragment instanceof SearchFragment;
            bindCard(card.titleView, card.thumbView, card.iconView, card.cardView, keys[5], keys[6],
                    films && ((SearchFragment) fragment).pendingUrl.contains(keys[7] + item.get(keys[6]) + keys[4]));
            if (films) {
                SearchFragment filmsFragment = (SearchFragment) fragment;
                // The film address is built from the account's user name and password.
                card.cardView.setOnClickListener(new MovieItemClickListener(this, position, card,
                        filmsFragment.authInfo.username, filmsFragment.authInfo.password, position));
                card.cardView.setOnLongClickListener(new FavoriteToggleListener(position, 1, this, card));
            }
        }
    }

    /** Title, image and the saved-list marker, which the listeners find by the item's id tag. */
    private void bindCard(TextView title, ImageView image, ImageView marker, CardView card, String imageKey,
                          String idKey, boolean saved) {
        title.setText((CharSequence) item.get(keys[0]));
        // requireContext throws if the fragment is detached when a bind happens.
        RequestBuilder<Drawable> request = Glide.with(fragment.requireContext()).load((String) item.get(imageKey));
        // When the boolean under keys[8] is true, the image loads at the fixed override size with
        // no placeholder; otherwise it loads at full size, with a placeholder shown until it
        // arrives.
        if (d_2.getInstance().getBoolean(keys[8], false)) {
            request.override(6, 9);
        } else {
            request.placeholder(2131232676);
        }
        request.centerCrop().into(image);
        marker.setTag(item.get(idKey));
        // Visibility is set on every bind because holders are reused, and a recycled card would
        // otherwise keep the previous item's marker.
        marker.setVisibility(saved ? View.VISIBLE : View.GONE);
        // Cards must be focusable to take focus under D-pad or remote navigation.
        card.setFocusable(true);
    }

    /** A category row: its title and the films of that category from the fragment's seriesArray. */
    private void bindRow(GridViewHolder row) {
        // Mode 2 assumes a SearchFragment, and any other fragment makes this cast throw.
        SearchFragment films = (SearchFragment) fragment;
        // String.valueOf turns a missing title into "null", which shows as "NULL".
        row.titleView.setText(String.valueOf(item.get(keys[10])).toUpperCase());
        ArrayList rowItems = new ArrayList();
        Object category = item.get(keys[9]);
        // The whole seriesArray is scanned for every row bound, and a null array gives an empty
        // row.
        for (int i = 0; films.seriesArray != null && i < films.seriesArray.length(); i++) {
            JSONObject entry = films.seriesArray.optJSONObject(i);
            // Entries that aren't JSON objects are skipped. With a null row category every entry
            // joins the row; otherwise an entry lacking the category key is dropped, because
            // equals against null is false.
            if (entry == null || (category != null && !category.equals(entry.optString(keys[9], null)))) {
                continue;
            }
            HashMap fields = new HashMap();
            // Each field becomes a string through optString, so numbers and nested objects arrive
            // as their text.
            for (Iterator<String> names = entry.keys(); names.hasNext(); ) {
                String name = names.next();
                fields.put(name, entry.optString(name));
            }
            rowItems.add(fields);
        }
        // Each bind builds a new inner adapter in card mode, so the row's cards get the film card
        // binding and its listeners.
        row.recyclerView.setAdapter(new ChannelDataState(films, rowItems));
        row.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, row, 1));
    }
}
