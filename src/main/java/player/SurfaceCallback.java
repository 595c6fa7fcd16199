/*
 * Implements SurfaceHolder.Callback for the radio player screen and reacts only to size changes,
 * passing the new width and height to the activity's vlcVout. Surface creation and destruction do
 * nothing here.
 */
package player;

import android.view.SurfaceHolder;

import com.synolix.worldwidemedia.RadioPlayerActivity;

/**
 * Follows the radio player's video surface: when its size changes, the libVLC output takes the
 * new window size. The mode is the one the caller gives (1 for the radio screen).
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final RadioPlayerActivity activity;
    public final int mode;

    public SurfaceCallback(RadioPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The VLC output may not exist yet when the surface reports a size; the call is then
        // skipped, and that size never reaches it.
        if (activity.vlcVout != null) {
            activity.vlcVout.setWindowSize(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
