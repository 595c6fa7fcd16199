/*
 * Item-click handler that opens or closes the side panel of a PlayStreamEPGActivity.
 */
package app.channels;

import android.view.View;
import android.widget.AdapterView;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    private static String[] stringTable;
    /**
     * Stored from the constructor; the switch reads it, but every value reaches the same call.
     */
    public final int variant;
    public final PlayStreamEPGActivity activity;

    @Override
    public final void onItemClick(final AdapterView adapterView, View view, final int i, long j) {
        switch (this.variant) {
            case 0:
                String str = PlayStreamEPGActivity.THEME;
                activity.toggleSidePanel();
                return;
            default:
                String str2 = PlayStreamEPGActivity.THEME;
                activity.toggleSidePanel();
                return;
        }
    }

    public ItemClickListener(PlayStreamEPGActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }
}
