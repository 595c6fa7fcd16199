/*
 * Holds the title, image, badge and card views of one grid cell. MediaGridAdapter assigns them
 * straight after construction.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;

public final class GridViewHolder2 extends BaseViewHolder {
    private static String[] keys;
    public TextView titleView;
    public ImageView imageView;
    public ImageView badgeView;
    public CardView cardView;

    public GridViewHolder2(View view) {
        super(view);
    }
}
