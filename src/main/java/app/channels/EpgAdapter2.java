/*
 * A list adapter that builds each row from a HashMap in the shared items list, in one of two
 * layouts picked by mode. Mode 0 builds a programme row: title, a coloured status label, and a
 * time that, once judged due, also updates a database record. Any other mode builds a channel row:
 * a square icon loaded through Glide next to a name, sized from static dimensions on
 * EPGActivityXMLTV. All keys, labels and colours come from the decoded strings table, and each
 * getView call overwrites rowData with the map for that position.
 */
package app.channels;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.util.Methods;

import app.db.DatabaseHelper;
import obfuscation.StringDecoder3;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

public final class EpgAdapter2 extends BaseAdapter {
  /**
   * Filled once when the class loads, by passing every entry through StringDecoder3.decode; code
   * below reads entries only by index.
   */
  private static final String[] strings;

  public final Context context;
  /**
   * Holds the map of the row most recently built, so its contents depend on which getView call ran
   * last.
   */
  public HashMap rowData = new HashMap<>();
  public final ArrayList items;
  public final int mode;
  public SharedPreferences prefs = null;

  static {
    String[] initArray = {
        "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
        "ScKit-b9e90fd03e02650f342f8c269f7a28fa",
        "ScKit-ac8dbb94bf3b506e3d8145e8e492369b",
        "ScKit-53f2abcd4369827d50d077e727aeb166",
        "ScKit-2b5302e306f9f31aa27eff64744af7a8",
        "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
        "ScKit-c6fb695450f457d237233d2a4945d4f4",
        "ScKit-3fe95e73f38b41824dd0aee881331feb",
        "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
        "ScKit-58340e9480ebdbdd84e040830201e390",
        "ScKit-b2b1c6e32bc8ede8789f3e51f4377379",
        "ScKit-5f958d8cdb78474451eda6e028919dcf",
        "ScKit-e53eeeacc9b1e65a07d875bb2b3c123e",
        "ScKit-055c731edf2745172e5a3cb94930eae6",
        "ScKit-a9b834dfc5ec3c3e07ebdf7447c63d32",
        "ScKit-651057ce95455d4504a72e18b80158ed",
        "ScKit-6c6d28c4a8903bf3b6285b049bf9a3ee",
        "ScKit-4d6b955b726726258cb870a0c2997b89",
        "ScKit-bdd68c50f4c246d5223b25c10d47d51f",
        "ScKit-833db434c566c70294edff866bf0ff25",
        "ScKit-699af6960c2da5db9bd428e65695b3b6",
        "ScKit-7e1e37eb8760152d7eed266e6d11161a",
        "ScKit-38dc85fd756a6aebabc21917ab2a3c85",
        "ScKit-844113bdb535c87fa26fdf6d1f31646f",
        "ScKit-42a7d8c624bfbd9c7ff24fcc65c143c9",
        "ScKit-d5e3bf8adaf3049140c52a57136ef554",
        "ScKit-ede4a9f723a0a7401bfe2a142d825e2e",
        "ScKit-b91d2a5084916a5231a493c128069b7c",
        "ScKit-7ffe14ceb610468e5611d8d89f79b971",
        "ScKit-05e6520735a9105d8ebdd767197bf6c7",
        "ScKit-785a2dda7aab839fcc4434b81d46baf0",
        "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
        "ScKit-eee5beac00055094a15254418b90b177"
    };
    for (int i = 0; i < initArray.length; i++) {
      initArray[i] = StringDecoder3.decode(initArray[i]);
    }
    strings = initArray;
  }


  public EpgAdapter2(final int mode, final Activity activity, final ArrayList items) {
    super();
    this.mode = mode;
    this.context = activity;
    this.items = items;
    // A stored value under key 1 that is not a number, or a missing value under key 2, would make
    // parseInt throw from this constructor.
    if (mode != 1) {
      rowData = new HashMap<>();
      prefs = activity.getSharedPreferences(Array.get(strings, 0).toString(), Context.MODE_PRIVATE);
      String key = Array.get(strings, 1).toString();
      if (prefs.contains(key)) {
        // stored values are only parsed, the results are not kept
        Integer.parseInt(prefs.getString(key, null));
        Integer.parseInt(prefs.getString(Array.get(strings, 2).toString(), null));
      }
    }
  }

  @Override
  public final Object getItem(final int i) {
    // Returns no item and id 0 for every position, so callers must read row data from items
    // themselves.
    return null;
  }

