/*
 * Keeps an owner and a mode for a RecyclerView scroll listener but overrides none of its
 * callbacks, so scroll events reach only the inherited empty methods.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener that a list's owner adds to its RecyclerView. Like the app's other scroll
 * listener (app.channels.ScrollStateListener) it changes nothing when the scroll state changes.
 */
public final class RecyclerCallback extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int mode;

    public RecyclerCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
