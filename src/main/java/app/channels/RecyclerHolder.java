/*
 * A view holder with public list and title views. The constructor only passes the view to
 * BaseViewHolder, so the fields must be assigned by the caller.
 */
package app.channels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder extends recycler.BaseViewHolder {
    private static String[] strings;
    public RecyclerView list;
    public TextView title;

    public RecyclerHolder(View view) {
        super(view);
    }
}
