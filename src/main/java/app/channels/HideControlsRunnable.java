/*
 * Delayed task that hides part of the catch-up player's interface when the activity's hideHandler
 * runs it. Mode 0 hides the volume overlay. Any other mode hides the controls overlay and then
 * requests focus for the touch area. Each run logs first, under the tag at index 0.
 */
package app.channels;

import android.util.Log;
import android.view.View;

import com.synolix.worldwidemedia.CatchupPlayerActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class HideControlsRunnable implements Runnable {
   /**
    * Index 0 is the log tag; index 2 is the message for mode 0 and index 1 the message for every
    * other mode.
    */
   private static String[] runStrings;
   public final int mode;
   /**
    * Typed directly as CatchupPlayerActivity, unlike CatchupSeekListener, so no cast is needed in
    * run.
    */
   public final CatchupPlayerActivity activity;

   static {
      String[] encoded = new String[]{
         "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
         "ScKit-caa0a9177c7f0521e83975faff56094ca213ed613b7fb3cdff0e5b9cfc37e0fc",
         "ScKit-b1cd29f8ef7e2ee13133698cd1523f0a4ad3522ac4bd0f85888ac9bcd69e28e8"
      };
      String[] decoded = new String[3];
      String entryTwo = encoded[2];
      decoded[2] = StringDecoder.decode(entryTwo);
      String entryZero = encoded[0];
      decoded[0] = StringDecoder.decode(entryZero);
      String entryOne = encoded[1];
      decoded[1] = StringDecoder.decode(entryOne);
      runStrings = decoded;
   }

   public HideControlsRunnable(CatchupPlayerActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      CatchupPlayerActivity target = this.activity;
      String tag = Array.get(runStrings, 0).toString();
      switch(mode) {
         case 0:
            String hideMessage = Array.get(runStrings, 2).toString();
            Log.d(tag, hideMessage);
            target.volumeOverlay.setVisibility(View.GONE);
            break;
         default:
            String controlsMessage = Array.get(runStrings, 1).toString();
            Log.d(tag, controlsMessage);
            target.controlsOverlay.setVisibility(View.GONE);
            // Focus moves to the touch area only after the controls overlay is set to GONE.
            target.touchArea.requestFocus();
      }
   }
}
