/*
 * Runs a load job for CategoriesActivity in one of two modes chosen when the task is built, with
 * each AsyncTask phase switching on mode in turn. onPreExecute runs on the UI thread, then
 * doInBackground on a worker thread, then onPostExecute back on the UI thread. Mode 0 matches the
 * selected name against the activity's category and channel lists, writes the category, position,
 * id and stream URL through d_2.getInstance(), and then starts ChannelListActivity or
 * PlayStreamEPGActivity. Any other mode fetches text from a server path into activity.pendingText
 * and turns it into a date for statusText. All results pass through activity fields and d_2 keys
 * rather than the task's return value.
 */
package app.channels;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;

import network.Digester;
import text.StringBuilders;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

// Mode 0 stores the selected channel and opens a player screen; any other mode loads the day count shown in statusText.
public final class ContentLoadTask extends AsyncTask {
   /**
    * Filled once by the static initializer, so every constants[n] used below is ready before any
    * constructor runs.
    */
   private static String[] constants;
   /**
    * Read separately by all three phases, so changing it after execute() would let one phase take
    * a different branch from another.
    */
   public int mode;
   /**
    * Every phase reads and writes fields of this activity, including isLoaded, categoryList,
    * channelList, categoriesJson and pendingText.
    */
   public final CategoriesActivity activity;

