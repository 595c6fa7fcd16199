/*
 * Holds an image, a title, a card and a badge view for one recycler row; the constructor only
 * passes the row view to BaseViewHolder, so the four fields stay null until something assigns
 * them.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;

public final class ChannelViewHolder5 extends BaseViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public CardView cardView;
    public ImageView badgeView;

    private static String[] encodedStrings;

    public ChannelViewHolder5(View widget) {
        super(widget);
    }
}
