package r0;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's scroll listener under its shrunk name: a = onScrollStateChanged. */
public abstract class Q_2 extends RecyclerView.OnScrollListener {
    public void a(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }
}
