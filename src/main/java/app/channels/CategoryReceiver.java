/*
 * Handles broadcasts for CategoriesActivity in one of two modes fixed by the action code. Code 0
 * hands the intent to a LogRequest run on the activity's UI thread, provided an activity is set.
 * Any other code logs a tag, ignores intents whose action differs from table index 1, and then
 * either shows a long toast and schedules a DispatchRunnable five seconds later when the index-2
 * extra is present, or finishes the activity when it is absent.
 */
package app.channels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.synolix.worldwidemedia.CategoriesActivity;

import app.dispatch.DispatchRunnable;
import app.tasks.LogRequest;
import obfuscation.StringDecoder;

public final class CategoryReceiver extends BroadcastReceiver {
   /**
    * Holds four entries filled once by the static block: a log tag, an intent action to match, an
    * extra name and the toast text.
    */
   private static String[] strings;
   public final int action;
   public final CategoriesActivity activity;

   // Decodes the obfuscated string table once per class load
   static {
      String[] encoded = {"ScKit-c196e73ad3a2e2f9c545c3fbd389b064", "ScKit-1a991e55ba61344550395bdd356c4b23",
            "ScKit-81bd6747bce9b9c524677c4aad9dbda1",
            "ScKit-8124be364825cbbb5f3836f58f3cc0ffb99a5331c51e5fadd3f864ad607aa5d24343801741ee7047e60d448791fd7566"};
      String[] decoded = new String[4];
      decoded[3] = StringDecoder.decode(encoded[3]);
      decoded[0] = StringDecoder.decode(encoded[0]);
      decoded[2] = StringDecoder.decode(encoded[2]);
      decoded[1] = StringDecoder.decode(encoded[1]);
      strings = decoded;
   }

   public CategoryReceiver(CategoriesActivity categoriesActivity, int i) {
      super();
      this.action = i;
      this.activity = categoriesActivity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      int i = this.action;
      CategoriesActivity activity = this.activity;
      if (i != 0) {
         String tag = strings[0].toString();
         // The same decoded value is used as both the tag and the message, and it is logged for
         // every broadcast before any filtering.
         Log.e(tag, tag);
         if (intent.getAction().equals(strings[1].toString())) {
            if (intent.hasExtra(strings[2].toString())) {
               // The runnable is posted on the main looper 5000 ms later, so it runs after
               // onReceive has returned.
               Toast.makeText(context, strings[3].toString(), Toast.LENGTH_LONG).show();
               new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 3), 5000L);
            } else {
               // When the expected extra is missing, the hosting activity is closed instead of
               // showing the toast.
               activity.finish();
            }
         }
      } else if (activity != null) {
         activity.runOnUiThread(new LogRequest(this, intent, 17));
      }
   }
}
