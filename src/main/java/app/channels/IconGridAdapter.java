/*
 * Feeds a grid with one freshly inflated cell per label, pairing each label with the icon resource
 * at the same index. Every icon is sized as a square one ninth of three quarters of the screen
 * width.
 */
package app.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synolix.worldwidemedia.SettingsMenuActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class IconGridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] labels;
    /**
     * Parallel to labels; it needs at least labels.length entries, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] imageResources;
    private static String[] strings = {StringDecoder.decode("ScKit-53f2abcd4369827d50d077e727aeb166")};

    public IconGridAdapter(Context context, String[] strArr, int[] iArr) {
        this.context = context;
        this.imageResources = iArr;
        this.labels = strArr;
    }

    @Override
    public final int getCount() {
        return this.labels.length;
    }

    @Override
    public final Object getItem(int i) {
        // Items carry no object or id: this returns null, and getItemId always returns 0.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so each call inflates a new cell.
        View inflate = ((LayoutInflater) this.context.getSystemService(Array.get(strings, 0).toString())).inflate(2131624019, null);
        TextView textView = (TextView) inflate.findViewById(2131428746);
        ImageView imageView = (ImageView) inflate.findViewById(2131428004);
        // For a screen width of 1920 pixels this gives 1440, so the icon is 160 by 160.
        int i2 = (int) (((double) SettingsMenuActivity.screenWidth) * 0.75d);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = i2 / 9;
        layoutParams.height = i2 / 9;
        imageView.setLayoutParams(layoutParams);
        textView.setText(this.labels[i]);
        imageView.setImageResource(this.imageResources[i]);
        return inflate;
    }
}
