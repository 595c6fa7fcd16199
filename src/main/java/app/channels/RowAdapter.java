/*
 * Builds the rows of an adapter-backed list from a list of HashMap rows, using one of several
 * layouts chosen by a view type fixed at construction. getCount reports the list size, and getView
 * inflates a new row, stores the map at the given position in the shared currentRow field, then
 * fills text, the fav icon or the epg_status label from that map. All keys, label pieces and
 * colours come from the static lookupStrings table. View types 2 to 4 also load a stored AppConfig
 * and a favourite flag from two database helpers on every call, and for those types the context
 * must be an Activity.
 */
package app.channels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.internal.measurement.L0_2;
import config.ConfigReader;
import model.AppConfig;
import display.ActivityHelper;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import obfuscation.StringDecoder3;

/**
 * Row values are read with keys from lookupStrings and cast to String or CharSequence, so each row
 * must hold a value of that kind under every key its view type reads. A missing key makes the cast
 * yield null, and the following equals or toUpperCase then throws NullPointerException.
 */
public final class RowAdapter extends BaseAdapter {
    /**
     * Values 0 to 4 select their own branches in getView, and any other value, including a
     * negative one, falls through to the default epg_status layout. The field is final, so one
     * adapter renders a single row kind.
     */
    public final int viewType;
    public final Context context;
    /**
     * Each element must be a HashMap because getView casts it. The list is held as passed, so
     * changes the caller makes show up on the next getCount or getView call.
     */
    public final ArrayList items;
    /**
     * Overwritten at the start of every getView branch before any field is read, so after a call
     * it holds the map of the row rendered last.
     */
    public HashMap currentRow = new HashMap();

