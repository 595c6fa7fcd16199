/*
 * Blocks list scrolling and filters taps: a touch down records the row under the finger, and the
 * matching touch up counts as a click only if it lands on the same row. Move events are consumed,
 * so the list never scrolls by drag.
 */
package com.synolix.worldwidemedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollDisabledListView extends ListView {
    public int pressedPosition;
    public ScrollDisabledListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pressedPosition = pointToPosition((int)ev.getX(), (int)ev.getY());
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                int newPosition = pointToPosition((int)ev.getX(), (int)ev.getY());
                // Example: press on row 2 and release over row 4; 4 differs from 2, so the pressed
                // highlight is cleared and the event is consumed without a click. Pressing and
                // releasing outside any row gives INVALID_POSITION both times, so that touch
                // passes through.
                if (newPosition != pressedPosition) {
                    setPressed(false);
                    invalidate();
                    return true;
                } else {
                    super.dispatchTouchEvent(ev);
                    return super.dispatchTouchEvent(ev);
                }
            case MotionEvent.ACTION_MOVE:
                // Move events are consumed so the list never scrolls.
                return true;
            default:
                return super.dispatchTouchEvent(ev);
        }
    }
}
