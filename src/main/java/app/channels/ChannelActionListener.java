/*
 * Handles taps for several controls of ChannelListActivity, with the position given to the
 * constructor choosing which action onClick runs. The actions open a search dialog, hide the empty
 * panel, open or close the inline search panel with the soft keyboard, cycle two theme selections,
 * and submit a search that may start a ChannelLoadTask. The theme actions rewrite the static
 * ChannelListActivity.themeName and then call startUpdateCheck. The strings that are compared,
 * parsed or stored all come from the static lookupTable, which is filled once when the class
 * loads.
 */
package app.channels;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.R;

import listeners.DialogClickListener;
import prompts.DialogConfirmListener;
import resources.DrawableLoader;
import obfuscation.StringDecoder;
import Validators.TextValidator;

public final class ChannelActionListener implements View.OnClickListener {

    public final int position;

    public final ChannelListActivity activity;

    public ChannelActionListener(ChannelListActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int idx = position;
        ChannelListActivity act = activity;
        switch (idx) {
            case 0: {
                // Position 0 builds a search dialog from R.layout.search_dialog. L0_2.setUpDialog
                // gets the window, a background parsed from lookupTable[14] and the view, and its
                // result is cast to EditText. Submit passes that field to DialogConfirmListener
                // with code 1, and cancel uses DialogClickListener with code 3.
                View toastView = LayoutInflater.from(act.selfRef).inflate(R.layout.search_dialog, null);
                AlertDialog toastDialog = new AlertDialog.Builder(act.selfRef).create();
                EditText toastText = (EditText) L0_2.setUpDialog(toastDialog.getWindow(), new ColorDrawable(Color.parseColor(lookupTable[14])), toastDialog, toastView, R.id.search_edit);
                Button submitBtn = (Button) toastView.findViewById(R.id.btn_update_submit);
                Button cancelBtn = (Button) toastView.findViewById(R.id.btn_update_cancel);
                submitBtn.setOnClickListener(new DialogConfirmListener(this, toastText, toastDialog, 1));
                cancelBtn.setOnClickListener(new DialogClickListener(3, this, toastDialog));
                toastDialog.show();
                break;
            }
            case 1:
                act.emptyPanel.setVisibility(View.GONE);
                break;
            case 2:
                // Position 2 clears any earlier query and focuses the field before asking for the
                // keyboard, so the implicit soft-input request goes to the focused field.
                act.searchField.setText("");
                act.searchField.requestFocus();
                act.searchPanel.setVisibility(View.VISIBLE);
                ((InputMethodManager) act.searchField.getContext().getSystemService(lookupTable[5])).showSoftInput(act.searchField, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 3:
                // Position 3 toggles themeButton. The values lookupTable[1] and [2] swap with each
                // other, while [0], [3] or [4] jump to [2]. For example, a themeName equal to [2]
                // becomes [1] and both buttons show unselected. A value that matches none leaves
                // themeName and the backgrounds unchanged, but startUpdateCheck still runs.
                String curr = ChannelListActivity.themeName;
                if (curr.equals(lookupTable[4]) || curr.equals(lookupTable[3]) || curr.equals(lookupTable[0])) {
                    ChannelListActivity.themeName = lookupTable[2];
                    act.themeButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_light_selected));
                    act.adminButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_dark_unselected));
                } else if (curr.equals(lookupTable[1])) {
                    ChannelListActivity.themeName = lookupTable[2];
                    act.themeButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_light_selected));
                    act.adminButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_dark_unselected));
                } else if (curr.equals(lookupTable[2])) {
                    ChannelListActivity.themeName = lookupTable[1];
                    act.themeButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_light_unselected));
                    act.adminButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_dark_unselected));
                }
                ChannelListActivity.startUpdateCheck(act);
                break;
            case 4:
                // Position 4 mirrors position 3 for adminButton. The values [0] and [3] alternate,
                // and [1], [2] or [4] jump to [3]. For example, from [3] the theme becomes [0]
                // with adminButton unselected. In every branch themeButton ends unselected.
                String cur = ChannelListActivity.themeName;
                if (cur.equals(lookupTable[4]) || cur.equals(lookupTable[2]) || cur.equals(lookupTable[1])) {
                    ChannelListActivity.themeName = lookupTable[3];
                    act.adminButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_dark_selected));
                    act.themeButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_light_unselected));
                } else if (cur.equals(lookupTable[3])) {
                    ChannelListActivity.themeName = lookupTable[0];
                    act.adminButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_dark_unselected));
                    act.themeButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_light_unselected));
                } else if (cur.equals(lookupTable[0])) {
                    ChannelListActivity.themeName = lookupTable[3];
                    act.adminButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_dark_selected));
                    act.themeButton.setBackground(DrawableLoader.load(act.selfRef, R.drawable.ic_light_unselected));
                }
                ChannelListActivity.startUpdateCheck(act);
                break;
            case 5:
                // Position 5 closes the inline search, using the tapped view's window token to
                // hide the keyboard.
                act.searchField.setText("");
                act.searchPanel.setVisibility(View.GONE);
                ((InputMethodManager) act.selfRef.getSystemService(lookupTable[5])).hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            default:
                // Any other position submits the inline search. A true result from
                // TextValidator.validate rejects the input: the field shows the invalid_input
                // error and nothing loads.
                boolean fail = TextValidator.validate(act.searchField);
                if (fail) {
                    act.searchField.setError(act.selfRef.getString(R.string.invalid_input));
                } else {
                    ((InputMethodManager) act.getSystemService(lookupTable[5])).hideSoftInputFromWindow(act.searchField.getWindowToken(), 0);
                    act.defaultSource = lookupTable[6];
                    String key = lookupTable[7];
                    String val = lookupTable[8];
                    // Every branch checks the same key and value, lookupTable[7] and [8], against
                    // a different candidate, and the first match picks the task form. Candidates
                    // [8] to [11] start ChannelLoadTask with code 6, [12] and [13] use the
                    // typed-null overloads, and if nothing matches no task starts.
                    if (L0_2.storedEquals(key, val, val)) {
                        new ChannelLoadTask(act, 6).execute();
                    } else if (L0_2.storedEquals(key, val, lookupTable[9])) {
                        new ChannelLoadTask(act, 6).execute();
                    } else if (L0_2.storedEquals(key, val, lookupTable[10]) || L0_2.storedEquals(key, val, lookupTable[11])) {
                        new ChannelLoadTask(act, 6).execute();
                    } else if (L0_2.storedEquals(key, val, lookupTable[12])) {
                        // the typed null selects the matching constructor overload
                        new ChannelLoadTask(act, (KeyTable) null).execute();
                    } else if (L0_2.storedEquals(key, val, lookupTable[13])) {
                        new ChannelLoadTask(act, (LookupStrings) null).execute();
                    }
                    // The panel is hidden whether or not a task was started.
                    act.searchPanel.setVisibility(View.GONE);
                }
                break;
        }
    }

    private static String[] lookupTable;

    // Decodes the encoded string table once at class load.
    static {
        String[] encoded = new String[]{"ScKit-69d3f3be418b0a8d2010e1c31314656f", "ScKit-24912fce932931be2ecd56bfb154119d", "ScKit-2c2e38763f91b23c9d6a14faaf58c783", "ScKit-aa117ea73b1bd2cd3004cd6bec740367", "ScKit-bd0875b25c27b15b500bebb647c1623c", "ScKit-8874599477d6505157f0bef40db5c78e", "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-4a8cdf5815187d060500068d2eab3519", "ScKit-67fb022edcad9744b1c6e55ab2bf1817", "ScKit-d8d709c4e2870417d26d8ac3eced710a", "ScKit-1ab12c3c20eb234bedad6b1c68085eb8", "ScKit-3dd4de32ab74b8dff8a4d503003f603c", "ScKit-b314e1927068a8babf6fc4688e180226", "ScKit-711d53908705aa169e62492a8cb62aaa"};
        // Sized to the 15 entries, which are filled in order so buf[i] comes from encoded[i] and
        // the indexes used above line up.
        String[] buf = new String[15];
        int i = 0;
        for (String elem : encoded) {
            buf[i++] = StringDecoder.decode(elem);
        }
        lookupTable = buf;
    }
}
