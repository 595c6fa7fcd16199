/*
 * Routes clicks on a ChannelListFragment by an action code fixed at construction. Some codes
 * refresh the channel grid through showGrid, passing a decoded string and the current search text.
 * Two codes start other activities with FLAG_ACTIVITY_CLEAR_TOP, and one marks the chosen category
 * button. Others open a search dialog, hide the results panel or toggle the search bar. All codes
 * share a static table of six strings, decoded once at class initialization and read by index.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.synolix.worldwidemedia.MultiScreenActivityEXO;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

import java.lang.reflect.Array;
import java.util.HashMap;

import compat.FontLoader;
import obfuscation.StringDecoder3;
import channels.ChannelListFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final ChannelListFragment host;

    /**
     * Indexes in use: 0 for the grid in codes 0 and 2, 1 for the default grid, 2 for the code 6
     * grid, 3 as the dialog colour, 4 as a stored key, and 5 as the map key that identifies each
     * channel item.
     */
    private static String[] lookupKeys;

    static {
        // Decode the protected string table used by the click actions
        String[] strs = new String[6];
        String[] raw = new String[]{
                "ScKit-08957b37b80878701f60cbd34e13575f",
                "ScKit-c89024c072894fb7015c51af466da48e",
                "ScKit-dbd33273a12bc2352d106c979747667b",
                "ScKit-711d53908705aa169e62492a8cb62aaa",
                "ScKit-f864d5632a238887c2b775ea0560ec4a",
                "ScKit-335097c758b46a42d3da22b27d435c6b"
        };
        strs[1] = StringDecoder3.decode(raw[1]);
        strs[0] = StringDecoder3.decode(raw[0]);
        strs[3] = StringDecoder3.decode(raw[3]);
        strs[5] = StringDecoder3.decode(raw[5]);
        strs[2] = StringDecoder3.decode(raw[2]);
        strs[4] = StringDecoder3.decode(raw[4]);
        lookupKeys = strs;
    }

    public HomeClickListener(ChannelListFragment activity, int action) {
        this.action = action;
        this.host = activity;
    }

    @Override
    public final
    void onClick(View v) {
        View header;
        EditText searchField;
        AlertDialog alertDialog;
        ChannelListFragment fragment;

        // Read on every click, although only codes 0 and 2 pass it on.
        String key = Array.get(lookupKeys,0).toString();
        switch (action) {
            case 0:
                fragment = host;
                fragment.showGrid(key, fragment.searchField.getText().toString());
                break;
            case 1:
                fragment = host;

                Intent intent = new Intent(fragment.getActivity(), EPGActivityXMLTV.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                break;
            case 2:
                fragment = host;
                // The clicked button's tag becomes the static selectedId, which every fragment
                // sees. The tag must not be null, or toString throws.
                ChannelListFragment.selectedId = v.getTag().toString();
                com.bumptech.glide.d_2 saver = com.bumptech.glide.d_2.getInstance();
                // The button's label is handed to put on the d_2 instance under lookupKeys[4].
                saver.put(Array.get(lookupKeys,4).toString(),  ((Button) v).getText().toString());
                int index = 0;
                // Highlight the selected category button, dim the others
                while (index < fragment.channelItems.size()) {
                    // Each item must be a map holding a lookupKeys[5] entry, or the equals call
                    // throws. The button tagged with that entry gets the first font when it
                    // matches selectedId and the second otherwise.
                    HashMap<String, Object> item = (HashMap)(fragment.channelItems.get(index));
                    if((item.get(Array.get(lookupKeys,5).toString())).equals(ChannelListFragment.selectedId)) {
                        Button button = (Button) fragment.buttonContainer.findViewWithTag(((HashMap)fragment.channelItems.get(index)).get(Array.get(lookupKeys,5).toString()));
                        button.setTypeface(FontLoader.load(fragment.getContext(), 2131296257));
                    } else {
                        Button button = (Button) fragment.buttonContainer.findViewWithTag(((HashMap)fragment.channelItems.get(index)).get(Array.get(lookupKeys,5).toString()));
                        button.setTypeface(FontLoader.load(fragment.getContext(), 2131296258));
                    }
                    index++;
                }
                // The grid is refreshed only after the fonts are set, using the same lookupKeys[0]
                // and search text as code 0.
                fragment.showGrid(key, fragment.searchField.getText().toString());
                break;
            case 3:
                fragment = host;
                header = LayoutInflater.from(fragment.getContext()).inflate(2131624252, null);
                alertDialog = new AlertDialog.Builder(fragment.getContext()).create();

                Window popup = alertDialog.getWindow();
                ColorDrawable backgroundColor = new ColorDrawable(Color.parseColor(Array.get(lookupKeys,3).toString()));
                // The view returned for R.id.search_string is cast to EditText and handed to the
                // confirm listener, together with this listener, the dialog and code 3.
                searchField = (EditText) com.google.android.gms.internal.measurement.L0_2.setUpDialog(popup, backgroundColor, alertDialog, header, R.id.search_string);
                Button button = (Button) header.findViewById(R.id.search_btn);
                Button cancel = (Button) header.findViewById(R.id.cancel_btn);
                button.setOnClickListener(new prompts.DialogConfirmListener(this, searchField, alertDialog, 3));
                // Cancel gets DialogClickListener code 10, given this listener and the dialog.
                cancel.setOnClickListener(new listeners.DialogClickListener(10, this, alertDialog));
                alertDialog.show();
                break;
            case 4:
                fragment = host;
                // Hides the results panel and moves focus back to the grid, so key navigation
                // continues there.
                fragment.resultsPanel.setVisibility(View.GONE);
                fragment.gridView.requestFocus();
                break;

            case 5:
                fragment = host;
                Intent intent5 = new Intent(fragment.getActivity(), MultiScreenActivityEXO.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent5);
                break;
            case 6:
                fragment = host;
                searchField = fragment.searchField;
                String query = searchField.getText().toString();
                fragment.showGrid(Array.get(lookupKeys,2).toString(), query);
                // Both branches pass the current value of searchVisible, so this equals
                // toggleSearch(v, fragment.searchVisible).
                if (fragment.searchVisible){
                    fragment.toggleSearch(v, true);
                }else{
                    fragment.toggleSearch(v, false);
                }
                break;
            case 7:
                fragment = host;
                fragment.toggleSearch(v, true);
                break;
            default:
                fragment = host;
                searchField = fragment.searchField;
                query = searchField.getText().toString();
                // Any code above 7 lands here and refreshes the grid with lookupKeys[1] and the
                // current query.
                fragment.showGrid(Array.get(lookupKeys,1).toString(), query);
                break;
        }
    }
}
