/*
 * Static-only helper; the private constructor stops instances.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the inflater of its parent's context. */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    /**
     * The inflater comes from parent's context, but attachment follows root and attachToRoot. With
     * attachToRoot true the call returns root, not the new view.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
