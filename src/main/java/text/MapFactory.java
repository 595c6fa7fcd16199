/*
 * Each builder method creates a new StringBuilder from its arguments; appendAll instead extends
 * the builder it is given and returns its whole text as a String.
 */
package text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The StringBuilder helpers the URL-building screens use: each starts or extends a builder, and
 * setTextAndFind labels a row and returns the view with the given id.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /**
     * concat, newBuilder and joinBuilder do the same thing: for example, ab and cd give a builder
     * holding abcd.
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder joinBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /**
     * The given builder is changed in place, so a caller that reuses it sees value and suffix
     * added.
     */
    public static String appendAll(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Sets label to the string resId and returns the view with id found under view. */
    public static View setTextAndFind(Activity activity, int resId, TextView label, View view, int id) {
        label.setText(activity.getString(resId));
        // Returns null when no view with that id is under view.
        return view.findViewById(id);
    }
}
