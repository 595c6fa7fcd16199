/*
 * Row view holder that exposes title, thumbnail, logo and card views; the constructor only passes
 * the row to the base class, so these fields stay null until assigned.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ProgramViewHolder extends recycler.BaseViewHolder {
   private static String[] programStrings;
   public TextView title;
   public ImageView thumbnail;
   public ImageView logo;
   public CardView card;

   public ProgramViewHolder(View itemView) {
      super(itemView);
   }
}
