/*
 * Runnable that applies one of four UI updates to the HomeFragment reached through a DataLoader,
 * with the action code given to the constructor choosing which. Code 0 fills recyclerView from
 * entries, code 2 shows recentItems in itemList, code 1 shows itemList and any other code hides
 * it.
 */
package app.channels;

import android.view.View;

import recycler.RecyclerCallback;

public final class DeferredUpdate implements Runnable {
    public final int action;

    public final DataLoader owner;

    public DeferredUpdate(DataLoader owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    @Override
    public final void run() {
        int mode = action;
        DataLoader who = owner;
        switch (mode) {
            case 0:
                // Code 0 hides contentContainer only when loadLocal is false. It attaches a new
                // ItemAdapter only when entries is non-empty, so an empty list leaves the current
                // adapter in place.
                boolean flag = owner.loadLocal;
                HomeFragment hf = who.owner;
                if (!flag) {
                    hf.contentContainer.setVisibility(View.GONE);
                }
                if (hf.entries.size() != 0) {
                    hf.getContext();
                    ItemAdapter adapter = new ItemAdapter(hf, hf.entries, 1);
                    hf.recyclerView.setAdapter(adapter);
                    hf.recyclerView.setFocusable(false);
                    hf.recyclerView.addOnScrollListener(new RecyclerCallback(this, 6));
                }
                break;
            case 1:
                owner.owner.itemList.setVisibility(View.VISIBLE);
                break;
            case 2:
                who.owner.contentContainer.setVisibility(View.GONE);
                HomeFragment dest = who.owner;
                UsersHistoryAdapter histAdapter = new UsersHistoryAdapter(dest, dest.getContext(), dest.recentItems);
                dest.itemList.setAdapter(histAdapter);
                break;
            default:
                owner.owner.itemList.setVisibility(View.GONE);
                break;
        }
    }

    private static String[] lookupTable;
}
