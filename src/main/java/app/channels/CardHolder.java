/*
 * A RecyclerView view holder with public icon, card, thumbnail and title views. The constructor
 * only passes the item view to BaseViewHolder, so whoever creates the holder must assign these
 * fields.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardHolder extends recycler.BaseViewHolder {
    private static String[] strings;
    public ImageView icon;
    public CardView card;
    public ImageView thumbnail;
    public TextView title;

    public CardHolder(View view) {
        super(view);
    }
}
