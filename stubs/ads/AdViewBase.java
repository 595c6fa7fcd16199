package ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's base banner view (R8 moved it to this package): a plain
 * empty frame that loads and shows nothing. Only the members the app calls.
 */
public abstract class AdViewBase extends FrameLayout {
    private AdSizes adSize;
    private String adUnitId;

    protected AdViewBase(Context context) {
        super(context);
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
