/*
 * Maps a keyboard action on a search field to the matching screen's search handler. It builds that
 * handler's click listener on the spot and calls it with the text view, so the keyboard and the
 * on-screen control share one code path. Returning true consumes the action; returning false
 * leaves the field its default handling.
 */
package androidx.leanback.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.synolix.worldwidemedia.ChannelListActivity;

import app.channels.ChannelActionListener;
import app.channels.DialogActionListener;
import app.channels.FilterClickListener;
import app.channels.HomeClickListener;
import app.channels.MediaListFragment;
import channels.ChannelListFragment;
import channels.SearchFragment;

/**
 * The search fields' keyboard action: search, done, go or the enter key submits the typed text
 * the way the screen's own search control does. Mode 1 is ChannelListActivity, 2
 * MediaListFragment, 3 ChannelListFragment and 4 SearchFragment.
 */
public final class H_2 implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int mode;

    public H_2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The event is null for pure keyboard actions, hence the null check. For the enter key
        // only the down press counts, so the up press of the same key doesn't submit a second
        // time.
        boolean submit = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
        if (!submit) {
            return false;
        }
        switch (mode) {
            case 1:
                // ChannelActionListener's default branch validates the field and runs the search.
                new ChannelActionListener((ChannelListActivity) owner, 6).onClick(view);
                return true;
            case 2:
                new FilterClickListener((MediaListFragment) owner, 3).onClick(view);
                return true;
            case 3:
                new HomeClickListener((ChannelListFragment) owner, 6).onClick(view);
                return true;
            // Any mode other than 1 to 3 lands here, so such a listener needs a SearchFragment
            // owner.
            default:
                new DialogActionListener((SearchFragment) owner, 2).onClick(view);
                return true;
        }
    }
}
