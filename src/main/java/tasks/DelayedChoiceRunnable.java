/*
 * Keeps the dialog choice until the delayed run, then acts on the host activity's VLC player and
 * the dialog in one step.
 */
package tasks;

import android.content.DialogInterface;

import app.channels.SubtitleTrackClickListener;

/**
 * Handles a subtitle choice a second after ChoiceClickListener paused playback: the chosen VLC
 * subtitle track (an id in items) is set, playback resumes and the dialog closes.
 */
public final class DelayedChoiceRunnable implements Runnable {
    public final SubtitleTrackClickListener host;
    public final String[] items;
    public final int which;
    public final DialogInterface dialog;

    public DelayedChoiceRunnable(SubtitleTrackClickListener host, String[] items, int which, DialogInterface dialog) {
        this.host = host;
        this.items = items;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // items[which] must be a decimal number, or parseInt throws and playback stays paused with
        // the dialog open. The track is set before play, so playback resumes on the chosen
        // subtitles.
        host.activity.mediaPlayer.setSpuTrack(Integer.parseInt(items[which]));
        host.activity.mediaPlayer.play();
        dialog.dismiss();
    }
}
