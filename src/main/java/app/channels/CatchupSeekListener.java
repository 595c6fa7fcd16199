/*
 * Handles seek-bar events for the catch-up player activity, with the integer mode choosing one of
 * two behaviours. In mode 0, dragging maps the bar's progress to a time shift in seconds and shows
 * it in the activity's label, and releasing the thumb restarts playback. Any other mode treats a
 * change as user activity: it reschedules the delayed hiding of the volume overlay, and on release
 * it hides that overlay at once. All state lives in fields of the activity, which is passed as an
 * untyped Object and cast on each call.
 */
package app.channels;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.synolix.worldwidemedia.CatchupPlayerActivity;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class CatchupSeekListener implements SeekBar.OnSeekBarChangeListener {
   /**
    * Filled once in the static initializer; index 0 serves as the log tag and indices 1 and 2 as
    * the log messages of the two non-zero-mode callbacks.
    */
   private static String[] seekStrings;
   public final int mode;
   /**
    * Held as Object and cast to CatchupPlayerActivity inside each callback, so an owner of another
    * type fails with ClassCastException only when the bar is first used.
    */
   public final Object activity;

   static {
      String[] encoded = new String[]{
         "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
         "ScKit-f5a19bbbcbace6954b8f0a2d89e3aba7436d7bdeaa3507396640f1e9d450cffa62b53c8e363ad853ae7053a94902f469",
         "ScKit-f5a19bbbcbace6954b8f0a2d89e3aba7c76a112d0d296abb9e6da36fe2df3f5e"
      };
      String[] decoded = new String[3];
      String entryTwo = encoded[2];
      decoded[2] = StringDecoder.decode(entryTwo);
      String entryOne = encoded[1];
      decoded[1] = StringDecoder.decode(entryOne);
      String entryZero = encoded[0];
      decoded[0] = StringDecoder.decode(entryZero);
      seekStrings = decoded;
   }

   public CatchupSeekListener(Object activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      int mode = this.mode;
      Object target = this.activity;
      switch(mode) {
         case 0:
            CatchupPlayerActivity playerActivity = (CatchupPlayerActivity)target;
            int start = playerActivity.seekStart;
            // Linear mapping with truncation toward zero: seekScale 2.0, progress 30 and seekStart
            // 10 give 2.0*30+10 = 70 seconds, which is stored and formatted for the label.
            int position = (int)(double)(playerActivity.seekScale * progress + start);
            playerActivity.timeShiftSeconds = position;
            TextView timeLabel = playerActivity.seekTimeText;
            String formatted = Methods.formatSeconds(position);
            timeLabel.setText(formatted);
            int minimum = playerActivity.seekStart;
            // Keeps the thumb from resting below seekStart; setProgress re-enters this callback
            // with the clamped value and fromUser false.
            if (progress < minimum) {
               seekBar.setProgress(minimum);
            }
            break;
         default:
            String tag = Array.get(seekStrings, 0).toString();
            String message = Array.get(seekStrings, 1).toString();
            Log.d(tag, message);
            CatchupPlayerActivity controlsActivity = (CatchupPlayerActivity)target;
            // Any previously posted hide task is cancelled first, so only the most recent change
            // schedules a hide, 3000 ms after it.
            HideControlsRunnable pending = controlsActivity.hideRunnable;
            if (pending != null) {
               controlsActivity.hideHandler.removeCallbacks(pending);
            }

            // A fresh Handler replaces the old one; the no-argument constructor binds it to the
            // calling thread's Looper.
            controlsActivity.hideHandler = new Handler();
            // Mode 0 of HideControlsRunnable is the branch that hides the volume overlay.
            HideControlsRunnable hideTask = new HideControlsRunnable(controlsActivity, 0);
            controlsActivity.hideRunnable = hideTask;
            controlsActivity.hideHandler.postDelayed(hideTask, 3000L);
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      int mode = this.mode;
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      int mode = this.mode;
      Object target = this.activity;
      switch(mode) {
         case 0:
            CatchupPlayerActivity playerActivity = (CatchupPlayerActivity)target;
            // Releasing the thumb restarts playback from the programme start, shifted by the
            // position chosen.
            playerActivity.startPlayback(playerActivity.startTimeText);
            break;
         default:
            String tag = Array.get(seekStrings, 0).toString();
            String message = Array.get(seekStrings, 2).toString();
            Log.d(tag, message);
            ((CatchupPlayerActivity)target).volumeOverlay.setVisibility(View.GONE);
      }
   }
}
