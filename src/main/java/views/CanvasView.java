/*
 * Adds nothing to View: the one-argument constructor serves creation in code, and the attribute
 * constructor serves inflation from layout XML.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view that a posted task redraws. */
public class CanvasView extends View {
    public CanvasView(Context context) {
        super(context);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
