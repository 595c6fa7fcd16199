/*
 * A LinearLayoutManager whose smoothScrollToPosition swaps in a scroller with a fixed, small time
 * per inch, so programmatic smooth scrolls finish quickly. t1 only flips the layout direction, and
 * plain (non-smooth) scrolling and layout keep the superclass behaviour.
 */
package com.synolix.worldwidemedia;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** The app's linear layout manager (orientation given) whose smooth scrolls run faster than the default. */
public class ORPlayerSpeedyLinearLayoutManager extends LinearLayoutManager {
    private static final float MILLIS_PER_INCH = 10f;

    public ORPlayerSpeedyLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void t1(boolean reverse) {
        setReverseLayout(reverse);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                // The speed is in milliseconds per pixel. On a 320 dpi screen this returns 10 /
                // 320 = 0.03125 ms per pixel, so a 1000-pixel scroll runs for about 31 ms before
                // the scroller's deceleration at the end.
                return MILLIS_PER_INCH / metrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
