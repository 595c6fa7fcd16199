/*
 * Registered on the channel grid's tree observer, it acts on the first global layout only and then
 * hides the fragment's loading bar and image.
 */
package observers;

import android.view.View;
import android.view.ViewTreeObserver;

import channels.ChannelListFragment;

/** One-shot: after the channel grid's first layout it hides the fragment's loading indicators. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChannelListFragment fragment;
    public final int mode;

    public LayoutListener(ChannelListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so that a layout pass triggered by the hiding does not run
        // this again.
        fragment.gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.loadingBar.setVisibility(View.GONE);
        fragment.loadingImage.setVisibility(View.GONE);
    }
}
