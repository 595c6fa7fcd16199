package androidx.leanback.widget;

import com.synolix.worldwidemedia.CatchupPlayerActivity;

/**
 * The catch-up player's progress ticker: each second moves the played position (seekPosition,
 * which the seek bar shows and the ±60 s shifts start from) one step on, until the programme ends.
 */
public final class C_2 implements Runnable {
    public final CatchupPlayerActivity activity;

    public C_2(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CatchupPlayerActivity player = activity;
        if (player.seekPosition + player.seekScale < player.durationSeconds) {
            player.seekPosition += player.seekScale;
            player.seekBar.setProgress(player.seekPosition);
            player.progressHandler.postDelayed(this, 1000L);
        }
    }
}
