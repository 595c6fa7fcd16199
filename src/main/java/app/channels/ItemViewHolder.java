/*
 * Holds an image, a title, a card and a badge view for one row; the constructor only hands the
 * view to BaseViewHolder, leaving every field null until set.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public CardView cardView;
    public ImageView badgeView;

    private static String[] encodedStrings;

    public ItemViewHolder(View widget) {
        super(widget);
    }
}
