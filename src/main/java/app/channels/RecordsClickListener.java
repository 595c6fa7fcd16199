/*
 * Handles clicks on RecordsActivity controls, with the action chosen by the id given at
 * construction. Ids 1 and 2 store one of two fixed keys in activity.defaultKey and reload the list
 * through populateList, id 0 builds a storage dialog, and any other id returns to
 * ChannelPickerActivity. The dialog shows up to three storage buttons, one per location reported
 * by getExternalFilesDirs, creating each folder along the way, and gives every button a listener
 * that shares the same title and message views.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synolix.worldwidemedia.ChannelPickerActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.RecordsActivity;
import com.synolix.worldwidemedia.util.Methods;

import java.io.File;

import obfuscation.StringDecoder;

public final class RecordsClickListener implements View.OnClickListener {
  private static final String[] STRINGS = new String[9];
  public final RecordsActivity activity;
  public final int id;

  public RecordsClickListener(RecordsActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
      default:
        final Intent intent = new Intent(activity, ChannelPickerActivity.class);
        // CLEAR_TOP clears the activities above an existing ChannelPickerActivity in the task
        // instead of stacking another copy on top.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        break;
      case 0:
        final LayoutInflater inflater = LayoutInflater.from(activity.self);
        final View dialogView = inflater.inflate(R.layout.dialog_popup2, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity.self).create();
        // The helper receives the window, a background colour parsed from STRINGS[2], the dialog
        // and the inflated view, and its result is cast to serve as the title view.
        TextView mTitle = (TextView) com.google.android.gms.internal.measurement.L0_2.setUpDialog(
            dialog.getWindow(), new ColorDrawable(Color
            .parseColor(STRINGS[2].toString())), dialog, dialogView,
            R.id.title);
        TextView mMessage = (TextView) dialogView.findViewById(R.id.message);

        mTitle.setText(STRINGS[3].toString());
        mMessage.setText(STRINGS[4].toString());

        Button mOk = (Button) dialogView.findViewById(R.id.okBtn);
        Button mExit = (Button) dialogView.findViewById(R.id.exit);
        Button mEdit = (Button) dialogView.findViewById(R.id.cancelBtn);
        Button mSave = (Button) dialogView.findViewById(R.id.saveBtn);

        // All three storage buttons start hidden and the loop reveals one per reported location,
        // so a device with a single location shows only mExit besides OK; indexes beyond 2 are
        // ignored.
        mExit.setVisibility(View.GONE);
        mEdit.setVisibility(View.GONE);
        mSave.setVisibility(View.GONE);
        final Context context = activity.self;
        final File[] externalFilesDirs = context.getExternalFilesDirs(null);
        String rec = STRINGS[5].toString();
        // These stay empty when fewer than two or three locations exist; they are still passed on,
        // but their buttons stay hidden.
        String rec0 = "";
        String rec1 = "";
        // One button per available storage location, creating its folder if needed.
        for (int work = 0; work < externalFilesDirs.length; work++) {
          if (work == 0) {
            // The first slot uses the shared Movies directory, not externalFilesDirs[0], and mkdir
            // creates only the last folder, returning false without an error if its parent is
            // missing.
            File tim0 = new File(String.valueOf(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)));
            if (!tim0.exists())
              tim0.mkdir();
            mExit.setVisibility(View.VISIBLE);
          }
          if (work == 1) {
            // The folder path is the volume's path with STRINGS[5] appended directly; concat adds
            // no separator, so any separator has to come from STRINGS[5].
            rec0 = (String.valueOf(externalFilesDirs[1])).concat(rec);
            File tim1 = new File(rec0);
            if (!tim1.exists())
              tim1.mkdir();
            mEdit.setVisibility(View.VISIBLE);
          }
          if (work == 2) {
            rec1 = (String.valueOf(externalFilesDirs[2])).concat(rec);
            File tim2 = new File(rec1);
            if (!tim2.exists())
              tim2.mkdir();
            mSave.setVisibility(View.VISIBLE);
          }
        }
        SharedPreferences prefs = activity.prefs;
        // A saved value under key STRINGS[6] replaces the default texts: the title becomes the
        // saved STRINGS[7] value or the STRINGS[8] fallback, and the message comes from
        // Methods.getStorageSpace. Without that key the defaults stay, even when STRINGS[7]
        // exists.
        if (prefs.contains(STRINGS[6].toString())) {
          prefs = activity.prefs;
          if (prefs.contains(STRINGS[7].toString())) {
            mTitle.setText(prefs.getString(STRINGS[7].toString(), null));
          } else {
            mTitle.setText(STRINGS[8].toString());
          }
          String filesize = prefs.getString(STRINGS[6].toString(), null);
          mMessage.setText(Methods.getStorageSpace(filesize));
        }
        // Each storage listener gets the shared title and message views; the two app-volume
        // listeners also get their folder path and the whole directory array.
        mExit.setOnClickListener(new ActionClickListener(activity, mTitle,
            mMessage, 4));
        mEdit.setOnClickListener(new RecordClickListener(mMessage,
            mTitle, activity, rec0, externalFilesDirs));
        mSave.setOnClickListener(new RecordEditClickListener(mTitle,
            mMessage, activity, rec1, externalFilesDirs));
        // OK is the only button that is never hidden.
        mOk.setOnClickListener(new DialogDismissListener(dialog,
            7));
        dialog.show();
        break;
      case 1:
        // Ids 1 and 2 differ only in the key saved to defaultKey, which populateList then uses to
        // reload the list.
        activity.defaultKey = STRINGS[1].toString();
        activity.populateList(activity.defaultKey);
        break;
      case 2:
        activity.defaultKey = STRINGS[0].toString();
        activity.populateList(activity.defaultKey);
        break;
    }
  }

  // Decodes the obfuscated texts and preference keys once.
  static {
    // Class initialization fills every slot before any onClick runs, so the order of these
    // assignments does not matter.
    STRINGS[4] = StringDecoder.decode(
        "ScKit-e773638082c9b16ba8803f0d0fdad9de833087e50f669af87e27df28590ea15e");
    STRINGS[1] = StringDecoder.decode(
        "ScKit-f1709f79496f60af2cd5cd1ae6df5bbd");
    STRINGS[2] = StringDecoder.decode(
        "ScKit-711d53908705aa169e62492a8cb62aaa");
    STRINGS[0] = StringDecoder.decode(
        "ScKit-96e52108f42f07405c50cd2ad4fc130c");
    STRINGS[7] = StringDecoder.decode(
        "ScKit-c0cfc79cf3c95daa19deaf0a4a5eb0407cf41b734b71cc317c3a369c286f74df");
    STRINGS[6] = StringDecoder.decode(
        "ScKit-fdc01e4bd10560ddc4a48dda6e24f45f");
    STRINGS[8] = StringDecoder.decode(
        "ScKit-85afe2ea2d36aa74c5b41819c32112b67cf41b734b71cc317c3a369c286f74df");
    STRINGS[3] = StringDecoder.decode(
        "ScKit-6789f728b0d288ae2d6660432cf68086");
    STRINGS[5] = StringDecoder.decode(
        "ScKit-55d098e30f1f4fc637891a20732489b8");
  }
}
