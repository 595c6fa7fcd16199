/*
 * Overrides none of the listener callbacks, so each scroll event reaches the library's empty
 * default methods.
 */
package scroll;

import androidx.recyclerview.widget.RecyclerView;

/** Scroll listener the lists register after loading; as the app's other list scroll listeners, it changes no state. */
public final class ScrollHandler extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int mode;

    public ScrollHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
