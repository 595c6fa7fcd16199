/*
 * Routes a click on a view in CategoriesActivity to a destination chosen by the action code fixed
 * at construction. Each click reads the string table built once in the static block and uses its
 * entries as a preference key, preference values and intent extras, then starts an activity with
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of that screen in the task is brought forward
 * and the ones above it are closed. Codes 0, 1, 5, 13, 14, 15 and 16 first call
 * Methods.hasRequiredPermission and, when it fails, show the same three-part message dialog
 * instead of navigating. Code 7 only shows a dialog, and code 9 hands off to openUpdateScreen.
 */
package app.channels;

import android.content.Intent;
import android.view.View;

import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.MultiScreenActivityEXO;
import com.synolix.worldwidemedia.OpenVPNActivity;
import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.RecordsActivity;
import com.synolix.worldwidemedia.SearchActivity;
import com.synolix.worldwidemedia.SettingsMenuActivity;
import com.synolix.worldwidemedia.SportActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.OTRApp;

import obfuscation.StringDecoder;

public final class CategoryClickListener implements View.OnClickListener {
   /**
    * Filled once by the static initializer with 15 entries; onClick reads every index from 0 to
    * 14, each as a key, a value or an extra name.
    */
   private static String[] strings;
   /**
    * Picks the branch in onClick; it is final, so one listener always leads to the same
    * destination.
    */
   public final int action;
   /**
    * Supplies the context, preferences and dialog helper, and is the source of every startActivity
    * call.
    */
   public final CategoriesActivity activity;

   // Decodes the obfuscated string table once per class load
   static {
      // Slots are filled in a scrambled order, but slot i always receives the decoding of
      // encoded[i], so the order does not change the resulting table.
      String[] encoded = {"ScKit-4a8cdf5815187d060500068d2eab3519",
            "ScKit-1ab4609b93df5d3d9e046dc27bee751f7cf41b734b71cc317c3a369c286f74df",
            "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-ea0bbef5fc1a470ef9052b49c176d030",
            "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-b6d315da21f659091464fd940f906476",
            "ScKit-b314e1927068a8babf6fc4688e180226", "ScKit-3dd4de32ab74b8dff8a4d503003f603c",
            "ScKit-d8d709c4e2870417d26d8ac3eced710a", "ScKit-54393dd35bce7c92bd899ed1117b6b37",
            "ScKit-adffaab3096689bb79adfd30f6e7cab4", "ScKit-404c9b212e80aeddaba72f35f3f1ce3f",
            "ScKit-d70f9c98f0579a9388584bca8114e76e", "ScKit-993e73569a9353f59a97940b24098f40",
            "ScKit-1ab12c3c20eb234bedad6b1c68085eb8"};
      String[] decoded = new String[15];
      decoded[9] = StringDecoder.decode(encoded[9]);
      decoded[14] = StringDecoder.decode(encoded[14]);
      decoded[2] = StringDecoder.decode(encoded[2]);
      decoded[7] = StringDecoder.decode(encoded[7]);
      decoded[11] = StringDecoder.decode(encoded[11]);
      decoded[3] = StringDecoder.decode(encoded[3]);
      decoded[0] = StringDecoder.decode(encoded[0]);
      decoded[1] = StringDecoder.decode(encoded[1]);
      decoded[13] = StringDecoder.decode(encoded[13]);
      decoded[8] = StringDecoder.decode(encoded[8]);
      decoded[5] = StringDecoder.decode(encoded[5]);
      decoded[12] = StringDecoder.decode(encoded[12]);
      decoded[10] = StringDecoder.decode(encoded[10]);
      decoded[4] = StringDecoder.decode(encoded[4]);
      decoded[6] = StringDecoder.decode(encoded[6]);
      // The table is assigned only after all 15 slots are filled, so onClick never sees a partly
      // built array.
      strings = decoded;
   }

   /**
    * One instance is created per clickable view, with the int selecting which of the branches in
    * onClick runs.
    */
   public CategoryClickListener(CategoriesActivity categoriesActivity, int i) {
      this.action = i;
      this.activity = categoriesActivity;
   }

