/*
 * Animates a view's layout width from its width at construction to a target width, setting the
 * layout params and requesting layout on each frame.
 */
package app.channels;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public final class WidthAnimation extends Animation {
    private static String[] lookupTable;
    public final View view;
    public final int targetWidth;
    public final int startWidth;

    public WidthAnimation(FrameLayout view, int width) {
        this.view = view;
        this.targetWidth = width;
        // The start width is read here, so a view that has not been laid out yet starts from 0.
        this.startWidth = view.getWidth();
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Linear interpolation: with a start of 100 and a target of 300, time 0.5 gives 100 +
        // (int)(200 × 0.5) = 200.
        int newWidth = this.startWidth + (int) ((this.targetWidth - this.startWidth) * interpolatedTime);
        view.getLayoutParams().width = newWidth;
        view.requestLayout();
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public final boolean willChangeBounds() {
        // Returns true because each frame changes the view's size.
        return true;
    }
}
