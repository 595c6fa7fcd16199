/*
 * Looks up the drawable for the context and sets it on the view, replacing any background it had.
 */
package ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Sets a drawable resource as a view's background. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static void setDrawable(Context context, int drawableId, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableId));
    }
}
