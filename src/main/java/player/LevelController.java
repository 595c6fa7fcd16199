/*
 * Keeps a cached copy of the player's volume, refreshed in the constructor, setVolume and
 * verifyThread, next to the ExoPlayer that ReadableStore holds. The other methods only rename
 * player calls; for example, start and startPlayback both call play.
 */
package player;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * The app's player with the volume level the key handlers step, and the short names the progress
 * task and the controls call (ExoPlayer 2.19.1 underneath).
 */
public class LevelController extends ReadableStore {
    /**
     * The player's volume, 0 to 1, as of the last setVolume or verifyThread.
     */
    public float volume;

    public LevelController(ExoPlayer exoPlayer) {
        super(exoPlayer);
        volume = exoPlayer.getVolume();
    }

    /**
     * Throws when called off the player's thread, then reads the volume into the field.
     */
    public void verifyThread() {
        // getApplicationLooper is the player's own thread; on a mismatch the exception leaves the
        // cached volume as it was.
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
        volume = exoPlayer.getVolume();
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
        // Reads the value back from the player rather than storing the argument, so the field
        // matches what the player reports.
        this.volume = exoPlayer.getVolume();
    }

    public boolean isReady() {
        return getPlaybackState() == Player.STATE_READY;
    }

    public long getPosition() {
        return getCurrentPosition();
    }

    public void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public void start() {
        play();
    }

    public void startPlayback() {
        play();
    }

    /**
     * The resume dialog's seek: as seek(command, positionMs).
     */
    public void i(int command, long positionMs) {
        seek(command, positionMs);
    }
}
