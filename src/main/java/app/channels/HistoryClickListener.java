/*
 * Click handler shared by several UsersHistoryActivity buttons. The mode fixed at construction
 * picks which of four decoded constants is written to the activity's role field before the edit
 * dialog opens. Any other mode dismisses the activity's options dialog instead.
 */
package app.channels;

import android.view.View;

import com.synolix.worldwidemedia.UsersHistoryActivity;

import obfuscation.StringDecoder;

public final class HistoryClickListener implements View.OnClickListener {
    /**
     * Filled once by the static initializer below, before any instance exists; modes 0 to 3 read
     * indices 3, 2, 1 and 0, in that reversed order.
     */
    private static String[] decodedStrings;
    public final int mode;
    public final UsersHistoryActivity activity;

    // Decode constant strings
    static {
        String[] encodedStrings = {
            "ScKit-2c31c444776c3589a01360f55b1344be",
            "ScKit-bf9da429247e9e0e6e06476a901ffe67",
            "ScKit-5b71bd0661fe26414d2a3d750098e516",
            "ScKit-d584feccd55fee4e61159101c5f34ffd"
        };
        decodedStrings = new String[4];
        decodedStrings[2] = StringDecoder.decode(encodedStrings[2]);
        decodedStrings[0] = StringDecoder.decode(encodedStrings[0]);
        decodedStrings[3] = StringDecoder.decode(encodedStrings[3]);
        decodedStrings[1] = StringDecoder.decode(encodedStrings[1]);
    }

    public HistoryClickListener(UsersHistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        UsersHistoryActivity activity = this.activity;
        // Role is assigned before showEditDialog is called, so the new value is already in place
        // when the dialog opens; for example, mode 2 stores decodedStrings[1].
        switch (mode) {
            case 0:
                activity.role = decodedStrings[3].toString();
                UsersHistoryActivity.showEditDialog(activity);
                break;
            case 1:
                activity.role = decodedStrings[2].toString();
                UsersHistoryActivity.showEditDialog(activity);
                break;
            case 2:
                activity.role = decodedStrings[1].toString();
                UsersHistoryActivity.showEditDialog(activity);
                break;
            case 3:
                activity.role = decodedStrings[0].toString();
                UsersHistoryActivity.showEditDialog(activity);
                break;
            // Any mode outside 0 to 3, negatives included, closes options_dialog and leaves role
            // unchanged.
            default:
                activity.options_dialog.dismiss();
                break;
        }
    }
}
