/*
 * Copies each animated Integer value into the height of one of PlaylistFragment's two frames and
 * applies the changed layout params, so the frame resizes on every animation frame.
 */
package app.channels;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class ViewHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    private static String[] keys;
    public final int mode;
    public final PlaylistFragment host;

    public ViewHeightAnimator(PlaylistFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int height;
        ViewGroup.LayoutParams params;
        switch (this.mode) {
            // Mode 0 sizes upperFrame, and any other mode sizes lowerFrame.
            case 0:
                // The animator must produce Integer values; any other type makes this cast throw.
                height = ((Integer) animation.getAnimatedValue()).intValue();
                params = this.host.upperFrame.getLayoutParams();
                params.height = height;
                // Setting the params again is what triggers a new layout; changing height alone
                // would not resize the view.
                this.host.upperFrame.setLayoutParams(params);
                break;
            default:
                height = ((Integer) animation.getAnimatedValue()).intValue();
                params = this.host.lowerFrame.getLayoutParams();
                params.height = height;
                this.host.lowerFrame.setLayoutParams(params);
                break;
        }
    }
}
