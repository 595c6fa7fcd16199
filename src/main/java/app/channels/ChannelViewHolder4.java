/*
 * Row view holder that exposes title, thumbnail, logo and card views; the constructor only passes
 * the row to the base class, so these fields stay null until assigned.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ChannelViewHolder4 extends recycler.BaseViewHolder {
   private static String[] channelStrings;
   public TextView title;
   public ImageView thumbnail;
   public ImageView logo;
   public CardView card;

   public ChannelViewHolder4(View itemView) {
      super(itemView);
   }
}
