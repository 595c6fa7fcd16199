/*
 * Reacts to focus changes by branching on the integer type fixed at construction and casting the
 * stored target to the matching screen class. Type 0 expands the main activity's sidebar on focus
 * gain and collapses it on loss, but only while the static ORPlayerMainActivity.playbackEnabled
 * flag is false. Type 1 swaps the search button's background and every other type swaps the menu
 * button's background, each between two drawable resources.
 */
package app.channels;

import android.view.View;

import com.synolix.worldwidemedia.ORPlayerMainActivity;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    private static String[] stringTable;
    public final int type;
    /**
     * Must be an instance of the class that type selects: ORPlayerMainActivity for 0,
     * MediaListFragment for 1, HomeFragment otherwise. A mismatch throws ClassCastException on the
     * first focus change.
     */
    public final Object target;

    public FocusChangeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                if (hasFocus) {
                    // While playback is enabled, focus changes leave the sidebar as it is in both
                    // directions.
                    if (!ORPlayerMainActivity.playbackEnabled) {
                        ((ORPlayerMainActivity) this.target).expandSidebar();
                        return;
                    }
                    return;
                } else if (!ORPlayerMainActivity.playbackEnabled) {
                    ((ORPlayerMainActivity) this.target).collapseSidebar();
                    return;
                } else {
                    return;
                }
            case 1:
                if (hasFocus) {
                    ((MediaListFragment) this.target).searchButton.setBackgroundResource(2131232833);
                    return;
                } else {
                    ((MediaListFragment) this.target).searchButton.setBackgroundResource(2131232832);
                    return;
                }
            // Any type other than 0 or 1, negative values included, lands here and treats target
            // as a HomeFragment.
            default:
                if (hasFocus) {
                    ((HomeFragment) this.target).menuButton.setBackgroundResource(2131232831);
                    return;
                } else {
                    ((HomeFragment) this.target).menuButton.setBackgroundResource(2131232834);
                    return;
                }
        }
    }
}