   static {
      String[] encoded = new String[]{
         "ScKit-8263b0dd4bd5be0c9853c76f5e475751f9538666a800ce9be065a0d0b5503783e8130441a8297de32b507238c0b1bda4",
         "ScKit-aa2db19df0f6f06522e390fddad837d7",
         "ScKit-4af27a950389959186f2cd7070e43597",
         "ScKit-1798431462646c390614c970d592050b",
         "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
         "ScKit-897fc6d37e19f8d95ac49919efb1c73ae72e15003f42f670b863ddc0a22fd88b",
         "ScKit-b5f88139d1756ed521d4b0de134b9346",
         "ScKit-ef4a4039b1fe73e4fdc8f3a914b863a16a37f70d2f4e76b53a064323f88a270a",
         "ScKit-bd0875b25c27b15b500bebb647c1623c",
         "ScKit-f4857528277ed4a6bc77948a74bd2d59",
         "ScKit-3fe95e73f38b41824dd0aee881331feb",
         "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee8f64ae4933f1d5ecba7c0d4fa23d8df27cf41b734b71cc317c3a369c286f74df",
         "ScKit-5f958d8cdb78474451eda6e028919dcf",
         "ScKit-335097c758b46a42d3da22b27d435c6b",
         "ScKit-ef4a4039b1fe73e4fdc8f3a914b863a187e80203c14fc8d640e54011c37a64b2",
         "ScKit-897fc6d37e19f8d95ac49919efb1c73a3266a183b8710fb6d6d536ca7d597482",
         "ScKit-f7ce8f253ba8dae73b98348f6adaec3c4c192ff80a5a87a008b0fffd9f337a42",
         "ScKit-f7ce8f253ba8dae73b98348f6adaec3c6a8a19bc90bc5607411da4f64a81694a",
         "ScKit-13883ba92e0b1cb2494aeaf73a25dd00",
         "ScKit-e9a44b8858b123ec12c93df5fe293687",
         "ScKit-009e949f8f9e06d6273651aefc89fdf1",
         "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee12f5cd21704a61a11dd042d5e1e1a794d5b2a65a40515eb4ab9c403335ca1b69",
         "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7eea80e982088813077b71db8dea0c4d1147cf41b734b71cc317c3a369c286f74df",
         "ScKit-ec81cda82b437b892f08a041f03e7a14",
         "ScKit-b6d315da21f659091464fd940f906476",
         "ScKit-42635066a559b28bd111c7084128dc2c54539b81fc2c4faf60e6281303e95bc2",
         "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
         "ScKit-4a8cdf5815187d060500068d2eab3519",
         "ScKit-7f72115a77981f3cc59058e1038f77e1",
         "ScKit-ea0bbef5fc1a470ef9052b49c176d030",
         "ScKit-8f0043f7363cfebb6871a86b067f02ac",
         "ScKit-cabeea43390bb68c5a54328276b30466bc2ed426b21e64787da0bfd7e871583d",
         "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee9bbefee6806ef6c55c13fdce20bd865c3bd11c5b394cab2810c5684ff09ef45a",
         "ScKit-f864d5632a238887c2b775ea0560ec4a",
         "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee04479ad27e666e4d44c533103a6a9d8f35f26f623b2ef55a0215932dd11880f9",
         "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7eeccd12acfa8d58c59c6f4cebccb03d4be",
         "ScKit-bb300261f33f86cf4b775364289f11af",
         "ScKit-9adc5fcf3a02d635814bb96b6984b4ed",
         "ScKit-05e7a9a32f8f743b9b25b7d3e71b5dfa",
         "ScKit-bea7d1a4963d5458600125c8a2b422397cf41b734b71cc317c3a369c286f74df",
         "ScKit-d6e2971c7ac091c3d44098f7b358badad5b2a65a40515eb4ab9c403335ca1b69"
      };
      // Sized to match the 41 encoded entries. Each decode call writes only its own index, so the
      // order of the calls below does not change the result.
      String[] decoded = new String[41];
      decoded[11] = StringDecoder.decode(encoded[11]);
      decoded[30] = StringDecoder.decode(encoded[30]);
      decoded[29] = StringDecoder.decode(encoded[29]);
      decoded[7] = StringDecoder.decode(encoded[7]);
      decoded[20] = StringDecoder.decode(encoded[20]);
      decoded[21] = StringDecoder.decode(encoded[21]);
      decoded[18] = StringDecoder.decode(encoded[18]);
      decoded[3] = StringDecoder.decode(encoded[3]);
      decoded[15] = StringDecoder.decode(encoded[15]);
      decoded[14] = StringDecoder.decode(encoded[14]);
      decoded[10] = StringDecoder.decode(encoded[10]);
      decoded[0] = StringDecoder.decode(encoded[0]);
      decoded[26] = StringDecoder.decode(encoded[26]);
      decoded[36] = StringDecoder.decode(encoded[36]);
      decoded[4] = StringDecoder.decode(encoded[4]);
      decoded[35] = StringDecoder.decode(encoded[35]);
      decoded[8] = StringDecoder.decode(encoded[8]);
      decoded[40] = StringDecoder.decode(encoded[40]);
      decoded[27] = StringDecoder.decode(encoded[27]);
      decoded[13] = StringDecoder.decode(encoded[13]);
      decoded[6] = StringDecoder.decode(encoded[6]);
      decoded[39] = StringDecoder.decode(encoded[39]);
      decoded[19] = StringDecoder.decode(encoded[19]);
      decoded[37] = StringDecoder.decode(encoded[37]);
      decoded[31] = StringDecoder.decode(encoded[31]);
      decoded[38] = StringDecoder.decode(encoded[38]);
      decoded[17] = StringDecoder.decode(encoded[17]);
      decoded[25] = StringDecoder.decode(encoded[25]);
      decoded[33] = StringDecoder.decode(encoded[33]);
      decoded[23] = StringDecoder.decode(encoded[23]);
      decoded[2] = StringDecoder.decode(encoded[2]);
      decoded[1] = StringDecoder.decode(encoded[1]);
      decoded[12] = StringDecoder.decode(encoded[12]);
      decoded[32] = StringDecoder.decode(encoded[32]);
      decoded[5] = StringDecoder.decode(encoded[5]);
      decoded[22] = StringDecoder.decode(encoded[22]);
      decoded[34] = StringDecoder.decode(encoded[34]);
      decoded[16] = StringDecoder.decode(encoded[16]);
      decoded[9] = StringDecoder.decode(encoded[9]);
      decoded[28] = StringDecoder.decode(encoded[28]);
      decoded[24] = StringDecoder.decode(encoded[24]);
      // Published only after every index from 0 to 40 has been assigned.
      constants = decoded;
   }

