package parcel;

import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// A parcelled ad object.
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
