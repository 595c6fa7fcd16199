/*
 * Recolours focus feedback on a ChannelListFragment, chosen by the kind fixed at construction.
 * Kind 0 tints nextButton, kind 1 swaps the gridView selector, and every other kind tints
 * menuButton. Each button tint uses one colour resource when focused and another when not.
 */
package app.channels;

import android.content.res.ColorStateList;
import android.view.View;

import com.synolix.worldwidemedia.ORPlayerMainActivity;
import channels.ChannelListFragment;

public final class FocusTintListener implements View.OnFocusChangeListener {
    private static String[] lookupKeys;

    public final int kind;
    public final ChannelListFragment host;

    /**
     * The host's nextButton, menuButton or gridView is the view changed, not the view v passed to
     * the callback, so one instance per kind can serve any view.
     */
    public FocusTintListener(ChannelListFragment activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final
    void onFocusChange(View v, boolean hasFocus) {
        ChannelListFragment fragment;
        View button;
        switch (this.kind) {
            case 0:
                fragment = this.host;
                if (hasFocus) {
                    button = fragment.nextButton;
                    button.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(2131100510)));
                } else {
                    button = fragment.nextButton;
                    button.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(2131099691)));
                }
                break;
            case 1:
                // Losing focus also clears the static ORPlayerMainActivity.playbackEnabled flag.
                // Gaining focus does not set it back; only the selector changes then.
                if (!hasFocus) {
                    ORPlayerMainActivity.playbackEnabled = false;
                    host.gridView.setSelector(2131232778);
                    break;
                }
                host.gridView.setSelector(2131232779);
                break;
            default:
                fragment = this.host;
                if (hasFocus) {
                    button = fragment.menuButton;
                    button.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(2131100510)));
                } else {
                    button = fragment.menuButton;
                    button.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(2131099691)));
                }
                break;
        }
    }
}
