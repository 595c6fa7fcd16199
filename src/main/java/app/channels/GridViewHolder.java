/*
 * Holds a row's nested RecyclerView and title TextView; this constructor leaves both fields unset
 * and only passes the view to the base class.
 */
package app.channels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends recycler.BaseViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    private static String[] strings;

    public GridViewHolder(View view) {
        super(view);
    }
}
