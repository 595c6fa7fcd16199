/*
 * Click handler that only dismisses the AlertDialog it was given; the id is stored, but case 0 and
 * the default branch both call dismiss, so every id behaves alike.
 */
package app.channels;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
  private static String[] strings;
  public final int id;
  public final AlertDialog dialog;

  public DialogDismissListener2(AlertDialog dialog, int id) {
    this.id = id;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
      default:
        dialog.dismiss();
        break;
      case 0:
        dialog.dismiss();
    }

  }
}
