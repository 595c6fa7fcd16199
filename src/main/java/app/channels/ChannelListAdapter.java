/*
 * Binds each entry of the items list, each a HashMap, to a freshly inflated grid tile with a
 * title, a poster loaded through Glide and a favorite marker. getView reads the tile width, the
 * grid rows, the repository and the session key from the owning ChannelListFragment. A stored
 * boolean setting picks one of two display modes. Poster addresses are rewritten by three
 * replaceAll passes, the last inserting a decrypted stored value. Every map key and setting name
 * comes from the static lookupStrings table, which is filled when the class loads, before any
 * instance exists.
 */
package app.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;

import app.db.DatabaseHelper2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder;
import channels.ChannelListFragment;

public final class ChannelListAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList items;
    public HashMap currentItem;
    public final ChannelListFragment owner;


    // Decodes the protected string table once, when the class is loaded
    static {
        // Entries are assigned out of index order, but only the index matters, since getView reads
        // each one by position.
        String[] encodedStrings = new String[13];
        encodedStrings[4] = "ScKit-caf9445723784dedad6f6fb0ea6f8977";
        encodedStrings[3] = "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a";
        encodedStrings[8] = "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db";
        encodedStrings[12] = "ScKit-993e73569a9353f59a97940b24098f40";
        encodedStrings[10] = "ScKit-5f958d8cdb78474451eda6e028919dcf";
        encodedStrings[5] = "ScKit-fd6dbe3f9699881391a3e38945cdaecb";
        encodedStrings[9] = "ScKit-1e7eda607dda485ef05558d4a79b139e";
        encodedStrings[6] = "ScKit-cc3f196b015a8645d21de54e4de913ee";
        encodedStrings[7] = "ScKit-b6d315da21f659091464fd940f906476";
        encodedStrings[11] = "ScKit-f2bcb465bd542040a9dccd64ea37866c";
        encodedStrings[2] = "ScKit-2b5302e306f9f31aa27eff64744af7a8";
        encodedStrings[0] = "ScKit-53f2abcd4369827d50d077e727aeb166";
        encodedStrings[1] = "ScKit-b8dff86ccd04412b2c9cbd297ad390b3";
        // lookupStrings points at this same array, so the in-place loop below fills the static
        // table, replacing each entry with the result of StringDecoder.decodeString.
        lookupStrings = encodedStrings;

        for (int decodeStringIndex = 0; decodeStringIndex < encodedStrings.length; decodeStringIndex++) {
            encodedStrings[decodeStringIndex] = StringDecoder.decodeString(encodedStrings[decodeStringIndex]);
        }
    }


    /**
     * currentItem starts as an empty map, so the field is non-null before the first getView call.
     */
    public ChannelListAdapter(ChannelListFragment owner, Context context, ArrayList items) {
        this.owner = owner;
        this.currentItem = new HashMap();
        this.context = context;
        this.items = items;
    }


    @Override
    public final int getCount() {
        // The count follows the live list, so rows the owner adds or removes show once the adapter
        // is notified.
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Always returns null; row data is read straight from items inside getView.
        return null;
    }


    @Override
    public final long getItemId(int i) {
        return 0;
    }


    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        new DatabaseHelper2(this.context);
        FrameLayout.LayoutParams layoutParams;
        View itemView = ((LayoutInflater) this.context.getSystemService(Array.get(lookupStrings, 0).toString())).inflate(R.layout.gridview_itemstvcat, viewGroup, false);
        this.currentItem = (HashMap) this.items.get(position);
        TextView titleText = itemView.findViewById(R.id.movietitle);
        ImageView posterImage = itemView.findViewById(R.id.movieposter);
        ImageView favoriteImage = itemView.findViewById(R.id.favimage2);
        // The marker starts hidden, and only the status check at the end can make it visible.
        favoriteImage.setVisibility(View.GONE);
        favoriteImage.setTag(this.currentItem.get(Array.get(lookupStrings, 1).toString()));
        ChannelListFragment owner = this.owner;
        String selectedId = owner.selectedId;
        layoutParams = (FrameLayout.LayoutParams) posterImage.getLayoutParams();
        // This chained assignment makes the poster square, with both sides equal to
        // owner.itemWidth.
        layoutParams.height =
        layoutParams.width = owner.itemWidth;
        posterImage.setLayoutParams(layoutParams);
        // When the stored flag is true, the title is a fixed prefix plus the row position
        // (position 3 gives the prefix followed by "3") and images are center-cropped. Otherwise
        // the row's own title is shown and images are fit-centered.
        if (com.bumptech.glide.d_2.getInstance().getBoolean(Array.get(lookupStrings, 2).toString(), false)) {
            titleText.setText(new StringBuilder(Array.get(lookupStrings, 9).toString()).append(String.valueOf(position)).toString());
            // An empty image entry loads the bundled placeholder instead of making a network
            // request.
            if (((String) this.currentItem.get(Array.get(lookupStrings, 8).toString())).equals("")) {
                Glide.with(this.context).load(R.drawable.placeholder).centerCrop().override(6, 9).into(posterImage);
            }
            else
            {
                // The passes treat their patterns as regular expressions: the first swaps one
                // pattern for another, the second strips a pattern, and the third substitutes the
                // decrypted stored setting, which is read with an empty default.
                String imageUrl = ((String) this.currentItem.get(Array.get(lookupStrings, 8).toString())).replaceAll(Array.get(lookupStrings, 7).toString(), Array.get(lookupStrings, 6).toString()).replaceAll(Array.get(lookupStrings, 5).toString(), "").replaceAll(Array.get(lookupStrings, 4).toString(), Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(Array.get(lookupStrings, 3).toString(), "")));
                try
                {
                    // Any exception raised while starting the load is swallowed, so one bad
                    // address does not stop the row from being returned.
                    Glide.with(this.context).load(imageUrl).centerCrop().override(6, 6).placeholder(R.drawable.placeholder).into(posterImage);
                }
                catch (Exception ignored)
                {
                }
            }
        }
        else
        {
            titleText.setText((CharSequence) this.currentItem.get(Array.get(lookupStrings, 10).toString()));
            if (((String) this.currentItem.get(Array.get(lookupStrings, 8).toString())).equals(""))
            {
                Glide.with(this.context).load(R.drawable.placeholder).fitCenter().into(posterImage);
            }
            else
            {
                // This uses the same three-pass rewrite as the flag-true branch; only the image
                // scaling differs.
                String imageUrl = ((String) this.currentItem.get(Array.get(lookupStrings, 8).toString())).replaceAll(Array.get(lookupStrings, 7).toString(), Array.get(lookupStrings, 6).toString()).replaceAll(Array.get(lookupStrings, 5).toString(), "").replaceAll(Array.get(lookupStrings, 4).toString(), Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(Array.get(lookupStrings, 3).toString(), "")));
                try
                {
                    Glide.with(this.context).load(imageUrl).fitCenter().placeholder(R.drawable.placeholder).into(posterImage);
                }
                catch (Exception ignored)
                {
                }
            }
        }
        owner = this.owner;
        // The marker is shown only when the stored state of this item matches
        if (owner.channelRepository.getFavoriteStatus((String) ((HashMap) owner.gridItems.get(position)).get(Array.get(lookupStrings, 1).toString()), owner.sessionInfo.sessionKey, Array.get(lookupStrings, 11).toString()).equals(Array.get(lookupStrings, 12).toString())) { favoriteImage.setVisibility(View.VISIBLE); } else favoriteImage.setVisibility(View.GONE);
        return itemView;
    }


    /**
     * Filled once by the static initializer; entries 0 to 12 hold the fixed keys and values that
     * getView reads.
     */
    private static String[] lookupStrings;
}
