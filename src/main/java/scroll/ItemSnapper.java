/*
 * Once attached, LinearSnapHelper moves the item nearest the list's centre to the centre after
 * each scroll or fling.
 */
package scroll;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a scrolled list so that an item comes to rest at its centre. */
public final class ItemSnapper extends LinearSnapHelper {
    public final int mode;

    public ItemSnapper(int mode) {
        this.mode = mode;
    }

    public final void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
