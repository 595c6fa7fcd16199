/*
 * Holds a title and a nested RecyclerView for one row; other code sets these fields after the
 * constructor passes the view to BaseViewHolder.
 */
package app.channels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

public final class NestedListViewHolder extends BaseViewHolder {
    private static String[] cachedStrings;
    public RecyclerView recyclerView;
    public TextView titleView;

    public NestedListViewHolder(View view) {
        super(view);
    }
}
