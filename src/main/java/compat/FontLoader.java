/*
 * Three names for one lookup: load and get both delegate to getFont, which returns
 * ResourcesCompat.getFont's result.
 */
package compat;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource (ResourcesCompat.getFont), under the names the files use. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int fontId) {
        // ResourcesCompat.getFont loads the font synchronously and throws
        // Resources.NotFoundException when the id names no font resource.
        return ResourcesCompat.getFont(context, fontId);
    }

    public static Typeface load(Context context, int fontId) {
        return getFont(context, fontId);
    }

    public static Typeface get(Context context, int fontId) {
        return getFont(context, fontId);
    }
}
