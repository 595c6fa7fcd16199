/*
 * Passes the item view straight to RecyclerView.ViewHolder and adds nothing else.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The base of the app's RecyclerView holders. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
