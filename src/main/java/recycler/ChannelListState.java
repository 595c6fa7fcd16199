/*
 * Routes RecyclerView's holder creation through a final override that casts the parent to
 * RecyclerView and calls the abstract overload that subclasses implement.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's RecyclerView adapters. RecyclerView creates holders with itself as the
 * parent, and the adapters take it as a RecyclerView.
 */
public abstract class ChannelListState extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A parent that is not a RecyclerView would throw ClassCastException here.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
