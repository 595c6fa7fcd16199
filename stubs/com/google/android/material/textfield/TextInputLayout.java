package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/*
 * Stand-in for Material's TextInputLayout (com.google.android.material:material, not served).
 * The app reaches the field's end icon through the R8-renamed fields of the shrunk library:
 * G, the end layout, and its K, the end icon button. Only those are here.
 */
public class TextInputLayout extends LinearLayout {
    public final EndLayout G;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        G = new EndLayout(context);
        // Adds only the bare icon button, while Material builds the whole field from its style
        // attributes.
        addView(G.K);
    }

    /** The end part of the field: its icon button. */
    public static final class EndLayout {
        public final View K;

        EndLayout(Context context) {
            K = new ImageButton(context);
        }
    }
}
