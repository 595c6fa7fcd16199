/*
 * Forwards every touch on the catch-up player's touch area to the gesture detector held by
 * CatchupPlayerActivity, so that screen's detector alone decides what a touch does.
 */
package app.channels;

import android.view.MotionEvent;
import android.view.View;

import com.synolix.worldwidemedia.CatchupPlayerActivity;

/** The catch-up player's touch area: hands every touch to the screen's gesture detector. */
public final class CatchupTouchListener implements View.OnTouchListener {
    public final CatchupPlayerActivity activity;
    public final int mode;

    public CatchupTouchListener(CatchupPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's result goes back to the view as whether the touch was consumed. The
        // activity's gestureDetector must be assigned before the first touch, because a null
        // detector here throws a NullPointerException.
        return activity.gestureDetector.onTouchEvent(event);
    }
}