   @Override
   public void onClick(View view) {
      // The first six entries are copied into locals because several branches share them; prefKey
      // (index 4) is the key written before channel-list and EPG launches.
      int i = this.action;
      String prefValue = strings[0].toString();
      String indexedValue = strings[1].toString();
      String extraValue = strings[2].toString();
      String extraName = strings[3].toString();
      String prefKey = strings[4].toString();
      String separator = strings[5].toString();
      CategoriesActivity activity = this.activity;
      Intent intent;
      // Codes 0, 1, 15 and 16 are handled by these nested tests and codes 2 to 14 by the switch;
      // for example, code 16 fails the first three tests and takes the else-if after the switch.
      if (i != 0) {
         if (i != 1) {
            if (i != 15) {
               if (i != 16) {
                  switch (i) {
                     case 2:
                        // Settings is gated like the channel branches; without the permission
                        // nothing is started and only the dialog appears.
                        if (Methods.hasRequiredPermission(activity.context)) {
                           intent = new Intent(activity, SettingsMenuActivity.class);
                           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           activity.startActivity(intent);
                        } else {
                           // The denial text joins two strings from the activity's context and one
                           // from OTRApp.appContext, separated by index 5; every gated branch
                           // builds exactly this message.
                           activity.showMessageDialog(
                              activity.context.getString(2132018205)
                                 + separator
                                 + OTRApp.appContext.getString(2132017219)
                                 + separator
                                 + activity.context.getString(2132018053)
                           );
                        }
                        break;
                     case 3:
                        intent = new Intent(activity, UsersHistoryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                     case 4:
                        intent = new Intent(activity, MultiScreenActivityEXO.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                     case 5:
                        if (Methods.hasRequiredPermission(activity.context)) {
                           // Code 5 stores index 0 under prefKey, then calls putInt with 0 and
                           // index 1 before opening the channel list; codes 14 and 15 repeat the
                           // putInt step, while codes 0, 1 and 16 skip it.
                           com.bumptech.glide.d_2.getInstance().putString(prefKey, prefValue);
                           com.bumptech.glide.d_2.getInstance().putInt(0, indexedValue);
                           intent = new Intent(activity, ChannelListActivity.class);
                           intent.putExtra(extraName, extraValue);
                           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           activity.startActivity(intent);
                        } else {
                           activity.showMessageDialog(
                              activity.context.getString(2132018205)
                                 + separator
                                 + OTRApp.appContext.getString(2132017219)
                                 + separator
                                 + activity.context.getString(2132018053)
                           );
                        }
                        break;
                     case 6:
                        intent = new Intent(activity, ChannelListActivity.class);
                        // Code 6 has no permission check and passes index 13 under the same extra
                        // name instead of the usual index 2.
                        intent.putExtra(extraName, strings[13].toString());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                     case 7:
                        // A detail message is shown only when the preference at key index 9 exists
                        // and equals index 10; it is index 11 followed by the preference stored
                        // under index 12. A missing key and any other value both fall back to
                        // resource 2132017768.
                        if (activity.prefs.contains(strings[9].toString())) {
                           if (activity.prefs
                              .getString(strings[9].toString(), null)
                              .equals(strings[10].toString())) {
                              activity.showMessageDialog(
                                 new StringBuilder(strings[11].toString())
                                    .append(activity.prefs.getString(strings[12].toString(), null))
                                    .toString()
                              );
                           } else {
                              activity.showMessageDialog(activity.getString(2132017768));
                           }
                        } else {
                           activity.showMessageDialog(activity.getString(2132017768));
                        }
                        break;
                     case 8:
                        intent = new Intent(activity, RecordsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                     case 9:
                        String theme = CategoriesActivity.THEME;
                        // Code 9 delegates entirely to the activity's openUpdateScreen and starts
                        // nothing itself.
                        activity.openUpdateScreen();
                        break;
                     case 10:
                        intent = new Intent(activity, OpenVPNActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                     case 11:
                        intent = new Intent(activity, ProgramRemindersActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                     case 12:
                        intent = new Intent(activity, SearchActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                     case 13:
                        if (Methods.hasRequiredPermission(activity.context)) {
                           // Code 13 writes the same key and value as codes 0 and 5 but opens
                           // EPGActivityXMLTV and adds no extra.
                           com.bumptech.glide.d_2.getInstance().putString(prefKey, prefValue);
                           intent = new Intent(activity, EPGActivityXMLTV.class);
                           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           activity.startActivity(intent);
                        } else {
                           activity.showMessageDialog(
                              activity.context.getString(2132018205)
                                 + separator
                                 + OTRApp.appContext.getString(2132017219)
                                 + separator
                                 + activity.context.getString(2132018053)
                           );
                        }
                        break;
                     case 14:
                        if (Methods.hasRequiredPermission(activity.context)) {
                           // Code 14 matches code 5 step for step except that index 7, not index
                           // 0, is stored under prefKey.
                           com.bumptech.glide.d_2.getInstance()
                              .putString(prefKey, strings[7].toString());
                           com.bumptech.glide.d_2.getInstance().putInt(0, indexedValue);
                           intent = new Intent(activity, ChannelListActivity.class);
                           intent.putExtra(extraName, extraValue);
                           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           activity.startActivity(intent);
                        } else {
                           activity.showMessageDialog(
                              activity.context.getString(2132018205)
                                 + separator
                                 + OTRApp.appContext.getString(2132017219)
                                 + separator
                                 + activity.context.getString(2132018053)
                           );
                        }
                        break;
                     default:
                        // Any code outside 0 to 16, including negative ones, lands here and opens
                        // SportActivity without a permission check; for example, code 17 skips
                        // every test above and reaches this default.
                        intent = new Intent(activity, SportActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                  }
               } else if (Methods.hasRequiredPermission(activity.context)) {
                  // Code 16 stores index 8 under prefKey and makes no putInt call before opening
                  // the channel list.
                  com.bumptech.glide.d_2.getInstance()
                     .putString(prefKey, strings[8].toString());
                  intent = new Intent(activity, ChannelListActivity.class);
                  intent.putExtra(extraName, extraValue);
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  activity.startActivity(intent);
               } else {
                  activity.showMessageDialog(
                     activity.context.getString(2132018205)
                        + separator
                        + OTRApp.appContext.getString(2132017219)
                        + separator
                        + activity.context.getString(2132018053)
                  );
               }
            } else if (Methods.hasRequiredPermission(activity.context)) {
               // Code 15 stores index 6 and also makes the putInt call with 0 and index 1, like
               // codes 5 and 14.
               com.bumptech.glide.d_2.getInstance().putString(prefKey, strings[6].toString());
               com.bumptech.glide.d_2.getInstance().putInt(0, indexedValue);
               intent = new Intent(activity, ChannelListActivity.class);
               intent.putExtra(extraName, extraValue);
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               activity.startActivity(intent);
            } else {
               activity.showMessageDialog(
                  activity.context.getString(2132018205)
                     + separator
                     + OTRApp.appContext.getString(2132017219)
                     + separator
                     + activity.context.getString(2132018053)
               );
            }
         } else {
            // Code 1 stores index 14 under prefKey and then opens the channel list with the usual
            // extra.
            if (Methods.hasRequiredPermission(activity.context)) {
               com.bumptech.glide.d_2.getInstance().putString(prefKey, strings[14].toString());
               intent = new Intent(activity, ChannelListActivity.class);
               intent.putExtra(extraName, extraValue);
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               activity.startActivity(intent);
            } else {
               activity.showMessageDialog(
                  activity.context.getString(2132018205)
                     + separator
                     + OTRApp.appContext.getString(2132017219)
                     + separator
                     + activity.context.getString(2132018053)
               );
            }
         }
      } else if (Methods.hasRequiredPermission(activity.context)) {
         // Code 0 stores index 0, as code 5 does, but skips the putInt step.
         com.bumptech.glide.d_2.getInstance().putString(prefKey, prefValue);
         intent = new Intent(activity, ChannelListActivity.class);
         intent.putExtra(extraName, extraValue);
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         activity.startActivity(intent);
      } else {
         activity.showMessageDialog(
            activity.context.getString(2132018205)
               + separator
               + OTRApp.appContext.getString(2132017219)
               + separator
               + activity.context.getString(2132018053)
         );
      }
   }
}
