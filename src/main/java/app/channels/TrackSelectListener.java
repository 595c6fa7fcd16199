package app.channels;

import android.content.DialogInterface;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

public final class TrackSelectListener implements DialogInterface.OnClickListener {
    private static String[] labels;
    public final int action;
    public final PlayStreamEPGActivity activity;
    public final String[] tracks;

    /**
     * tracks is indexed by the position the dialog reports, so its entries must be in the same
     * order as the items shown.
     */
    public TrackSelectListener(PlayStreamEPGActivity playStreamEPGActivity, String[] tracks, int i) {
        this.action = i;
        this.activity = playStreamEPGActivity;
        this.tracks = tracks;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                this.activity.mediaPlayer.pause();
                // If tracks[i] is out of range or not a decimal integer, the exception is thrown
                // after pause, leaving playback paused.
                this.activity.mediaPlayer.setVideoTrack(Integer.parseInt(this.tracks[i]));
                this.activity.mediaPlayer.play();
                return;
            default:
                this.activity.mediaPlayer.pause();
                // Any code other than 0 switches the audio track, following the same pause, switch
                // and play order.
                this.activity.mediaPlayer.setAudioTrack(Integer.parseInt(this.tracks[i]));
                this.activity.mediaPlayer.play();
                return;
        }
    }
}
