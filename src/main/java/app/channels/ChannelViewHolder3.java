/*
 * Holds a list item's title, card, icon and thumbnail views; the constructor leaves all four null,
 * so they must be assigned before use.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ChannelViewHolder3 extends recycler.BaseViewHolder {
    private static String[] labels;
    public TextView title;
    public CardView card;
    public ImageView icon;
    public ImageView thumbnail;

    public ChannelViewHolder3(View view) {
        super(view);
    }
}