  @Override
  public final long getItemId(final int i) {
    return 0L;
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final View getView(final int i, View convertView, final ViewGroup parent) {
    String inflaterService = Array.get(strings, 3).toString();
    // No convertView is reused; each call inflates a fresh row.
    if (this.mode == 0) {
      View row = ((LayoutInflater) this.context.getSystemService(inflaterService))
          .inflate(2131624014, parent, false);
      this.rowData = (HashMap) this.items.get(i);

      TextView titleView = row.findViewById(2131428682);
      TextView infoView = row.findViewById(2131428680);
      TextView detailView = row.findViewById(2131428681);
      ((TextView) row.findViewById(2131428783)).setVisibility(View.GONE);

      String labelKey = Array.get(strings, 12).toString();
      // The map must hold a String under this key, or the equals call below throws.
      String statusLabel = (String) this.rowData.get(labelKey);
      // Strings 13 and 16 or 17 each pick a colour and replace the stored label; any other value
      // is shown unchanged in the default colour.
      if (statusLabel.equals(Array.get(strings, 13).toString())) {
        infoView.setTextColor(Color.parseColor(Array.get(strings, 14).toString()));
        statusLabel = Array.get(strings, 15).toString();
      } else if (((String) this.rowData.get(labelKey)).equals(Array.get(strings, 16).toString())
          || ((String) this.rowData.get(labelKey)).equals(Array.get(strings, 17).toString())) {
        infoView.setTextColor(Color.parseColor(Array.get(strings, 18).toString()));
        statusLabel = Array.get(strings, 19).toString();
      }

      String timeKey = Array.get(strings, 20).toString();
      // This check runs after the label check, so a due time overrides any colour and label chosen
      // above. A time equal to the resource string is never compared. When compareDateTimes
      // returns string 21, the database row named by the value under key 22 is updated with string
      // 23 on every redraw of this row.
      if (!((String) this.rowData.get(timeKey)).equals(this.context.getString(2132017520))
          && Methods.compareDateTimes(Methods.getCurrentTime(), (String) this.rowData.get(timeKey))
          .equals(Array.get(strings, 21).toString())) {
        new DatabaseHelper(this.context, 2).update((String) this.rowData.get(Array.get(strings, 22).toString()),
            Array.get(strings, 23).toString());
        infoView.setTextColor(Color.parseColor(Array.get(strings, 24).toString()));
        statusLabel = Array.get(strings, 25).toString();
      }

      String title = (String) this.rowData.get(Array.get(strings, 26).toString());
      String separator = Array.get(strings, 27).toString();
      titleView.setText(title + separator + (String) this.rowData.get(Array.get(strings, 28).toString()));
      // The info line reads value 29, separator, time, string 30, label, string 31, in that order.
      infoView.setText((String) this.rowData.get(Array.get(strings, 29).toString())
          + separator + (String) this.rowData.get(timeKey)
          + Array.get(strings, 30).toString() + statusLabel
          + Array.get(strings, 31).toString());
      detailView.setText((CharSequence) this.rowData.get(Array.get(strings, 32).toString()));
      return row;
    }

    String settingKey = Array.get(strings, 4).toString();
    // Repeats the constructor's preference read on every channel-row draw, with the same throw
    // risk for values that are not numbers.
    SharedPreferences sharedPreferences = this.context.getSharedPreferences(Array.get(strings, 0).toString(), Context.MODE_PRIVATE);
    String key = Array.get(strings, 1).toString();
    if (sharedPreferences.contains(key)) {
      // stored values are only parsed, the results are not kept
      Integer.parseInt(sharedPreferences.getString(key, null));
      Integer.parseInt(sharedPreferences.getString(Array.get(strings, 2).toString(), null));
    }

    View row = ((LayoutInflater) this.context.getSystemService(inflaterService))
        .inflate(2131623983, parent, false);
    this.rowData = (HashMap) this.items.get(i);

    TextView channelName = row.findViewById(2131427501);
    ImageView channelIcon = row.findViewById(2131427979);
    // The screen-size arguments are overwritten at once; the icon ends up a centred square of side
    // itemHeight.
    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.screenWidth, EPGActivityXMLTV.screenHeight);
    final int iconSize = EPGActivityXMLTV.itemHeight;
    layoutParams.height = iconSize;
    layoutParams.width = iconSize;
    layoutParams.gravity = Gravity.CENTER;
    channelIcon.setLayoutParams((ViewGroup.LayoutParams) layoutParams);

    String streamIcon = (String) this.rowData.get(Array.get(strings, 5).toString());
    // A null, empty or string-6 icon value falls back to string 7, so Glide always gets a non-null
    // source.
    if (streamIcon == null || streamIcon.equals("") || streamIcon.equals(Array.get(strings, 6).toString())) {
      streamIcon = Array.get(strings, 7).toString();
    } else {
      streamIcon = (String) this.rowData.get(Array.get(strings, 5).toString());
    }

    try {
      // The boolean under settingKey picks centerCrop over fitCenter; the same flag later switches
      // the name text.
      if (com.bumptech.glide.d_2.getInstance().getBoolean(settingKey, false)) {
        Glide.with(context)
                .load(streamIcon).centerCrop().error(2131232676).placeholder(2131232676).into(channelIcon);
      } else {
        Glide.with(context)
                .load(streamIcon).fitCenter().error(2131232676).placeholder(2131232676).into(channelIcon);
      }

    } catch (final Exception ex) {
      Log.d(Array.get(strings, 8).toString(), Array.get(strings, 9).toString());
    }
    final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(EPGActivityXMLTV.screenWidth, EPGActivityXMLTV.screenHeight);
    final int columnWidth = EPGActivityXMLTV.columnWidth;
    final int itemHeight = EPGActivityXMLTV.itemHeight;
    // The name takes the column width minus the icon's square side, e.g. columnWidth 300 and
    // itemHeight 80 give 220, so icon and name fit within one column.
    layoutParams2.width = columnWidth - itemHeight;
    layoutParams2.height = itemHeight;
    final int margin = EPGActivityXMLTV.density;
    layoutParams2.setMargins(margin, margin, margin, margin);
    channelName.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
    if (com.bumptech.glide.d_2.getInstance().getBoolean(settingKey, false)) {
      // With the flag set, the name shows string 10 followed by the list position, e.g. position 4
      // appends "4".
      channelName.setText(Array.get(strings, 10).toString() + String.valueOf(i));
    } else {
      channelName.setText((CharSequence) this.rowData.get(Array.get(strings, 11).toString()));
    }
    // Child views are made non-focusable and the name non-clickable so that touches and focus
    // reach the list row instead of being taken by its children.
    channelIcon.setFocusable(false);
    channelName.setFocusable(false);
    channelName.setClickable(false);
    return row;
  }
}
