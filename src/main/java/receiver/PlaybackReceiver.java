/*
 * Finishes the activity it was given whenever any broadcast arrives while mode is 16 or 18. The
 * intent's contents are never examined, and for any other mode the broadcast is ignored.
 */
package receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The broadcast receiver of LoginActivity (mode 16), PlayStreamEPGActivity (17) and SeriesActivity
 * (18), as R8 merged it. 16 and 18 close their screen: they listen for the broadcasts that the
 * user switch (ModeTask) and the player's channel change (EpgLoadTask) send before they open the
 * next screen. 17 has no job that the files show.
 */
public final class PlaybackReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final int mode;

    /**
     * The mode is fixed at construction and decides, for every later broadcast, whether the screen
     * closes.
     */
    public PlaybackReceiver(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mode == 16 || mode == 18) {
            activity.finish();
        }
    }
}
