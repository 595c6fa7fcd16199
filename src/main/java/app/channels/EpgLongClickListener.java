/*
 * Toggles a mark on a channel when its EPG list row is long-pressed. The handler reads the row's
 * entry from the activity's channel JSON, asks the channel repository for that channel's status,
 * and compares the result with an expected value. On a match it unmarks the channel; otherwise it
 * marks it, passing a value built from a stored setting. JSON failures in either phase are logged,
 * and the press is still reported as handled.
 */
package app.channels;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

import java.lang.reflect.Array;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

public final class EpgLongClickListener implements AdapterView.OnItemLongClickListener {
   private static String[] longClickStrings;
   /**
    * Only its activity field is read, giving access to the channel JSON, the pending request list,
    * the repository and the cache store.
    */
   public final EpgLoadTask owner;

   static {
      String[] encoded = new String[]{
         "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
         "ScKit-f2bcb465bd542040a9dccd64ea37866c",
         "ScKit-993e73569a9353f59a97940b24098f40",
         "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
         "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
         "ScKit-9660bdc64d88263b59e0c9835ec419ddcc734c1b6c6e6c19dee39982caad0b14"
      };
      String[] decoded = new String[6];
      String entryFive = encoded[5];
      decoded[5] = StringDecoder.decode(entryFive);
      String entryZero = encoded[0];
      decoded[0] = StringDecoder.decode(entryZero);
      String entryThree = encoded[3];
      decoded[3] = StringDecoder.decode(entryThree);
      String entryOne = encoded[1];
      decoded[1] = StringDecoder.decode(entryOne);
      String entryTwo = encoded[2];
      decoded[2] = StringDecoder.decode(entryTwo);
      String entryFour = encoded[4];
      decoded[4] = StringDecoder.decode(entryFour);
      longClickStrings = decoded;
   }

   public EpgLongClickListener(EpgLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onItemLongClick(AdapterView adapt, View view, int position, long rowId) {
      // Index 0 is used twice, as the JSON key for the channel entry and as the key into the
      // request map; index 1 is passed as a suffix to both the status query and the marking calls.
      String jsonKey = Array.get(longClickStrings, 0).toString();
      String suffix = Array.get(longClickStrings, 1).toString();

      PlayStreamEPGActivity activity = this.owner.activity;
      String channelEntry;
      boolean isSet;

      try {
         // Read the clicked channel's value for the key
         JSONObject channelJson = activity.channelsJson.getJSONObject(position);
         channelEntry = channelJson.getString(jsonKey);

         // The request list is indexed by the same position as the channel array, so both must
         // stay in the same order.
         HashMap<String, String> requestData = (HashMap) activity.pendingRequests.get(position);

         // Check whether the stored status matches the expected value
         String status = activity.channelRepo.queryStatus(
                 requestData.get(jsonKey),
                 activity.cacheManager.store,
                 suffix
         );
         String expectedStatus = Array.get(longClickStrings, 2).toString();
         // isSet selects the branch below: true removes the mark, false adds one.
         isSet = status.equals(expectedStatus);
      } catch (JSONException e) {
         String tag = Array.get(longClickStrings, 4).toString();
         String message = Array.get(longClickStrings, 5).toString();
         Log.d(tag, message);
         // Returning true reports the long press as consumed, so the AdapterView dispatches no
         // ordinary click afterwards.
         return true;
      }

      try {
         String storeKey = Array.get(longClickStrings, 3).toString();
         if (isSet) {
            com.bumptech.glide.d_2 instance = com.bumptech.glide.d_2.getInstance();
            // Unmarking passes the stored value and the suffix as separate arguments, while the
            // marking branch appends the suffix to the stored value before passing it.
            String storedValue = instance.lookup(storeKey, "");
            activity.channelRepo.unmarkChannel(channelEntry, storedValue, suffix);
         } else {
            com.bumptech.glide.d_2 instance = com.bumptech.glide.d_2.getInstance();
            String storedValue = instance.lookup(storeKey, "") + suffix;
            activity.channelRepo.markChannel(channelEntry, storedValue);
         }
         return true;
      } catch (JSONException e) {
         // markChannel and unmarkChannel can throw JSONException; it is logged with the same tag
         // and message used for the read failure.
         String tag = Array.get(longClickStrings, 4).toString();
         String msg = Array.get(longClickStrings, 5).toString();
         Log.d(tag, msg);
         return true;
      }
   }
}
