/*
 * Holds view references for a card-style row (a title, two images and a CardView), which callers
 * assign after construction.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ResultViewHolder extends recycler.BaseViewHolder {

    private static String[] labelKeys;
    public TextView titleView;
    public ImageView thumbnailView;
    public ImageView logoView;
    public CardView cardView;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
