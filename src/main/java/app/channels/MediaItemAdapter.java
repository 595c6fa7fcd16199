/*
 * Binds a list of HashMap entries to row views, with the layout and field mapping chosen by the
 * viewType given to the constructor. Each getView call inflates a fresh row, stores that
 * position's entry in the shared currentItem field, and fills text views from map keys read by
 * index from the static stringTable. Type 0 rows show an upper-cased name that can be decorated
 * with a label from ChannelListActivity.cachedEntries, and they colour the selected position. Type
 * 1 rows show details and a badge driven by SeriesActivity caches and reinstall that activity's
 * list listeners. Any other type shows a title, a time range and a description.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dispatch.ItemClickHandler;
import model.ChannelEntry;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.SeriesActivity;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder3;

public final class MediaItemAdapter extends BaseAdapter {
    /**
     * getView reads every index from 0 through 35 by position, so reordering, inserting or
     * removing entries changes which key, fragment or colour each row uses.
     */
    private static String[] stringTable = new String[]{
        StringDecoder3.decode("ScKit-993e73569a9353f59a97940b24098f40"),
        StringDecoder3.decode("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b"),
        StringDecoder3.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
        StringDecoder3.decode("ScKit-53f2abcd4369827d50d077e727aeb166"),
        StringDecoder3.decode("ScKit-e0ea76c3c8cc27a990c3a65cf0b89ddf"),
        StringDecoder3.decode("ScKit-b91d2a5084916a5231a493c128069b7c"),
        StringDecoder3.decode("ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7"),
        StringDecoder3.decode("ScKit-382c9eaf919c7788a11c7d19b2780c7f"),
        StringDecoder3.decode("ScKit-6183349044e9c97007f54c3d5ede53d0"),
        StringDecoder3.decode("ScKit-228d2bb97a48961eb56afc7ec23048d7"),
        StringDecoder3.decode("ScKit-9bbbf994cb719e85da223b16235f882d"),
        StringDecoder3.decode("ScKit-fdc5378f019fa4fd66ac65f9baef4469"),
        StringDecoder3.decode("ScKit-74926a5340a6289badfe9985ed60806e"),
        StringDecoder3.decode("ScKit-c6fb695450f457d237233d2a4945d4f4"),
        StringDecoder3.decode("ScKit-6103e8078bbf6368864ec2eecc166678"),
        StringDecoder3.decode("ScKit-4af6afc70ddca76afc1200bd7e3ceb17"),
        StringDecoder3.decode("ScKit-043df4f9f0c66750dc38597ae662d4c8"),
        StringDecoder3.decode("ScKit-c2ef53b1259991f3a9cbc045f644c8e2"),
        StringDecoder3.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85"),
        StringDecoder3.decode("ScKit-6dee857c85860a5775d24c2671f9dfb7"),
        StringDecoder3.decode("ScKit-d584feccd55fee4e61159101c5f34ffd"),
        StringDecoder3.decode("ScKit-2a6f551bda43fb22a4c77a889ec6162a"),
        StringDecoder3.decode("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6"),
        StringDecoder3.decode("ScKit-e5d035b9d78408c95dc0ae97eb77b6ee63a6783dd3bec9230eb5a91534033cbd"),
        StringDecoder3.decode("ScKit-eee5beac00055094a15254418b90b177"),
        StringDecoder3.decode("ScKit-41cd9b89e8013527b08ac6d979f603b0"),
        StringDecoder3.decode("ScKit-7f72115a77981f3cc59058e1038f77e1"),
        StringDecoder3.decode("ScKit-4a8cdf5815187d060500068d2eab3519"),
        StringDecoder3.decode("ScKit-d8d709c4e2870417d26d8ac3eced710a"),
        StringDecoder3.decode("ScKit-335097c758b46a42d3da22b27d435c6b"),
        StringDecoder3.decode("ScKit-55b46601e48768397d4e1b33689cf7d3"),
        StringDecoder3.decode("ScKit-d0e29be2ab1a2ccbce1d568c90fbddd41595e819c4c4fa2d8b264387252a0c22"),
        StringDecoder3.decode("ScKit-ef9ca90f73575ca8affaa8cb9e3e9d103951db2d0dfb2d046a585645256aba27"),
        StringDecoder3.decode("ScKit-1ab4609b93df5d3d9e046dc27bee751f7cf41b734b71cc317c3a369c286f74df"),
        StringDecoder3.decode("ScKit-a9b834dfc5ec3c3e07ebdf7447c63d32"),
        StringDecoder3.decode("ScKit-0834f582ce5833aab373731fa625e1cb")
    };
    /**
     * Each getView call overwrites this, so after a layout pass it holds whichever entry was bound
     * last, not necessarily the one on screen or the one clicked.
     */
    public HashMap currentItem = new HashMap();
    public final Context context;
    /**
     * Kept as the caller's list, not copied. Every element must be a HashMap whose values under
     * the keys a view type reads are Strings, or the casts in getView throw.
     */
    public final ArrayList items;
    /**
     * Reloaded by type 0 and default binds on every call; type 1 binds never set it.
     */
    public SharedPreferences prefs;
    public final int viewType;

    /**
     * i becomes viewType, which selects the branch in getView. Every branch stores context and the
     * list unchanged.
     */
    public MediaItemAdapter(int i, Context context, ArrayList arrayList) {
        this.viewType = i;
        switch (i) {
            case 1:
                this.context = context;
                this.items = arrayList;
                return;
            case 2:
                this.currentItem = new HashMap();
                this.context = context;
                this.items = arrayList;
                return;
            default:
                this.currentItem = new HashMap();
                this.context = context;
                this.items = arrayList;
                return;
        }
    }

    @Override
    public final int getCount() {
        // Every branch returns the list size, so an empty list yields no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Returns null for every position, and getItemId returns 0; entries are reached only
        // through items or currentItem.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Entries 0 to 3 serve all view types: 0 is the value that saved flags are compared with,
        // 1 the title key, 2 the preference file name and 3 the service name used to obtain the
        // LayoutInflater.
        String expectedValue = Array.get(stringTable, 0).toString();
        String titleKey = Array.get(stringTable, 1).toString();
        String prefsName = Array.get(stringTable, 2).toString();
        String inflaterService = Array.get(stringTable, 3).toString();
        String value;
        switch (this.viewType) {
            case 0: {
                this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                // The view argument is ignored, so a new row is inflated on each call instead of
                // recycling one.
                View rowView = ((LayoutInflater) this.context.getSystemService(inflaterService)).inflate(2131623965, viewGroup, false);
                this.currentItem = (HashMap) this.items.get(i);
                TextView nameView = (TextView) rowView.findViewById(2131428647);
                FrameLayout frameLayout = (FrameLayout) rowView.findViewById(2131428101);
                // The name under key entry 24 must be present, because toUpperCase on a null value
                // throws.
                nameView.setText(((String) this.currentItem.get(Array.get(stringTable, 24).toString())).toUpperCase());
                // The contains check comes first, so getString returns the stored value rather
                // than its null default before equals is called on it.
                if (this.prefs.contains(Array.get(stringTable, 25).toString())) {
                    String savedValue = this.prefs.getString(Array.get(stringTable, 25).toString(), null);
                    if (savedValue.equals(expectedValue)) {
                        String checkName = Array.get(stringTable, 26).toString();
                        String checkValue = Array.get(stringTable, 27).toString();
                        String checkFallback = Array.get(stringTable, 28).toString();
                        // When storedEquals is true the plain upper-cased name stays; only the
                        // false case looks for a matching cached channel.
                        if (L0_2.storedEquals(checkName, checkValue, checkFallback)) {
                            nameView.setText(((String) this.currentItem.get(Array.get(stringTable, 24).toString())).toUpperCase());
                        } else {
                            // Scans every cached entry. Each one whose id equals this entry's
                            // value under key 29 replaces the text, so with several matches the
                            // last one wins.
                            for (int i2 = 0; i2 < ChannelListActivity.cachedEntries.size(); i2++) {
                                if (((String) this.currentItem.get(Array.get(stringTable, 29).toString())).equals(((ChannelEntry) ChannelListActivity.cachedEntries.get(i2)).id)) {
                                    // The HTML is fragment 30, the upper-cased name, fragment 31,
                                    // the cached label and fragment 32, rendered through
                                    // Html.fromHtml.
                                    nameView.setText(Html.fromHtml(new StringBuilder(Array.get(stringTable, 30).toString()).append(((String) this.currentItem.get(Array.get(stringTable, 24).toString())).toUpperCase()).append(Array.get(stringTable, 31).toString()).append(((ChannelEntry) ChannelListActivity.cachedEntries.get(i2)).label).append(Array.get(stringTable, 32).toString()).toString()));
                                }
                            }
                        }
                    }
                }
                // Only the row whose position equals the value returned by d_2.getInstance().getInt(...) gets the
                // first colour. Both colour strings must be accepted by Color.parseColor, which
                // throws on any other input.
                if (d_2.getInstance().getInt(Array.get(stringTable, 33).toString()) == i) {
                    nameView.setTextColor(Color.parseColor(Array.get(stringTable, 34).toString()));
                } else {
                    nameView.setTextColor(Color.parseColor(Array.get(stringTable, 35).toString()));
                }
                value = CategoriesActivity.THEME;
                return rowView;
            }
            case 1: {
                View rowView = ((LayoutInflater) this.context.getSystemService(inflaterService)).inflate(2131623986, viewGroup, false);
                this.currentItem = (HashMap) this.items.get(i);
                TextView titleView = (TextView) rowView.findViewById(2131428682);
                TextView descriptionView = (TextView) rowView.findViewById(2131428679);
                TextView firstDetailView = (TextView) rowView.findViewById(2131428680);
                TextView secondDetailView = (TextView) rowView.findViewById(2131428681);
                String secondDetailKey = Array.get(stringTable, 16).toString();
                TextView badgeView = (TextView) rowView.findViewById(2131428783);
                // Title comes from key entry 1 and must be present, since it is upper-cased
                // directly.
                titleView.setText(((String) this.currentItem.get(titleKey)).toUpperCase());
                value = Array.get(stringTable, 12).toString();
                // The description is hidden when it is missing, empty, or equals
                // the placeholder in table entry 13.
                if (this.currentItem.get(value) == null || ((String) this.currentItem.get(value)).equals("") || ((String) this.currentItem.get(value)).equals(Array.get(stringTable, 13).toString())) {
                    descriptionView.setVisibility(View.GONE);
                } else {
                    descriptionView.setText((CharSequence) this.currentItem.get(value));
                }
                value = Array.get(stringTable, 14).toString();
                String separator = Array.get(stringTable, 15).toString();
                // Only an empty string hides this view; the value must still exist, because length
                // is called on it directly.
                if (((String) this.currentItem.get(value)).length() == 0) {
                    firstDetailView.setVisibility(View.GONE);
                } else {
                    // The text is a string resource, the separator from entry 15, and the value.
                    firstDetailView.setText(this.context.getString(2132018089) + separator + ((String) this.currentItem.get(value)));
                }
                // Always shown. A missing value under key 16 is appended as the text "null" by
                // string concatenation rather than throwing.
                secondDetailView.setText(this.context.getString(2132018163) + separator + ((String) this.currentItem.get(secondDetailKey)));
                // Cache key is the sync manager's id, fragment 17 and the entry's value under key
                // 18. For an id of 7 and a value of "42", the key is "7", fragment 17 and "42"
                // joined. The result is true when the cached string equals entry 0.
                boolean matches = SeriesActivity.cacheHelper.getStringValue(new StringBuilder(String.valueOf(SeriesActivity.syncManager.id)).append(Array.get(stringTable, 17).toString()).append((String) this.currentItem.get(Array.get(stringTable, 18).toString())).toString()).equals(expectedValue);
                String flagName = Array.get(stringTable, 19).toString();
                String flagValue = Array.get(stringTable, 20).toString();
                value = Array.get(stringTable, 21).toString();
                // Four outcomes: a cache match with the flag set shows entry 21 on one drawable;
                // no match, flag set and a positive counter shows entry 23 on another; all other
                // cases hide the badge.
                if (matches) {
                    if (L0_2.storedEquals(flagName, flagValue, flagValue)) {
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.setText(value);
                        badgeView.setBackground(this.context.getDrawable(2131232820));
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                } else if (L0_2.storedEquals(flagName, flagValue, flagValue)) {
                    StringBuilder builder = new StringBuilder();
                    // The counter key starts with whatever appendStored writes into builder; the
                    // entry's value under key 18 is then appended before the lookup.
                    L0_2.appendStored(Array.get(stringTable, 22).toString(), "", builder, Array.get(stringTable, 17).toString());
                    if (SeriesActivity.concurrentHelper.getIntValue(builder.append((String) this.currentItem.get(Array.get(stringTable, 18).toString())).toString()) > 0) {
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.setText(Array.get(stringTable, 23).toString());
                        badgeView.setBackground(this.context.getDrawable(2131232821));
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                } else {
                    badgeView.setVisibility(View.GONE);
                }
                // Both listeners are installed on the shared SeriesActivity.listview at every
                // bind, and each replaces the last one. The list must exist before any type 1 row
                // is bound.
                SeriesActivity.listview.setOnItemLongClickListener(new ChannelItemLongClickListener2(this, 4));
                SeriesActivity.listview.setOnItemClickListener(new ItemClickHandler(this, 10));
                return rowView;
            }
            default: {
                View rowView = ((LayoutInflater) this.context.getSystemService(inflaterService)).inflate(2131624007, viewGroup, false);
                this.currentItem = (HashMap) this.items.get(i);
                // Preferences are fetched here but not read later in this branch.
                this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                TextView titleView = (TextView) rowView.findViewById(2131428690);
                TextView timeView = (TextView) rowView.findViewById(2131428689);
                TextView descriptionView = (TextView) rowView.findViewById(2131428684);
                titleView.setText((CharSequence) this.currentItem.get(titleKey));
                String endKey = Array.get(stringTable, 4).toString();
                // The end value under key entry 4 must be present, because equals is called on it;
                // the same holds for the start value under entry 6 when the end is not empty.
                boolean endEmpty = ((String) this.currentItem.get(endKey)).equals("");
                value = Array.get(stringTable, 5).toString();
                String startKey = Array.get(stringTable, 6).toString();
                // Formatting applies only when both ends are non-empty. Otherwise the raw strings
                // are joined with the separator from entry 5, so an empty start and an end of
                // "21:00" give the separator followed by "21:00".
                if (!endEmpty && !((String) this.currentItem.get(startKey)).equals("")) {
                    // storedEquals picks between a full date reformat with the pattern from entry
                    // 10 and a time-only format for both ends.
                    if (L0_2.storedEquals(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString(), Array.get(stringTable, 9).toString())) {
                        Context context = this.context;
                        String dateFormat = Array.get(stringTable, 10).toString();
                        timeView.setText(Methods.reformatDate(context, (String) this.currentItem.get(startKey), dateFormat) + value + Methods.reformatDate(this.context, (String) this.currentItem.get(endKey), dateFormat));
                    } else {
                        timeView.setText(Methods.formatTimeOnly((String) this.currentItem.get(startKey)) + value + Methods.formatTimeOnly((String) this.currentItem.get(endKey)));
                    }
                } else {
                    timeView.setText((String) this.currentItem.get(startKey) + value + (String) this.currentItem.get(endKey));
                }
                descriptionView.setText((CharSequence) this.currentItem.get(Array.get(stringTable, 11).toString()));
                // A TextView only runs a marquee while selected, so this lets a long description
                // scroll when the layout gives the view marquee ellipsizing.
                descriptionView.setSelected(true);
                return rowView;
            }
        }
    }
}
