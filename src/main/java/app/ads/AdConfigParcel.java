/*
 * Holds a fixed set of ad display options and writes them into an Android Parcel. Every value is
 * set once by a constructor. writeToParcel copies the values into locals and opens a header. It
 * then writes each value behind a numbered field marker and closes the header with the offset it
 * saved. Objects are read back through CREATOR, an IndexedCreator built with 10.
 */
package app.ads;

import app.holder.IndexedCreator;

import parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdConfigParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR;
    private static String[] lookupKeys;

    static {
        CREATOR = new IndexedCreator(10);
    }
    public final boolean enabled;
    public final boolean visible;
    public final String tag;
    public final boolean clickable;
    public final float alpha;
    public final int layout;
    public final boolean fullWidth;
    public final boolean fullHeight;
    public final boolean interstitial;

    public AdConfigParcel(boolean enabled, boolean visible, String tag, boolean clickable, float alpha, int layout, boolean fullWidth, boolean fullHeight, boolean interstitial) {
        this.enabled = enabled;
        this.visible = visible;
        this.tag = tag;
        this.clickable = clickable;
        this.alpha = alpha;
        this.layout = layout;
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
        this.interstitial = interstitial;
    }

    /**
     * Short form that leaves tag null and layout at -1, so writeToParcel can pass a null tag to L.
     */
    public AdConfigParcel(boolean enabled, boolean visible, boolean clickable, float alpha, boolean fullWidth, boolean fullHeight, boolean interstitial) {
        this(enabled, visible, null, clickable, alpha, -1, fullWidth, fullHeight, interstitial);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        String tag = this.tag;
        boolean clickable = this.clickable;
        float alpha = this.alpha;
        int layout = this.layout;
        boolean fullWidth = this.fullWidth;
        boolean fullHeightConfig = this.fullHeight;
        boolean interstitialFlag = this.interstitial;
        // R takes 20293 and the parcel and returns an offset. The closing b0 call needs that
        // offset, so it is kept until every field is written.
        int offset = com.bumptech.glide.f_2.R(20293, dest);

        // Each e0 call gives a field number, running from 2 to 10, and 4, the byte size of the int
        // or float written right after it. Booleans are written as 1 or 0.
        com.bumptech.glide.f_2.e0(dest, 2, 4);
        dest.writeInt(enabled ? 1 : 0);

        com.bumptech.glide.f_2.e0(dest, 3, 4);
        dest.writeInt(visible ? 1 : 0);

        // The tag string is field 4 and goes through L alone, with no e0 marker in front of it.
        com.bumptech.glide.f_2.L(dest, 4, tag);

        com.bumptech.glide.f_2.e0(dest, 5, 4);
        dest.writeInt(clickable ? 1 : 0);

        com.bumptech.glide.f_2.e0(dest, 6, 4);
        dest.writeFloat(alpha);

        com.bumptech.glide.f_2.e0(dest, 7, 4);
        dest.writeInt(layout);

        com.bumptech.glide.f_2.e0(dest, 8, 4);
        dest.writeInt(fullWidth ? 1 : 0);

        com.bumptech.glide.f_2.e0(dest, 9, 4);
        dest.writeInt(fullHeightConfig ? 1 : 0);

        com.bumptech.glide.f_2.e0(dest, 10, 4);
        dest.writeInt(interstitialFlag ? 1 : 0);

        // Must stay after the last field so the header opened by R covers all of them.
        com.bumptech.glide.f_2.b0(offset, dest);
    }

}
