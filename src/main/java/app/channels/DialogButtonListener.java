/*
 * Click handler for a CategoriesActivity dialog: the id chosen at construction selects the action,
 * and every branch, including unknown ids, dismisses the dialog.
 */
package app.channels;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.worldwidemedia.CategoriesActivity;

public final class DialogButtonListener implements View.OnClickListener {
  private static String[] strings;
  public final int id;

  public DialogButtonListener(CategoriesActivity activity, AlertDialog dialog, int id) {
    this.id = id;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
        dialog.dismiss();
        // Id 1 also finishes this activity and those below it in the task that share its affinity.
        activity.finishAffinity();
        break;
      case 2:
        dialog.dismiss();
        break;
      case 3:
        // Id 3 starts a ContentLoadTask for the activity before dismissing.
        new ContentLoadTask(activity).execute();
        dialog.dismiss();
        break;
      default:
        dialog.dismiss();
    }
  }

  public final CategoriesActivity activity;
  public final AlertDialog dialog;
}
