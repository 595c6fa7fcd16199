/*
 * Shows or hides the activity's loading bar as libVLC reports player events: event code 258 makes
 * it visible, and codes 260, 261 and 262 hide it.
 */
package app.channels;

import android.view.View;

import com.synolix.worldwidemedia.CatchupPlayerActivity;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

public final class CatchupEventListener implements MediaPlayer.EventListener{

    public final CatchupPlayerActivity activity;

    public CatchupEventListener(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AbstractVLCEvent event) {
        // libVLC player event type codes
        switch (((MediaPlayer.Event) event).type) {
            // Any code not listed here, such as 259, matches no case and leaves the bar as it is.
            case 258:
                activity.loadingBar.setVisibility(View.VISIBLE);
                break;
            case 260:
                activity.loadingBar.setVisibility(View.GONE);
                break;
            case 261:
            case 262:
                activity.loadingBar.setVisibility(View.GONE);
                break;
        }
    }

}
