/*
 * Listens to libVLC MediaPlayer events for a PlayStreamEPGActivity and shows or hides its loading
 * bar according to the event type. The cast expects each delivered event to be a
 * MediaPlayer.Event. loadingBar and isTvMode are read from the activity as each event arrives.
 */
package app.channels;

import android.view.View;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

public final class PlayerEventListener implements MediaPlayer.EventListener {
    private static String[] stringTable;
    public final PlayStreamEPGActivity activity;

    public PlayerEventListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(AbstractVLCEvent aAbstractEvent) {
        MediaPlayer.Event event = (MediaPlayer.Event) aAbstractEvent;
        String str = PlayStreamEPGActivity.THEME;
        PlayStreamEPGActivity playStreamEPGActivity = activity;
        int i = event.type;
        // Type 258 shows the bar only when isTvMode is true; otherwise the bar is left as it was.
        if (i == 258) {
            if (playStreamEPGActivity.isTvMode) {
                playStreamEPGActivity.loadingBar.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // Types 260, 261 and 262 all hide the bar; every other type, 259 included, leaves it
        // unchanged.
        if (i == 260) {
            playStreamEPGActivity.loadingBar.setVisibility(View.GONE);
            return;
        } else if (i == 261) {
            playStreamEPGActivity.loadingBar.setVisibility(View.GONE);
            return;
        } else {
            if (i != 262) {
                return;
            }
            playStreamEPGActivity.loadingBar.setVisibility(View.GONE);
            return;
        }
    }
}
