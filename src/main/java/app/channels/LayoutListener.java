/*
 * Hides a loading indicator once a list has been laid out. Mode 0 treats the owner as a
 * ResultListAdapter and the holder as a RecyclerHolder, then hides the MediaListFragment's
 * progress. Any other mode treats them as a ChannelDataState and a GridViewHolder, then hides the
 * SearchFragment's loading view. Each branch first unregisters this listener from its observer, so
 * it fires only once per registration.
 */
package app.channels;

import android.view.ViewTreeObserver;
import channels.SearchFragment;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static String[] strings;
    public final int mode;
    public final recycler.ChannelListState owner;
    public final recycler.BaseViewHolder holder;

    public LayoutListener(recycler.ChannelListState state, recycler.BaseViewHolder holder, int mode) {
        this.mode = mode;
        this.owner = state;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        int mode = this.mode;
        recycler.ChannelListState object = this.owner;
        recycler.BaseViewHolder holder = this.holder;
        switch (mode) {
            case 0:
                // If the mode does not match the actual holder and owner types, the casts throw
                // ClassCastException.
                RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
                recyclerHolder.list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MediaListFragment listFragment = ((ResultListAdapter) object).owner;

                int jobId = MediaListFragment.DEFAULT_INDEX;
                listFragment.hideProgress();
                break;
            default:
                GridViewHolder gridHolder = (GridViewHolder) holder;
                gridHolder.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SearchFragment fragment = (SearchFragment) ((adapters.ChannelDataState) object).fragment;

                int index = SearchFragment.defaultIndex;
                fragment.hideLoading();
                break;
        }
    }
}
