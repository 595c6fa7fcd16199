/*
 * Holds one list row's views: a text view, two image views and a card view, all public and left
 * null by the constructor.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;

public final class ChannelViewHolder2 extends BaseViewHolder {
    public TextView titleView;
    public ImageView thumbView;
    public ImageView iconView;
    public CardView cardView;

    public ChannelViewHolder2(View view) {
        super(view);
    }
}
