/*
 * Serves five kinds of long-press target from one listener, choosing the behaviour by the index
 * given at construction. Indexes 0 and 1 take the pressed row from an adapter's items, query
 * DatabaseHelper2 with a selection string built from that row, and open a confirm dialog on a
 * match. Indexes 2 and 3 fill a fragment's list and then show its container, and any other index
 * does the same for a SearchFragment. Every branch returns true, so the long press is always
 * consumed. The strings it uses are read from a table that the static initializer fills when the
 * class loads.
 */
package app.channels;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.ORPlayerMainActivity;

import java.lang.reflect.Array;
import java.util.HashMap;

import obfuscation.StringDecoder;

import app.db.DatabaseHelper2;
import channels.ChannelListFragment;
import channels.SearchFragment;

public final class LongClickHandler implements View.OnLongClickListener {
  /**
   * The type must match index: 0 MediaGridAdapter, 1 CategoryAdapter, 2 MediaListFragment, 3
   * ChannelListFragment, anything else SearchFragment. A mismatched pair throws ClassCastException
   * on the first long press.
   */
  public final Object target;
  public final int index;

  public LongClickHandler(Object target, int index) {
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final boolean onLongClick(View view) {
    // These three are read before the switch, so indexes 2 and above fetch them as well, even
    // though they never use them.
    String tag = Array.get(decodedStrings, 0).toString();
    String clauseEnd = Array.get(decodedStrings, 1).toString();
    String clauseStart = Array.get(decodedStrings, 2).toString();
    switch (index) {
      case 0: {
        MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) target;
        // The card's tag is its row position; the pressed card's row, not the last bound one.
        mediaGridAdapter.currentItem = (HashMap) mediaGridAdapter.items.get(Integer.parseInt(view.getTag().toString()));
        DatabaseHelper2 db2 = new DatabaseHelper2(mediaGridAdapter.fragment.requireContext());
        StringBuilder selection = new StringBuilder();
        L0_2.appendStored(clauseStart, "", selection, clauseEnd);
        String entryKey = Array.get(decodedStrings, 6).toString();
        if (db2.hasValue(selection.append(mediaGridAdapter.currentItem.get(entryKey)).toString())) {
          // The first builder already holds the full query text, so appending the item value to it
          // again would repeat that value; the dialog string is therefore built from scratch.
          StringBuilder dialogSelection = new StringBuilder();
          L0_2.appendStored(clauseStart, "", dialogSelection, clauseEnd);
          ORPlayerMainActivity.showConfirmDialog(db2, dialogSelection.append(mediaGridAdapter.currentItem.get(entryKey)).toString(), mediaGridAdapter.fragment.requireContext(), Array.get(decodedStrings, 7).toString());
        }
        // This logs on every long press, whether or not the dialog was shown.
        Log.d(tag, new StringBuilder(Array.get(decodedStrings, 8).toString()).append(mediaGridAdapter.currentItem.get(entryKey)).toString());
        return true;
      }

      case 1: {
        CategoryAdapter categoryAdapter = (CategoryAdapter) target;
        // This uses the same tag-to-row lookup as index 0, so the same tag rules apply.
        categoryAdapter.currentItem = (HashMap) categoryAdapter.items.get(Integer.parseInt(view.getTag().toString()));
        DatabaseHelper2 db = new DatabaseHelper2(categoryAdapter.host.requireContext());
        StringBuilder selection = new StringBuilder();
        L0_2.appendStored(clauseStart, "", selection, clauseEnd);
        String itemKey = Array.get(decodedStrings, 3).toString();
        // Unlike index 0, this branch needs a positive integer result, and the dialog receives
        // only the bare item value, not the built selection string.
        if (db.getIntValue(selection.append(categoryAdapter.currentItem.get(itemKey)).toString()) > 0) {
          ORPlayerMainActivity.showConfirmDialog(db, (String) categoryAdapter.currentItem.get(itemKey), categoryAdapter.host.requireContext(), Array.get(decodedStrings, 4).toString());
        }
        Log.d(tag, Array.get(decodedStrings, 5).toString());
        return true;
      }

      case 2: {
        MediaListFragment mediaListFragment = (MediaListFragment) target;
        // The list is filled first and only then is the container made visible.
        MediaListFragment.populateList(mediaListFragment);
        mediaListFragment.listContainer.setVisibility(View.VISIBLE);
        return true;
      }

      case 3: {
        ChannelListFragment browseFragment = (ChannelListFragment) target;
        ChannelListFragment.showChannelList(browseFragment);
        browseFragment.resultsPanel.setVisibility(View.VISIBLE);
        return true;
      }

      // This branch covers every index other than 0 to 3, negative values included.
      default: {
        SearchFragment vodDetailFragment = (SearchFragment) target;
        SearchFragment.showSavedList(vodDetailFragment);
        vodDetailFragment.listFrame.setVisibility(View.VISIBLE);
        return true;
      }
    }
  }
  /**
   * Each of the nine slots is written once in the static initializer, before any onLongClick can
   * read it.
   */
  private static String[] decodedStrings;

static {
    String[] encodedStrings = new String[9];
    encodedStrings[0] = "ScKit-b316a92d2eb5fac379d6284f578eb2b2";
    encodedStrings[1] = "ScKit-c2ef53b1259991f3a9cbc045f644c8e2";
    encodedStrings[2] = "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6";
    encodedStrings[3] = "ScKit-b8dff86ccd04412b2c9cbd297ad390b3";
    encodedStrings[4] = "ScKit-3dd4de32ab74b8dff8a4d503003f603c";
    encodedStrings[5] = "ScKit-26cfc2594cc99fa3f7d5c9758bd1ff0e06022937825ee8b67b82015ed66bee80";
    encodedStrings[6] = "ScKit-5f958d8cdb78474451eda6e028919dcf";
    encodedStrings[7] = "ScKit-b314e1927068a8babf6fc4688e180226";
    encodedStrings[8] = "ScKit-26cfc2594cc99fa3f7d5c9758bd1ff0ef36b1755a2e830b8523cf813af91a0d9";
    // The decode order plays no role, because each slot depends only on its own encoded entry.
    decodedStrings = new String[encodedStrings.length];
    decodedStrings[5] = StringDecoder.decode(encodedStrings[5]);
    decodedStrings[1] = StringDecoder.decode(encodedStrings[1]);
    decodedStrings[6] = StringDecoder.decode(encodedStrings[6]);
    decodedStrings[8] = StringDecoder.decode(encodedStrings[8]);
    decodedStrings[3] = StringDecoder.decode(encodedStrings[3]);
    decodedStrings[7] = StringDecoder.decode(encodedStrings[7]);
    decodedStrings[2] = StringDecoder.decode(encodedStrings[2]);
    decodedStrings[0] = StringDecoder.decode(encodedStrings[0]);
    decodedStrings[4] = StringDecoder.decode(encodedStrings[4]);
}

}
