/*
 * Runs a saved search again when a row of a saved-search list is clicked. The row's query string
 * is taken from data by the clicked position and handed to the owning screen in the form that
 * screen's own search uses. mode fixes both the type owner is cast to and the step taken, so the
 * owner passed in must match the mode or the cast fails with ClassCastException.
 */
package handlers;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;
import java.util.List;

import app.channels.ChannelLoadTask;
import app.channels.MediaListFragment;
import channels.ChannelListFragment;
import channels.SearchFragment;

import com.synolix.worldwidemedia.ChannelListActivity;

import obfuscation.StringDecoder;

/**
 * Row clicks of the saved-search lists, as R8 merged them; mode picks the screen, owner is it and
 * data holds the rows the list shows. 2 (ChannelListActivity), 3 (MediaListFragment), 4
 * (ChannelListFragment) and 6 (SearchFragment) run the clicked search again, the way a typed search
 * runs on that screen. 5 (a grid cell of ChannelListFragment) has no job that the files show.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /** The row key of the saved query: the same hidden key the lists are built with. */
    private static final String queryKey = StringDecoder.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85");
    /** ChannelLoadTask's "new search" source, as ChannelActionListener sets it before mode 6. */
    private static final String newSearch = StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40");
    /** ChannelListFragment.showGrid's search mode. */
    private static final String gridSearch = StringDecoder.decode("ScKit-dbd33273a12bc2352d106c979747667b");

    public final int mode;
    public final Object owner;
    /**
     * A List of HashMaps, one per row in display order; query indexes it directly by the clicked
     * position.
     */
    public final Object data;

    public ItemClickListener(int mode, Object owner, Object data) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 2: {
                // Filling the search field first makes the box show the query being rerun.
                ChannelListActivity activity = (ChannelListActivity) owner;
                activity.searchField.setText(query(position));
                // defaultSource is set before execute, so the task already sees the new-search
                // source when it runs.
                activity.defaultSource = newSearch;
                new ChannelLoadTask(activity, 6).execute(new Void[0]);
                return;
            }
            // The fragment loads the category named by the query.
            case 3:
                ((MediaListFragment) owner).loadCategory(query(position));
                return;
            case 4:
                ((ChannelListFragment) owner).showGrid(gridSearch, query(position));
                return;
            case 6:
                ((SearchFragment) owner).fetchDetails(query(position));
                return;
            // Mode 5 and any unknown mode do nothing.
            default:
        }
    }

    private String query(int position) {
        // The casts are unchecked: data must be a List of HashMaps. A row without the key yields a
        // null query, which is passed on as is, and a position past the end of the list throws
        // IndexOutOfBoundsException.
        return (String) ((HashMap) ((List) data).get(position)).get(queryKey);
    }
}
