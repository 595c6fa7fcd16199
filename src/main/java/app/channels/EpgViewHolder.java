/*
 * A view holder exposing a nested RecyclerView and a title TextView as public fields, which this
 * code leaves for callers to assign.
 */
package app.channels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

public final class EpgViewHolder extends BaseViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public EpgViewHolder(View itemView) {
        super(itemView);
    }
    private static String[] strings;
}
