/*
 * Supplies views pairing labels[i] with images[i] for an ORPlayerMainActivity and inflates a fresh
 * layout for each position. The count comes from labels alone, so images must hold at least as
 * many entries as labels.
 */
package app.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synolix.worldwidemedia.ORPlayerMainActivity;

import obfuscation.StringDecoder;

public final class ImageTextAdapter extends BaseAdapter {
   /**
    * Decoded once when the class loads and passed to getSystemService; the result is cast to a
    * LayoutInflater.
    */
   private static String[] strings = {StringDecoder.decode((new String[]{"ScKit-53f2abcd4369827d50d077e727aeb166"})[0])};
   public final Context context;
   public final Integer[] images;
   public final String[] labels;

   public ImageTextAdapter(ORPlayerMainActivity activity, String[] labels, Integer[] images) {
      super();
      this.context = activity;
      this.images = images;
      this.labels = labels;
   }

   public int getCount() {
      return this.labels.length;
   }

   /**
    * Returns null for every position, and getItemId below returns 0 for every position, so neither
    * identifies a row.
    */
   public Object getItem(int position) {
      return null;
   }

   public long getItemId(int position) {
      return 0L;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(strings[0].toString());
      // A new view is inflated with no parent on every call and replaces any convertView passed
      // in.
      convertView = inflater.inflate(2131624213, null);
      TextView label = (TextView)convertView.findViewById(2131428711);
      ImageView image = (ImageView)convertView.findViewById(2131427992);
      label.setText(this.labels[position]);
      image.setImageResource(this.images[position]);
      return convertView;
   }
}
