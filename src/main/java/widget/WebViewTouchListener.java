/*
 * Routes touches for overlay views by mode. Returning true consumes the touch; returning false
 * lets the view handle it normally.
 */
package widget;

import android.view.MotionEvent;
import android.view.View;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

/**
 * Touches on a view that lies over the content. Mode 4, the player's buffering overlay: the
 * touch goes to the player's gesture detector, so a tap still shows the controls. Mode 1, the ad
 * web view: the web view handles the touch itself.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int mode;

    public WebViewTouchListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Mode 4 requires owner to be a PlayStreamEPGActivity, otherwise the cast throws. The
        // detector's result decides whether the touch is consumed.
        if (mode == 4) {
            return ((PlayStreamEPGActivity) owner).gestureDetector.onTouchEvent(event);
        }
        // Every other mode, 1 included, returns false so the touched view keeps its own handling.
        return false;
    }
}
