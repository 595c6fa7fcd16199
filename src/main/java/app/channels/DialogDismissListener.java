/*
 * Closes the AlertDialog it was built with when a view is clicked, for dialogs shown by several
 * activities. Every action code, including any outside 0 to 6, reaches dismiss on that same
 * dialog, so the code chosen does not change what the user sees. Because the dialog reference is
 * final, one listener instance serves exactly one dialog.
 */
package app.channels;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.synolix.worldwidemedia.BackupActivity;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.RecordsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    private static String[] labels;
    /**
     * Each branch reads a static field of a different activity (backup, stream player, reminders
     * or recordings), but all of them end by dismissing the dialog.
     */
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                EditText inputField = BackupActivity.inputField;
                // Dismissing is the whole effect of the click; the dialog's input field is not
                // read or cleared here.
                this.dialog.dismiss();
                return;
            }
            case 1: {
                EditText inputField = BackupActivity.inputField;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                String theme = PlayStreamEPGActivity.THEME;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                String theme = PlayStreamEPGActivity.THEME;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                String theme = PlayStreamEPGActivity.THEME;
                this.dialog.dismiss();
                return;
            }
            case 5: {
                int position = ProgramRemindersActivity.DEFAULT_POSITION;
                this.dialog.dismiss();
                return;
            }
            case 6: {
                ListView recordsList = RecordsActivity.recordsList;
                this.dialog.dismiss();
                return;
            }
            default: {
                ListView recordsList = RecordsActivity.recordsList;
                // The default branch also covers codes above 6 and negative codes, so a wrong code
                // still closes the dialog.
                this.dialog.dismiss();
                return;
            }
        }
    }
}
