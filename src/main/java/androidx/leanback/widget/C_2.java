/*
 * A Runnable that reposts itself on the player's progressHandler every second while another step
 * still fits before durationSeconds, so it stops on its own.
 */
package androidx.leanback.widget;

import com.synolix.worldwidemedia.CatchupPlayerActivity;

/**
 * The catch-up player's progress ticker: each second moves the played position (timeShiftSeconds,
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
        // With seekStart 0, seekScale 10 and timeShiftSeconds 120 of 3600, the next run sets 130
        // and progress 13. At 3595 the sum 3605 passes 3600, so nothing changes and no repost is
        // made.
        if (player.timeShiftSeconds + player.seekScale < player.durationSeconds) {
            player.timeShiftSeconds += player.seekScale;
            // The bar's listener maps progress p back to p * seekScale + seekStart.
            player.seekBar.setProgress((player.timeShiftSeconds - player.seekStart) / player.seekScale);
            player.progressHandler.postDelayed(this, 1000L);
        }
    }
}
