/*
 * Holds the view references for one channel row: a card, two images and a title. Other code fills
 * these fields, since the constructor only passes the view to BaseViewHolder.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;

public final class ChannelViewHolder extends BaseViewHolder {
    private static String[] cachedStrings;
    public CardView cardView;
    public ImageView iconView;
    public ImageView posterView;
    public TextView titleView;

    public ChannelViewHolder(View view) {
        super(view);
    }
}
