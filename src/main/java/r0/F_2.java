package r0;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;
import recycler.ChannelListState;

/** An adapter base under shrunk names: a = getItemCount, d = onBindViewHolder, e = onCreateViewHolder. */
public abstract class F_2 extends ChannelListState {
    public abstract int a();

    public abstract void d(BaseViewHolder holder, int position);

    public abstract BaseViewHolder e(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        d(holder, position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return e(parent, viewType);
    }
}
