/*
 * Mirrors scrolling from one list onto the guide's static channelList. Each scroll callback copies
 * the first visible row and its pixel offset, so both columns show the same rows.
 */
package widget;

import android.view.View;
import android.widget.AbsListView;

import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

/** Keeps the guide's channel column at the same rows as the programme list scrolled beside it. */
public final class ChannelScrollListener implements AbsListView.OnScrollListener {
    public final Object owner;
    public final int mode;

    public ChannelScrollListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The first child is the first visible row, and its top is negative when it is partly
        // scrolled off. For example, firstVisibleItem 5 with top -12 puts row 5 of channelList 12
        // px above its top edge. An empty list has no child, so offset 0 is used.
        View first = view.getChildAt(0);
        EPGActivityXMLTV.channelList.setSelectionFromTop(firstVisibleItem, first == null ? 0 : first.getTop());
    }
}
