/*
 * Drives the play and stop buttons of RadioPlayerActivity: code 0 starts playback of streamUrl,
 * and any other code pauses mediaPlayer. Each branch swaps which button is enabled and dims the
 * disabled one.
 */
package app.channels;

import android.view.View;

import com.synolix.worldwidemedia.RadioPlayerActivity;

public final class RadioControlClickListener implements View.OnClickListener {
   public final int action;
   public final RadioPlayerActivity activity;

   public RadioControlClickListener(RadioPlayerActivity radioPlayerActivity, int i) {
      this.action = i;
      this.activity = radioPlayerActivity;
   }

   @Override
   public void onClick(View view) {
      // On pause, play is re-enabled at full opacity and stop is disabled and dimmed to 0.3.
      if (this.action != 0) {
         RadioPlayerActivity activity = this.activity;
         activity.mediaPlayer.pause();
         activity.playButton.setEnabled(true);
         activity.playButton.setAlpha(1.0F);
         activity.stopButton.setEnabled(false);
         activity.stopButton.setAlpha(0.3F);
      } else {
         RadioPlayerActivity activity = this.activity;
         activity.playButton.setEnabled(false);
         // Play is dimmed to 0.03, much fainter than stop's 0.3, and both buttons change before
         // startPlayback runs.
         activity.playButton.setAlpha(0.03F);
         activity.stopButton.setEnabled(true);
         activity.stopButton.setAlpha(1.0F);
         RadioPlayerActivity.startPlayback(activity, activity.streamUrl);
      }
   }
}