   /**
    * A task built with this constructor runs the channel-selection path, mode 0.
    */
   public ContentLoadTask(CategoriesActivity activity) {
      this(activity, 0);
   }

   public ContentLoadTask(CategoriesActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * The second argument is ignored and the mode is fixed at 1, which takes the default branch in
    * every phase.
    */
   public ContentLoadTask(CategoriesActivity activity, Object unused) {
      this(activity, 1);
   }

   @Override
   public final Object doInBackground(Object... params) {
      switch(this.mode) {
      case 0: {
         String separator = constants[2].toString();
         String linkKey = constants[3].toString();
         String idKey = constants[4].toString();
         String selectedNameKey = constants[5].toString();
         String charset = constants[6].toString();
         String categoryKey = constants[7].toString();
         // Credentials are stored encrypted on contentLoader and decrypted fresh for each run.
         String user = Encrypt.decrypt(this.activity.contentLoader.username);
         String pass = Encrypt.decrypt(this.activity.contentLoader.password);

         // URL-encoding lets the credentials sit inside a URL. If the charset is rejected, user
         // and pass keep their decrypted, unencoded values.
         try {
            user = URLEncoder.encode(user, charset);
            pass = URLEncoder.encode(pass, charset);
         } catch (UnsupportedEncodingException e) {
         }

         new ArrayList();
         CategoriesActivity context = this.activity.context;
         AppUtils.buildServerList(context);
         String listType = constants[8].toString();
         String listSource = constants[9].toString();
         // The filter's last argument depends on isLoaded: the fixed constants[10] when loaded,
         // otherwise the value stored under constants[11], or "" if none is stored.
         if (this.activity.isLoaded) {
            this.activity.categoryList = AppUtils.filterServersByFlag(context, false, listSource, listType, constants[10].toString());
         } else {
            this.activity.categoryList = AppUtils.filterServersByFlag(context, false, listSource, listType, d_2.getInstance().getString(constants[11].toString(), ""));
         }

         for (int i = 0; i < this.activity.categoryList.size(); i++) {
            String nameKey = constants[12].toString();
            try {
               // In loaded mode a category is kept only when its name equals, ignoring case, the
               // value that onPreExecute copied under constants[5].
               if (this.activity.isLoaded) {
                  if (!((String)((HashMap)this.activity.categoryList.get(i)).get(nameKey)).toLowerCase().equals(d_2.getInstance().getString(selectedNameKey, "").toLowerCase())) {
                     continue;
                  }

                  d_2 store = d_2.getInstance();
                  HashMap category = (HashMap)this.activity.categoryList.get(i);
                  // The category value is written before the next two lines read categoryKey back.
                  // Both the name lookup and the channel filter depend on that stored value.
                  store.putString(categoryKey, (String)category.get(constants[13].toString()));
                  d_2.getInstance().putString(constants[14].toString(), this.activity.updateChecker.lookupName(d_2.getInstance().getString(categoryKey, "")));
                  this.activity.channelList = AppUtils.filterServersByFlag(context, false, listSource, listType, d_2.getInstance().getString(categoryKey, ""));
                  this.activity.categoriesJson = null;
                  // categoriesJson is rebuilt from the filtered channel list so each channel can
                  // be read as a JSONObject by index.
                  this.activity.categoriesJson = new JSONArray(this.activity.channelList);

                  // Matching does not stop at the first hit. A later channel or category with the
                  // same name overwrites the position, id and URL written by an earlier one.
                  for (int j = 0; j < this.activity.categoriesJson.length(); j++) {
                     JSONObject channel = this.activity.categoriesJson.getJSONObject(j);
                     if (!channel.getString(nameKey).toLowerCase().equals(d_2.getInstance().getString(selectedNameKey, "").toLowerCase())) {
                        continue;
                     }

                     d_2 channelStore = d_2.getInstance();
                     // The channel's zero-based index is stored as text; for example, the third
                     // channel in the list gives "2".
                     channelStore.putString(constants[15].toString(), String.valueOf(j));
                     // The id comes from the outer category entry i, while the URL branch below
                     // takes its id from the channel.
                     d_2.getInstance().putString(constants[16].toString(), (String)((HashMap)this.activity.categoryList.get(i)).get(idKey));
                     // getString throws JSONException when the channel has no such key, which
                     // abandons the rest of this category through the catch below.
                     boolean noLink = channel.getString(linkKey).equals("");
                     String streamUrlKey = constants[17].toString();
                     if (noLink) {
                        // No direct link in the entry, so the stream URL is assembled from the stored server and credentials.
                        d_2 urlStore = d_2.getInstance();
                        StringBuilder builder = new StringBuilder();
                        // The URL is built in this order: server, constants[18], user, separator,
                        // pass, separator, channel id, constants[19], then the preference under
                        // constants[20].
                        builder.append(Encrypt.decrypt(this.activity.contentLoader.serverUrl))
                              .append(constants[18].toString())
                              .append(user)
                              .append(separator)
                              .append(pass)
                              .append(separator)
                              .append(channel.getString(idKey))
                              .append(constants[19].toString());
                        urlStore.putString(streamUrlKey, builder.append(this.activity.prefs.getString(constants[20].toString(), null)).toString());
                     } else {
                        d_2.getInstance().putString(streamUrlKey, channel.getString(linkKey));
                     }
                  }
               } else if (((String)((HashMap)this.activity.categoryList.get(i)).get(nameKey)).equals(d_2.getInstance().getString(constants[21].toString(), ""))) {
                  d_2.getInstance().putInt(i, constants[22].toString());
               }
            } catch (JSONException e) {
            }
         }

         // The null result is ignored, since onPostExecute reads everything from the activity and
         // d_2.
         return null;
      }
      default: {
         // The request URL is the decrypted server, then constants[0], then the decrypted
         // preference stored under constants[1].
         String url = Encrypt.decrypt(this.activity.contentLoader.serverUrl) + constants[0].toString()
               + Encrypt.decrypt(this.activity.prefs.getString(constants[1].toString(), null));

         try {
            // On any failure pendingText keeps its earlier value, so onPostExecute may show a
            // previous result or show nothing if it is still null.
            this.activity.pendingText = (new Digester(8)).load(url);
         } catch (Exception e) {
         }

         return null;
      }
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      switch(this.mode) {
      case 0: {
         super.onPostExecute(result);
         boolean loaded = this.activity.isLoaded;
         Context context = this.activity.context;
         String screenValue = constants[27].toString();
         String screenKey = constants[28].toString();
         // The loaded path opens the channel list only when doInBackground stored a non-empty URL
         // under constants[17]. Otherwise it writes false under constants[31] and starts nothing.
         if (loaded) {
            if (!d_2.getInstance().getString(constants[17].toString(), "").isEmpty()) {
               d_2.getInstance().putString(screenKey, screenValue);
               // isLoaded is cleared first, so the next run of this task takes the not-loaded
               // branch.
               this.activity.isLoaded = false;
               Intent intent = new Intent(context, ChannelListActivity.class);
               intent.putExtra(constants[29].toString(), constants[30].toString());
               this.activity.startActivity(intent);
            } else {
               d_2.getInstance().putBoolean(constants[31].toString(), false);
            }
         } else {
            // Local variables from doInBackground are gone by this point, so the credentials are
            // decrypted and encoded again.
            String charset = constants[6].toString();
            String user = Encrypt.decrypt(this.activity.contentLoader.username);
            String pass = Encrypt.decrypt(this.activity.contentLoader.password);

            try {
               user = URLEncoder.encode(user, charset);
               pass = URLEncoder.encode(pass, charset);
            } catch (UnsupportedEncodingException e) {
            }

            d_2.getInstance().putString(screenKey, screenValue);
            d_2 store = d_2.getInstance();
            // Copies the value stored under constants[32] to constants[33] before the player
            // screen starts.
            String value = d_2.getInstance().getString(constants[32].toString(), "");
            store.putString(constants[33].toString(), value);
            Intent intent = new Intent(context, PlayStreamEPGActivity.class);
            String linkKey = constants[34].toString();
            boolean buildUrl = L0_2.storedEquals(linkKey, "", "");
            String idStoreKey = constants[35].toString();
            String urlExtra = constants[36].toString();
            // When buildUrl is true, the URL extra is composed from the server, credentials and
            // stored id in the same layout as doInBackground. Otherwise the stored link under
            // constants[34] is passed unchanged.
            if (buildUrl) {
               StringBuilder builder = new StringBuilder()
                     .append(Encrypt.decrypt(this.activity.contentLoader.serverUrl))
                     .append(constants[18].toString())
                     .append(user);
               String separator = constants[2].toString();
               StringBuilder urlBuilder = StringBuilders.extend(StringBuilders.appendPair(builder.append(separator), pass, separator));
               L0_2.appendStored(idStoreKey, "", urlBuilder, constants[19].toString());
               intent.putExtra(urlExtra, L0_2.appendPreference(this.activity.prefs, constants[20].toString(), null, urlBuilder));
            } else {
               intent.putExtra(urlExtra, d_2.getInstance().getString(linkKey, ""));
            }

            // The name, id and position extras are read back from the keys that doInBackground
            // wrote. The position is the int stored under constants[22], sent as text.
            String name = d_2.getInstance().getString(constants[21].toString(), "");
            intent.putExtra(constants[12].toString(), name);
            String id = d_2.getInstance().getString(idStoreKey, "");
            intent.putExtra(constants[4].toString(), id);
            String position = String.valueOf(d_2.getInstance().getInt(constants[22].toString()));
            intent.putExtra(constants[37].toString(), position);
            context.startActivity(intent);
         }
         return;
      }
      default: {
         super.onPostExecute(result);
         Date date = null;
         String text = this.activity.pendingText;
         // Nothing is shown when the fetch never produced text.
         if (text != null) {
            // After the two pattern removals and trim, the text must be an integer for parseInt;
            // for example, text that trims to "30" gives 30 days.
            this.activity.pendingText = text.replaceAll(constants[23].toString(), "");
            this.activity.pendingText = this.activity.pendingText.replaceAll(constants[24].toString(), "");
            this.activity.pendingText = this.activity.pendingText.trim();
            int days = Integer.parseInt(this.activity.pendingText);
            DateFormat format = new SimpleDateFormat(constants[25].toString());
            // Formatting the current time and parsing it back keeps only the fields that the
            // pattern in constants[25] carries, so the added days start from that truncated date.
            String today = format.format(new Date());

            try {
               date = format.parse(today);
            } catch (ParseException e) {
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The day count is added as hours. For example, 3 days adds 72 hours, and a negative
            // count moves the date back.
            calendar.add(Calendar.HOUR_OF_DAY, days * 24);
            // The status line is a string resource, then constants[26], then the shifted date in
            // the same format pattern.
            this.activity.statusText.setText(this.activity.getString(2132018090)
                  + constants[26].toString()
                  + format.format(calendar.getTime()));
         }
         return;
      }
      }
   }

   @Override
   public final void onPreExecute() {
      switch(this.mode) {
      case 0:
         super.onPreExecute();
         // In loaded mode, two preferences are copied before the background step runs. The second
         // one goes under constants[5], the name that doInBackground matches against.
         if (this.activity.isLoaded) {
            d_2 store = d_2.getInstance();
            String value = this.activity.prefs.getString(constants[38].toString(), null);
            store.putString(constants[39].toString(), value);
            store = d_2.getInstance();
            value = this.activity.prefs.getString(constants[40].toString(), null);
            store.putString(constants[5].toString(), value);
         }
         return;
      default:
         // Other modes need no preparation beyond the base call.
         super.onPreExecute();
      }
   }
}
