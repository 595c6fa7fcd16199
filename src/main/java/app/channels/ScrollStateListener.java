/*
 * Listens for scroll-state changes on a RecyclerView, with an action code fixed at construction.
 * For every code, each branch only reads ORPlayerMainActivity.THEME and returns, whether or not
 * the list has come to rest, so no branch changes the list or any other state. The listener keeps
 * no reference to an activity or view, only its code.
 */
package app.channels;

import androidx.recyclerview.widget.RecyclerView;

import com.synolix.worldwidemedia.ORPlayerMainActivity;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    private static String[] labels;
    /**
     * Only the code is kept, so one instance can be attached to any RecyclerView.
     */
    public final int action;

    public ScrollStateListener(int i) {
        this.action = i;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.action) {
            case 0: {
                if (i == 0) {
                    String theme = ORPlayerMainActivity.THEME;
                    return;
                }
                String theme = ORPlayerMainActivity.THEME;
                return;
            }
            case 1: {
                if (i == 0) {
                    String theme = ORPlayerMainActivity.THEME;
                    return;
                }
                String theme = ORPlayerMainActivity.THEME;
                return;
            }
            case 2: {
                if (i == 0) {
                    String theme = ORPlayerMainActivity.THEME;
                    return;
                }
                String theme = ORPlayerMainActivity.THEME;
                return;
            }
            case 3: {
                if (i == 0) {
                    String theme = ORPlayerMainActivity.THEME;
                    return;
                }
                String theme = ORPlayerMainActivity.THEME;
                return;
            }
            case 4: {
                if (i == 0) {
                    String theme = ORPlayerMainActivity.THEME;
                    return;
                }
                String theme = ORPlayerMainActivity.THEME;
                return;
            }
            case 5: {
                if (i == 0) {
                    String theme = ORPlayerMainActivity.THEME;
                    return;
                }
                String theme = ORPlayerMainActivity.THEME;
                return;
            }
            default: {
                // Codes above 5 and negative codes fall here and behave the same as codes 0 to 5.
                if (i == 0) {
                    String theme = ORPlayerMainActivity.THEME;
                    return;
                }
                String theme = ORPlayerMainActivity.THEME;
                return;
            }
        }
    }
}
