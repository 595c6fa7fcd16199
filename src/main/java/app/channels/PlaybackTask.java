/*
 * Carries one deferred action against a PlayStreamEPGActivity, meant to be posted to a handler or
 * executor. The position given at construction picks which player or view change run applies.
 */
package app.channels;

import android.view.View;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;

public final class PlaybackTask implements Runnable {
    private static String[] lookupStrings;
    /**
     * Action selector read by run: 0 pauses, 1 resumes playback, 2 hides the channel logo and
     * anything else hides the background image.
     */
    public final int position;
    public final PlayStreamEPGActivity activity;

    public PlaybackTask(PlayStreamEPGActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (position) {
            case 0:
                // Pauses only while playing, so running this on a paused player is a no-op.
                if (activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.pause();
                }
                break;
            case 1:
                // The track is set to -1 before play so playback resumes with that track setting
                // applied.
                activity.mediaPlayer.setSpuTrack(-1);

                activity.mediaPlayer.play();
                break;
            case 2:
                activity.channelLogoView.setVisibility(View.GONE);
                break;
            default:
                activity.backgroundImage.setVisibility(View.GONE);
                break;
        }
    }
}
