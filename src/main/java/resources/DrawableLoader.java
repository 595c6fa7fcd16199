/*
 * Every public method here ends in ContextCompat.getDrawable, so all four return the same drawable
 * for the same context and resource id.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads a drawable resource for a context (ContextCompat.getDrawable), under the names the files use. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * The other three methods forward here, so a change to this one changes them all.
     */
    public static Drawable load(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Drawable loadDrawable(Context context, int id) {
        return load(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return load(context, id);
    }

    public static Drawable get(Context context, int id) {
        return load(context, id);
    }
}
