/*
 * Reads the dialog's text once and closes the dialog. Then, depending on mode, it casts owner to
 * the listener type that mode expects and passes the text to that screen's search. Modes 1 and 3
 * first copy the text into a search field; modes 2 and 4 store a decoded constant in the screen's
 * defaultKey and turn its loading flag off before loading. Any mode other than 1, 2 or 3 takes the
 * mode 4 path.
 */
package prompts;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.channels.ChannelActionListener;
import app.channels.DialogActionListener;
import app.channels.FilterClickListener;
import app.channels.HomeClickListener;
import app.channels.MediaListFragment;
import channels.ChannelListFragment;
import channels.SearchFragment;
import obfuscation.StringDecoder;

/**
 * Submit button of a search dialog. 1: the channel list searches the typed text (its search
 * panel's submit); 2: the movie list loads the search results for it; 3: the channel grid shows
 * the channels matching it; 4: the series list loads the search results for it.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    /**
     * Decoded once, when the class loads; modes 2 and 4 both store it as the key before loading.
     */
    private static final String SEARCH_KEY = StringDecoder.decode("ScKit-dbd33273a12bc2352d106c979747667b");
    private static final String GRID_SEARCH = StringDecoder.decode("ScKit-08957b37b80878701f60cbd34e13575f");

    /**
     * Its runtime type must match the mode; a wrong pairing fails with ClassCastException on
     * click.
     */
    public final Object owner;
    public final EditText input;
    public final AlertDialog dialog;
    public final int mode;

    public DialogConfirmListener(Object owner, EditText input, AlertDialog dialog, int mode) {
        this.owner = owner;
        this.input = input;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String text = input.getText().toString();
        dialog.dismiss();
        if (mode == 1) {
            ChannelActionListener listener = (ChannelActionListener) owner;
            listener.activity.searchField.setText(text);
            new ChannelActionListener(listener.activity, -1).onClick(listener.activity.searchField);
        } else if (mode == 2) {
            MediaListFragment fragment = ((FilterClickListener) owner).owner;
            fragment.showLoadingImage = false;
            fragment.defaultKey = SEARCH_KEY;
            fragment.loadCategory(text);
        } else if (mode == 3) {
            ChannelListFragment fragment = ((HomeClickListener) owner).host;
            fragment.searchField.setText(text);
            fragment.showGrid(GRID_SEARCH, text);
        } else {
            SearchFragment fragment = ((DialogActionListener) owner).fragment;
            fragment.showLoading = false;
            fragment.defaultKey = SEARCH_KEY;
            fragment.fetchDetails(text);
        }
    }
}