    public RowAdapter(int viewType, Context context, ArrayList items) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // Every branch returns items.size(), so the count does not depend on viewType, and getView
        // is then asked for positions 0 to size minus 1.
        switch(this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Returns null for every position, and getItemId returns 0, so code that needs a row's
        // data must index items itself.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

// Encoded keys and labels, decoded once when the class loads; getView refers to them by index.
private static String[] lookupStrings = new String[]
{
    StringDecoder3.decode("ScKit-335097c758b46a42d3da22b27d435c6b"),
    StringDecoder3.decode("ScKit-eee5beac00055094a15254418b90b177"),
    StringDecoder3.decode("ScKit-125e3f7134afea31ed3794696b3b7b19"),
    StringDecoder3.decode("ScKit-25be2e259f70a79e16debc10375ce9f6"),
    StringDecoder3.decode("ScKit-993e73569a9353f59a97940b24098f40"),
    StringDecoder3.decode("ScKit-53f2abcd4369827d50d077e727aeb166"),
    StringDecoder3.decode("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b"),
    StringDecoder3.decode("ScKit-98a7d4a985d301a8ebc039b286cb9898"),
    StringDecoder3.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"),
    StringDecoder3.decode("ScKit-c27b2bcc51d7245d02ad20ca8ce42455"),
    StringDecoder3.decode("ScKit-d780ff94a04a19173fb3d23328f07b67"),
    StringDecoder3.decode("ScKit-7c9cbf84ffde2118e51508ad292fe1a7"),
    StringDecoder3.decode("ScKit-2c541f59922efe28b70db379c174305f"),
    StringDecoder3.decode("ScKit-8f2965360f1baed473f9171d106c013d"),
    StringDecoder3.decode("ScKit-22ad2a6c6214c37232401cbfcfad38a7"),
    StringDecoder3.decode("ScKit-7e1e37eb8760152d7eed266e6d11161a"),
    StringDecoder3.decode("ScKit-13aedf744aea6c7e383c0ca806d3f256"),
    StringDecoder3.decode("ScKit-308580f82a573585356e5a9698cc4fae"),
    StringDecoder3.decode("ScKit-96e52108f42f07405c50cd2ad4fc130c"),
    StringDecoder3.decode("ScKit-69900d3201d8e4249bebead5299adca6"),
    StringDecoder3.decode("ScKit-6380f38ceb2e608799a1a715e5c85a5a"),
    StringDecoder3.decode("ScKit-f1709f79496f60af2cd5cd1ae6df5bbd"),
    StringDecoder3.decode("ScKit-8e010f41b7c62671d51a86c80caf4cab"),
    StringDecoder3.decode("ScKit-80f8abbcb92a079191bd7adcfe8038ec"),
    StringDecoder3.decode("ScKit-9244ba44fdc0cece49c1163935349d51"),
    StringDecoder3.decode("ScKit-42a7d8c624bfbd9c7ff24fcc65c143c9"),
    StringDecoder3.decode("ScKit-3dd4de32ab74b8dff8a4d503003f603c"),
    StringDecoder3.decode("ScKit-4a8cdf5815187d060500068d2eab3519"),
    StringDecoder3.decode("ScKit-b314e1927068a8babf6fc4688e180226"),
    StringDecoder3.decode("ScKit-460c7380649836c470f45b16cfc5eb71"),
    StringDecoder3.decode("ScKit-785a2dda7aab839fcc4434b81d46baf0"),
    StringDecoder3.decode("ScKit-eef3dd952e10bf42e8ff1533e1d80846"),
    StringDecoder3.decode("ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e"),
    StringDecoder3.decode("ScKit-217724d89beb3057133347ef91402bf6"),
    StringDecoder3.decode("ScKit-0b4cb7db5f2b524eb665de28e6536d14"),
    StringDecoder3.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
    StringDecoder3.decode("ScKit-2b79efd516fe63792ce91ae3b694adc4"),
    StringDecoder3.decode("ScKit-5f958d8cdb78474451eda6e028919dcf")
};

    /**
     * convertView is never reused; each call inflates a new view, and the ViewHolder lint warning
     * is suppressed for that reason.
     */
    @SuppressLint({"ViewHolder"})
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.viewType) {
            case 0:
                // The service name at index 5 must resolve to a LayoutInflater because of the
                // cast; every branch inflates its layout the same way.
                View cat_view = ((LayoutInflater)this.context.getSystemService(Array.get(lookupStrings, 5).toString())).inflate(R.layout.cat_row_item, parent, false);
                this.currentRow = (HashMap)this.items.get(position);
                TextView cat_name = cat_view.findViewById(R.id.cat_name);
                ImageView cat_fav = cat_view.findViewById(R.id.cat_fav);
                // The fav icon is shown only when the value under key 36 equals the string at
                // index 4, the same value cases 2 to 4 test the favourite flag against.
                if (((String)this.currentRow.get(Array.get(lookupStrings, 36).toString())).equals(Array.get(lookupStrings, 4).toString())) {
                    cat_fav.setVisibility(View.VISIBLE);
                } else {
                    cat_fav.setVisibility(View.GONE);
                }

                // The name under key 37 is upper-cased with the default locale.
                cat_name.setText(((String)this.currentRow.get(Array.get(lookupStrings, 37).toString())).toUpperCase());
                return cat_view;
            case 1:
                View cat_view_1 = ((LayoutInflater)this.context.getSystemService(Array.get(lookupStrings, 5).toString())).inflate(R.layout.epg_row_item, parent, false);
                this.currentRow = (HashMap)this.items.get(position);
                TextView cat_name_1 = cat_view_1.findViewById(R.id.epg_name);
                ImageView cat_fav_1 = cat_view_1.findViewById(R.id.epg_fav);
                // The formatted value under key 29 is set first, and this text stays on screen if
                // the early return below is taken.
                cat_name_1.setText(ConfigReader.format(((String)this.currentRow.get(Array.get(lookupStrings, 29).toString()))));
                // When the value under key 29 is null or empty, the row returns with no image set
                // on epg_fav.
                if (this.currentRow.get(Array.get(lookupStrings, 29).toString()) == null || ((String)this.currentRow.get(Array.get(lookupStrings, 29).toString())).equals("")) {
                    return cat_view_1;
                } else {
                    // Replaces the first text: for a formatted value F and a value V under key 31,
                    // the label becomes F, then piece 30, then V, then piece 32.
                    cat_name_1.setText(ConfigReader.format(((String)this.currentRow.get(Array.get(lookupStrings, 29).toString()))) + Array.get(lookupStrings, 30).toString() + ((String)this.currentRow.get(Array.get(lookupStrings, 31).toString())) + Array.get(lookupStrings, 32).toString());
                    // The drawable name is the prefix at index 33 followed by the key 29 value in
                    // lower case, so a value of "Abc" gives the prefix plus "abc".
                    String imgURI = Array.get(lookupStrings, 33).toString() + ((String)this.currentRow.get(Array.get(lookupStrings, 29).toString())).toLowerCase();
                    // getIdentifier looks the name up under the resource type at index 34 and the
                    // package at index 35, and returns 0 when no resource matches.
                    cat_fav_1.setImageResource(this.context.getResources().getIdentifier(imgURI, Array.get(lookupStrings, 34).toString(), Array.get(lookupStrings, 35).toString()));
                    return cat_view_1;
                }
            // The ActivityHelper call casts context to Activity, so a plain Context throws
            // ClassCastException in cases 2, 3 and 4.
            case 2:
                (new ActivityHelper((Activity) this.context)).apply();

                // The config is looked up with the fixed keys at indexes 2 and 3 through a new
                // DbHelper, and its playlist field is read without a null check, so the lookup
                // must return an object.
                AppConfig appConfig2 = L0_2.findStoredConfig(Array.get(lookupStrings, 2).toString(), Array.get(lookupStrings, 3).toString(), new DbHelper(this.context, 0));
                View cat_view_2 = ((LayoutInflater)this.context.getSystemService(Array.get(lookupStrings, 5).toString())).inflate(R.layout.series_row_item, parent, false);
                this.currentRow = (HashMap)this.items.get(position);
                TextView cat_name2 = cat_view_2.findViewById(R.id.cat_name);
                ImageView cat_fav2 = cat_view_2.findViewById(R.id.series_fav);
                cat_name2.setText(((String)this.currentRow.get(Array.get(lookupStrings, 1).toString())).toUpperCase());
                // A new ScKitDbHelper is built on every call. Cases 2, 3 and 4 differ only in the
                // second argument passed to getFavoriteFlag, which is index 28, 27 and 26
                // respectively.
                ScKitDbHelper dbcon2 = new ScKitDbHelper(this.context, 1);
                String ch_id2 = (String)this.currentRow.get(Array.get(lookupStrings, 0).toString());
                String playlist2 = appConfig2.playlist;
                // getFavoriteFlag must return a non-null string, since equals is called on its
                // result.
                if (dbcon2.getFavoriteFlag(ch_id2, Array.get(lookupStrings, 28).toString(), playlist2).equals(Array.get(lookupStrings, 4).toString())) {
                    cat_fav2.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, so the icon keeps its space. Case 0 uses GONE instead,
                    // which collapses it.
                    cat_fav2.setVisibility(View.INVISIBLE);
                }

                return cat_view_2;
            case 3:
                // In case 3 the config is loaded before ActivityHelper is applied, the reverse of
                // cases 2 and 4; in all three cases both steps run before the row is inflated.
                AppConfig appConfig1 = L0_2.findStoredConfig(Array.get(lookupStrings, 2).toString(), Array.get(lookupStrings, 3).toString(), new DbHelper(this.context, 0));
                (new ActivityHelper((Activity) this.context)).apply();
                View cat_view_4 = ((LayoutInflater)this.context.getSystemService(Array.get(lookupStrings, 5).toString())).inflate(R.layout.series_row_item, parent, false);
                this.currentRow = (HashMap)this.items.get(position);
                TextView cat_name_4 = cat_view_4.findViewById(R.id.cat_name);
                ImageView cat_fav_4 = cat_view_4.findViewById(R.id.series_fav);
                cat_name_4.setText(((String)this.currentRow.get(Array.get(lookupStrings, 1).toString())).toUpperCase());
                ScKitDbHelper dbcon1 = new ScKitDbHelper(this.context, 1);
                String ch_id_1 = (String)this.currentRow.get(Array.get(lookupStrings, 0).toString());
                String playlist_1 = appConfig1.playlist;
                if (dbcon1.getFavoriteFlag(ch_id_1, Array.get(lookupStrings, 27).toString(), playlist_1).equals(Array.get(lookupStrings, 4).toString())) {
                    cat_fav_4.setVisibility(View.VISIBLE);
                } else {
                    cat_fav_4.setVisibility(View.INVISIBLE);
                }

                return cat_view_4;
            // Same steps as case 2, with index 26 as the favourite category.
            case 4:
                (new ActivityHelper((Activity) this.context)).apply();

                AppConfig appConfig = L0_2.findStoredConfig(Array.get(lookupStrings, 2).toString(),Array.get(lookupStrings, 3).toString(), new DbHelper(this.context, 0));
                View cat_view_5 = ((LayoutInflater)this.context.getSystemService(Array.get(lookupStrings, 5).toString())).inflate(R.layout.series_row_item, parent, false);
                this.currentRow = (HashMap)this.items.get(position);
                TextView cat_name_5 = cat_view_5.findViewById(R.id.cat_name);
                ImageView cat_fav_5 = cat_view_5.findViewById(R.id.series_fav);
                cat_name_5.setText(((String)this.currentRow.get(Array.get(lookupStrings, 1).toString())).toUpperCase());
                ScKitDbHelper dbcon = new ScKitDbHelper(this.context, 1);
                String ch_id = (String)this.currentRow.get(Array.get(lookupStrings, 0).toString());
                String playlist = appConfig.playlist;
                if (dbcon.getFavoriteFlag(ch_id, Array.get(lookupStrings, 26).toString(), playlist).equals(Array.get(lookupStrings, 4).toString())) {
                    cat_fav_5.setVisibility(View.VISIBLE);
                } else {
                    cat_fav_5.setVisibility(View.INVISIBLE);
                }

                return cat_view_5;
            // Used for any viewType other than 0 to 4.
            default:
                View cat_view_3 = ((LayoutInflater)this.context.getSystemService(Array.get(lookupStrings, 5).toString())).inflate(R.layout.epgview_row_item1, parent, false);
                this.currentRow = (HashMap)this.items.get(position);
                TextView epg_title = cat_view_3.findViewById(R.id.epg_title);
                TextView epg_time = cat_view_3.findViewById(R.id.epg_time);
                TextView epg_desc = cat_view_3.findViewById(R.id.epg_desc);
                TextView epg_status = cat_view_3.findViewById(R.id.epg_status);
                // The title under key 6 is cast to CharSequence, so a non-text value throws
                // ClassCastException.
                epg_title.setText((CharSequence) currentRow.get(Array.get(lookupStrings, 6).toString()));
                // If the value under key 7 equals the string at index 8, only the start value
                // under key 9 is shown. Otherwise, for a start S and a value E, the label is S,
                // then piece 10, then E, then piece 11.
                if (((String) currentRow.get(Array.get(lookupStrings, 7).toString())).equals(Array.get(lookupStrings, 8).toString())) {
                    epg_time.setText((CharSequence) currentRow.get(Array.get(lookupStrings, 9).toString()));
                } else {
                    String epg_start = (String)currentRow.get(Array.get(lookupStrings, 9).toString());
                    epg_start = epg_start + Array.get(lookupStrings, 10).toString() + (String) currentRow.get(Array.get(lookupStrings, 7).toString());
                    epg_start = epg_start + Array.get(lookupStrings, 11).toString();
                    epg_time.setText(epg_start);
                }

                epg_desc.setText((String)this.currentRow.get(Array.get(lookupStrings, 12).toString()));
                // The value under key 13 is lower-cased and compared in turn with the strings at
                // indexes 14, 20 and 23; the first match sets the label, and no match hides it.
                if (((String)this.currentRow.get(Array.get(lookupStrings, 13).toString())).toLowerCase().equals(Array.get(lookupStrings, 14).toString())) {
                    // On the index 14 match, the current time is compared with the start value
                    // under key 9. A compareDateTimes result equal to index 15 selects label 16
                    // with colour 17, and any other result selects label 18 with colour 19.
                    String compare = Methods.getCurrentTime();
                    String compare1 = (String)currentRow.get(Array.get(lookupStrings, 9).toString());
                    if (Methods.compareDateTimes(compare, compare1).equals(Array.get(lookupStrings, 15).toString())) {
                        epg_status.setText(Array.get(lookupStrings, 16).toString());
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, so each colour entry in the table must be a valid colour string.
                        epg_status.setBackgroundColor(Color.parseColor(Array.get(lookupStrings, 17).toString()));
                    } else {
                        epg_status.setText(Array.get(lookupStrings, 18).toString());
                        epg_status.setBackgroundColor(Color.parseColor(Array.get(lookupStrings, 19).toString()));
                    }
                } else if (((String)this.currentRow.get(Array.get(lookupStrings, 13).toString())).toLowerCase().equals(Array.get(lookupStrings, 20).toString())) {
                    // Label 21 with colour 22 is used when the lower-cased status equals the
                    // string at index 20.
                    epg_status.setText(Array.get(lookupStrings, 21).toString());
                    epg_status.setBackgroundColor(Color.parseColor(Array.get(lookupStrings, 22).toString()));
                } else if (((String)this.currentRow.get(Array.get(lookupStrings, 13).toString())).toLowerCase().equals(Array.get(lookupStrings, 23).toString())) {
                    // Label 24 with colour 25 is used when the lower-cased status equals the
                    // string at index 23.
                    epg_status.setText(Array.get(lookupStrings, 24).toString());
                    epg_status.setBackgroundColor(Color.parseColor(Array.get(lookupStrings, 25).toString()));
                } else {
                    // GONE is only set here because each row is freshly inflated,
                    // with the status visible by default.
                    epg_status.setVisibility(View.GONE);
                }

                return cat_view_3;
        }
    }

}
