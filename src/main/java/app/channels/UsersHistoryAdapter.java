/*
 * Binds rows of a history list from a list of HashMap rows, using one of two layouts chosen by
 * which constructor built the adapter. Mode 0 works with a HomeFragment host: it inflates a
 * channel row, fills four text views from the row map and loads a thumbnail with Glide. Mode 1
 * works with a UsersHistoryActivity: it inflates a simpler row whose name may be swapped for a
 * label from shared preferences and turned green when it matches a stored value, and it adds a URL
 * line. Every map key and preference name comes from the static keys array by fixed index, so that
 * array's order must not change. Each getView call overwrites the shared currentRow and scratch
 * fields before reading them.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.UsersHistoryActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import app.dispatch.ItemClickHandler;
import obfuscation.StringDecoder3;

public final class UsersHistoryAdapter extends BaseAdapter {
    /**
     * Raw list of rows; getView casts each element to HashMap, so any other element type throws
     * ClassCastException when its row is bound.
     */
    public final ArrayList items;
    /**
     * A HomeFragment in mode 0 and a UsersHistoryActivity in mode 1; only mode 0 reads it, casting
     * it back to HomeFragment to get the Glide context.
     */
    public final Object host;
    /**
     * Fixed by the constructor to 0 or 1; getView treats every value other than 0 as the activity
     * layout.
     */
    public final int mode;
    /**
     * Holds a String in mode 0, the image address being rewritten, and a SharedPreferences in mode
     * 1; it is reassigned before use in each getView call, so nothing carries over between rows.
     * The mode 1 constructor leaves it null until the first row is bound.
     */
    public Object scratch;
    /**
     * The map of the row currently being bound, replaced at the start of every getView call.
     */
    public HashMap currentRow = new HashMap<>();

    /**
     * Filled once by the static block with 34 entries; index 0 is the row's name key and index 1
     * is the service name passed to getSystemService for the inflater.
     */
    private static String[] keys;
    public final Context context;

    // Lookup keys, decoded once from their protected form.
    static {
        String[] encoded = {"ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-53f2abcd4369827d50d077e727aeb166",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-125e3f7134afea31ed3794696b3b7b19", "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-c07dc77dfe051496aa9cd2021767db2a", "ScKit-67f50c46bc2e053583889b4063401fad",
                "ScKit-d0adad78bba1d08470be314f1f91a6b3", "ScKit-4512783de781e246bd969ca2a036f00c",
                "ScKit-75f8771adb28cd245f99a4dbf95c5181", "ScKit-2aa428dc2a5df04419e3a2bfc9a7b07e",
                "ScKit-fd0b6458330c2d49b54b04aeecedbbb6", "ScKit-8349d14b04f495e7ccd5902885819b26",
                "ScKit-db9e94c612e078810189418ef01c93df", "ScKit-128129f125706910d78c44c91fec7b96",
                "ScKit-4fdf1279e5903236bcbafb1ef9ba0011", "ScKit-3cd7e339b91cf434945fd4dcbdfb686e",
                "ScKit-0c37b379195f5ed78ef2b280f61cba33", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7", "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-5b71bd0661fe26414d2a3d750098e516", "ScKit-ef84caa8f14688147f470e024fc7b871",
                "ScKit-6cf77db51a343d265c549ada8fa6885754539b81fc2c4faf60e6281303e95bc2",
                "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b", "ScKit-0df8fd4f37987a831aa90cb241ca7b20",
                "ScKit-fdc5378f019fa4fd66ac65f9baef4469", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-b6d315da21f659091464fd940f906476", "ScKit-cc3f196b015a8645d21de54e4de913ee",
                "ScKit-fd6dbe3f9699881391a3e38945cdaecb",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-caf9445723784dedad6f6fb0ea6f8977", "ScKit-2b5302e306f9f31aa27eff64744af7a8"};
        // Slot i takes the decoded form of encoded entry i, so the indexes used in getView are
        // positions in the encoded array; inserting or removing an entry shifts every later index.
        String[] decoded = new String[34];
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[11] = StringDecoder3.decode(encoded[11]);
        decoded[12] = StringDecoder3.decode(encoded[12]);
        decoded[13] = StringDecoder3.decode(encoded[13]);
        decoded[14] = StringDecoder3.decode(encoded[14]);
        decoded[15] = StringDecoder3.decode(encoded[15]);
        decoded[16] = StringDecoder3.decode(encoded[16]);
        decoded[17] = StringDecoder3.decode(encoded[17]);
        decoded[18] = StringDecoder3.decode(encoded[18]);
        decoded[19] = StringDecoder3.decode(encoded[19]);
        decoded[20] = StringDecoder3.decode(encoded[20]);
        decoded[21] = StringDecoder3.decode(encoded[21]);
        decoded[22] = StringDecoder3.decode(encoded[22]);
        decoded[23] = StringDecoder3.decode(encoded[23]);
        decoded[24] = StringDecoder3.decode(encoded[24]);
        decoded[25] = StringDecoder3.decode(encoded[25]);
        decoded[26] = StringDecoder3.decode(encoded[26]);
        decoded[27] = StringDecoder3.decode(encoded[27]);
        decoded[28] = StringDecoder3.decode(encoded[28]);
        decoded[29] = StringDecoder3.decode(encoded[29]);
        decoded[30] = StringDecoder3.decode(encoded[30]);
        decoded[31] = StringDecoder3.decode(encoded[31]);
        decoded[32] = StringDecoder3.decode(encoded[32]);
        decoded[33] = StringDecoder3.decode(encoded[33]);
        // The field is assigned only after all 34 decode calls return, so an exception from any of
        // them fails class initialization and leaves keys unset.
        UsersHistoryAdapter.keys = decoded;
    }

    /**
     * Mode 0 constructor; scratch starts as an empty string, and the fragment is kept as host for
     * Glide while context is used for inflating.
     */
    public UsersHistoryAdapter(HomeFragment homeFragment, Context context, ArrayList rows) {
        super();
        this.mode = 0;
        this.host = homeFragment;
        this.scratch = "";
        this.context = context;
        this.items = rows;
    }

    /**
     * Mode 1 constructor; callers pass the same activity twice, once as host and once as the
     * context for inflating rows and opening preferences.
     */
    public UsersHistoryAdapter(UsersHistoryActivity hostActivity
        , UsersHistoryActivity contextActivity, ArrayList rows) {
        super();
        this.mode = 1;
        this.host = hostActivity;
        this.context = contextActivity;
        this.items = rows;
    }

    /**
     * Both branches return items.size(), so the row count equals the number of rows in either
     * mode.
     */
    @Override
    public final int getCount() {
        switch (this.mode) {

            case 0: {
                return this.items.size();
            }
            default: {
            }
        }
        return this.items.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0, so row data is reachable only
     * through items or currentRow.
     */
    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {
        int currentMode = this.mode;
        String nameKey = Array.get(UsersHistoryAdapter.keys, 0).toString();
        String inflaterService = Array.get(UsersHistoryAdapter.keys, 1).toString();
        switch (currentMode) {

            case 0: {
                View row = ((LayoutInflater)this.context.getSystemService(inflaterService)).
                    inflate(R.layout.listview_history_ch, parent, false);
                this.currentRow = (HashMap)this.items.get(index);
                TextView nameView = (TextView)row.findViewById(R.id.channel_name_ch_txt);
                TextView categoryView = (TextView)row.findViewById(R.id.text_category);
                TextView datetimeView = (TextView)row.findViewById(R.id.text_channel_datetime);
                TextView detailsView = (TextView)row.findViewById(R.id.text_channels_details);
                ImageView photoView = (ImageView)row.findViewById(R.id.imageview_photo_item);

                // The name value must be a non-null String, since toUpperCase is called on it
                // directly.
                nameView.setText(((String)this.currentRow.get(nameKey)).toUpperCase());
                categoryView.setText(((CharSequence)this.currentRow.get(Array.get(UsersHistoryAdapter.keys, 24)
                    .toString())));
                datetimeView.setText(((CharSequence)this.currentRow.get(Array.get(UsersHistoryAdapter.keys, 25)
                    .toString())));
                detailsView.setText(((CharSequence)this.currentRow.get(Array.get(UsersHistoryAdapter.keys, 26)
                    .toString())));

                // An empty image value shows the iconplay drawable; a missing value throws
                // NullPointerException, because equals is called on it.
                if (((String)this.currentRow.get(Array.get(UsersHistoryAdapter.keys, 27).toString())).
                    equals("")) {
                    Glide.with(((HomeFragment)this.host).getContext()).load(R.drawable.iconplay).fitCenter().into(photoView);
                }
                else {
                    // The stored image value is rewritten in three regex replaceAll steps: matches
                    // of index 28 become index 29's text, matches of index 30 are removed, and
                    // matches of index 32 become the decrypted result of d_2's string for key
                    // index 31, which falls back to an empty string.
                    this.scratch = (String)this.currentRow.get(Array.get(UsersHistoryAdapter.keys, 27).toString());
                    this.scratch = ((String)this.scratch).replaceAll(Array.get(UsersHistoryAdapter.keys, 28)
                        .toString(), Array.get(UsersHistoryAdapter.keys, 29).toString());
                    this.scratch = ((String)this.scratch).replaceAll(Array.get(UsersHistoryAdapter.keys, 30)
                        .toString(), "");
                    this.scratch = ((String)this.scratch).replaceAll(Array.get(UsersHistoryAdapter.keys, 32)
                        .toString(), Encrypt.decrypt(d_2.getInstance().getString(Array.get(UsersHistoryAdapter.keys, 31)
                        .toString(), "")));
                    // The flag under key index 33, false by default, picks the load: false loads
                    // the full image with iconplay as placeholder, true loads it downscaled to 6
                    // by 6 pixels and center-cropped.
                    if (!d_2.getInstance().getBoolean(Array.get(UsersHistoryAdapter.keys, 33).toString(), false)) {
                        // Catches only exceptions thrown while the Glide request is being built;
                        // the load itself runs asynchronously and its failures are not seen here.
                        try {
                            Glide.with(((HomeFragment)this.host)
                                .getContext()).load(((String)this.scratch)).fitCenter().placeholder(R.drawable.iconplay).into(photoView);
                        }
                        catch (Exception e) {
                            // a failed image load leaves the row without a photo
                        }
                    }
                    else {
                        Glide.with(((HomeFragment)this.host)
                            .getContext()).load(((String)this.scratch)).override(6, 6).centerCrop().into(photoView);
                    }
                }
                return row;
            }
            default: {
                // Opens the private preferences file named by index 2; the five label lookups
                // below read from it through scratch.
                this.scratch = this.context.getSharedPreferences(Array.get(UsersHistoryAdapter.keys, 2)
                    .toString(), Context.MODE_PRIVATE);
                View row = ((LayoutInflater)this.context.getSystemService(inflaterService)).inflate(R.layout.
                    listview_history, parent, false);
                this.currentRow = (HashMap)this.items.get(index);
                TextView nameView = (TextView)row.findViewById(R.id.channel_name_epg_txt);
                TextView urlView = (TextView)row.findViewById(R.id.text_channel_url);
                // True when the string d_2 returns for key index 3, falling back to index 4's
                // text, equals the row's name.
                boolean matchesActive = d_2.getInstance().getString(Array.get(UsersHistoryAdapter.keys, 3).toString(), Array.get(
                    UsersHistoryAdapter.keys, 4).toString()).equals(this.currentRow.get(nameKey));
                // Five marker and label-key pairs; the name is tested against the markers in order
                // from first to fifth, and the first marker it contains wins. For example, a name
                // holding both the first and third markers gets the first label.
                String fifthLabelKey = Array.get(UsersHistoryAdapter.keys, 5).toString();
                String fifthMarker = Array.get(UsersHistoryAdapter.keys, 6).toString();
                String fourthLabelKey = Array.get(UsersHistoryAdapter.keys, 7).toString();
                String fourthMarker = Array.get(UsersHistoryAdapter.keys, 8).toString();
                String thirdLabelKey = Array.get(UsersHistoryAdapter.keys, 9).toString();
                String thirdMarker = Array.get(UsersHistoryAdapter.keys, 10).toString();
                String secondLabelKey = Array.get(UsersHistoryAdapter.keys, 11).toString();
                String secondMarker = Array.get(UsersHistoryAdapter.keys, 12).toString();
                String firstLabelKey = Array.get(UsersHistoryAdapter.keys, 13).toString();
                String firstMarker = Array.get(UsersHistoryAdapter.keys, 14).toString();
                // A matching row gets the suffix at index 15 and green text. If the preferences
                // hold no label for the chosen key, getString returns null and concatenation shows
                // the text "null" before the suffix.
                if (matchesActive) {
                    if (((String)this.currentRow.get(nameKey)).contains(firstMarker)) {
                        nameView.setText(((SharedPreferences)this.scratch).getString(firstLabelKey, null) +
                            Array.get(UsersHistoryAdapter.keys, 15).toString());
                    }
                    else if (((String)this.currentRow.get(nameKey)).contains(secondMarker)) {
                        nameView.setText(((SharedPreferences)this.scratch).getString(secondLabelKey, null) +
                            Array.get(UsersHistoryAdapter.keys, 15).toString());
                    }
                    else if (((String)this.currentRow.get(nameKey)).contains(thirdMarker)) {
                        nameView.setText(((SharedPreferences)this.scratch).getString(thirdLabelKey, null) +
                            Array.get(UsersHistoryAdapter.keys, 15).toString());
                    }
                    else if (((String)this.currentRow.get(nameKey)).contains(fourthMarker)) {
                        nameView.setText(((SharedPreferences)this.scratch).getString(fourthLabelKey, null) +
                            Array.get(UsersHistoryAdapter.keys, 15).toString());
                    }
                    else if (((String)this.currentRow.get(nameKey)).contains(fifthMarker)) {
                        nameView.setText(((SharedPreferences)this.scratch).getString(fifthLabelKey, null) +
                            Array.get(UsersHistoryAdapter.keys, 15).toString());
                    }
                    else {
                        nameView.setText(((String)this.currentRow.get(nameKey)) + Array.get(UsersHistoryAdapter
                            .keys, 15).toString());
                    }
                    nameView.setTextColor(Color.GREEN);
                }
                else if (((String)this.currentRow.get(nameKey)).contains(firstMarker)) {
                    nameView.setText(((SharedPreferences)this.scratch).getString(firstLabelKey, null));
                }
                else if (((String)this.currentRow.get(nameKey)).contains(secondMarker)) {
                    nameView.setText(((SharedPreferences)this.scratch).getString(secondLabelKey, null));
                }
                else if (((String)this.currentRow.get(nameKey)).contains(thirdMarker)) {
                    nameView.setText(((SharedPreferences)this.scratch).getString(thirdLabelKey, null));
                }
                else if (((String)this.currentRow.get(nameKey)).contains(fourthMarker)) {
                    nameView.setText(((SharedPreferences)this.scratch).getString(fourthLabelKey, null));
                }
                else if (((String)this.currentRow.get(nameKey)).contains(fifthMarker)) {
                    nameView.setText(((SharedPreferences)this.scratch).getString(fifthLabelKey, null));
                }
                else {
                    nameView.setText(((CharSequence)this.currentRow.get(nameKey)));
                }
                // Index 16 is the row's address key. When that value is present and differs from
                // index 17's text, the line shows the customer_url string, the separator at index
                // 18 and the decrypted address.
                String urlKey = Array.get(UsersHistoryAdapter.keys, 16).toString();
                if (this.currentRow.get(urlKey) != null && !((String)this.currentRow.get(urlKey)).equals(
                    Array.get(UsersHistoryAdapter.keys, 17).toString())) {
                    urlView.setText(this.context.getString(R.string.customer_url) + Array.get(
                        UsersHistoryAdapter.keys, 18).toString() + Encrypt.decrypt(((String)this.currentRow
                        .get(urlKey))));
                }
                else if (L0_2.storedEquals(Array.get(UsersHistoryAdapter.keys, 19).toString(), Array
                    .get(UsersHistoryAdapter.keys, 20).toString(), Array.get(UsersHistoryAdapter.keys, 21)
                    .toString())) {
                    // Without a usable row address, the line shows customer_url followed by index
                    // 22's text when L0_2.storedEquals returns true for indexes 19 to 21;
                    // otherwise it shows index 23's text alone.
                    urlView.setText(this.context.getString(R.string.customer_url) + Array.get(
                        UsersHistoryAdapter.keys, 22).toString());
                }
                else {
                    urlView.setText(Array.get(UsersHistoryAdapter.keys, 23).toString());
                }
                // Every bound row installs a new ItemClickHandler, tied to this adapter with code
                // 21, on the static list view, replacing the previous one; until a row is bound,
                // this code sets no click listener.
                UsersHistoryActivity.listView.setOnItemClickListener(new ItemClickHandler(this,
                    21));
                return row;
            }
        }
    }
}
