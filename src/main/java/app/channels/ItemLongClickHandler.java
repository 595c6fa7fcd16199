/*
 * Handles long presses on list rows for four host screens, picked by mode: 0 ChannelListActivity,
 * 1 MediaListFragment, 2 ChannelListFragment, and any other value SearchFragment. For the pressed
 * row it reads one entry from that row's map. If the entry equals a fixed value, only a short
 * message dialog is shown. Otherwise it builds a custom two-button dialog. The confirm button gets
 * a DialogItemClickListener carrying this handler, the position, the dialog and a per-host code
 * (0, 1, 3, 4). The cancel button gets a DialogClickListener with its own code (4, 9, 11, 13).
 */
package app.channels;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder;
import channels.ChannelListFragment;
import channels.SearchFragment;

public final class ItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    /**
     * Decides which type host is cast to, so it must match the host's real class or the first long
     * press throws ClassCastException.
     */
    public final int mode;
    public final Object host;
    /**
     * Indexed directly by the adapter position, so it must hold the same rows in the same order as
     * the adapter, each a HashMap<String, String>.
     */
    public final ArrayList items;
    /**
     * Filled once in the static block; onItemLongClick reads entries 0 to 3.
     */
    private static String[] decodedStrings;

    // Decodes the protected string table once when the class is loaded.
    static {
        String[] encoded = {
                "ScKit-2e9bf98f93d280aa471ce0ace299907d",
                "ScKit-711d53908705aa169e62492a8cb62aaa",
                "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-2b79efd516fe63792ce91ae3b694adc4"
        };
        // Sized from the encoded list so each decoded entry keeps the index of its source.
        decodedStrings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decodedStrings[i] = StringDecoder.decode(encoded[i]);
        }
    }

    public ItemLongClickHandler(Object host, ArrayList items, int mode) {
        this.mode = mode;
        this.host = host;
        this.items = items;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Entry 0 is appended to the dialog title, and entry 1 goes to Color.parseColor, which
        // throws IllegalArgumentException if the text is not a colour format it accepts. Entry 2
        // is the value that blocks the dialog, and entry 3 is the map key that is checked.
        String messageSuffix = Array.get(decodedStrings, 0).toString();
        String backgroundColor = Array.get(decodedStrings, 1).toString();
        String matchValue = Array.get(decodedStrings, 2).toString();
        String itemKey = Array.get(decodedStrings, 3).toString();

        View dialogView;
        AlertDialog dialog;
        Button actionButton;
        Button cancelButton;
        String localizedString;
        switch (this.mode) {
            case 0: {
                HashMap<String, String> itemMap = (HashMap<String, String>) (Object) this.items.get(position);
                // Every row map must contain itemKey, since a missing key makes get return null
                // and equals then throws NullPointerException.
                if (itemMap.get(itemKey).equals(matchValue)) {
                    ChannelListActivity activity = (ChannelListActivity) this.host;
                    // Shown instead of the confirmation dialog, so the message path never creates
                    // any button listeners.
                    localizedString = activity.selfRef.getString(2132018151);
                    Methods.showMessageDialog(activity.selfRef, localizedString);
                    break;
                }
                ChannelListActivity activity = (ChannelListActivity) this.host;
                // The layout is inflated with no parent because the AlertDialog becomes its
                // container through setView below.
                dialogView = LayoutInflater.from(activity.selfRef).inflate(2131624251, null);
                dialog = new AlertDialog.Builder(activity.selfRef).create();
                // The window background is replaced before the dialog is shown, so the custom
                // colour is visible from the first frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));
                dialog.setView(dialogView);
                // These views are looked up in the inflated dialog layout, not in the activity, so
                // the ids must exist in that layout.
                TextView titleView = dialogView.findViewById(R.id.alertondemand);
                titleView.setText(activity.selfRef.getText(2132018156) + messageSuffix);
                actionButton = dialogView.findViewById(R.id.yesbutton);
                cancelButton = dialogView.findViewById(R.id.nobutton);
                actionButton.setText(activity.selfRef.getString(2132018126));
                cancelButton.setText(activity.selfRef.getString(2132018067));
                // Example: a long press on row 5 in mode 0 builds DialogItemClickListener(this, 5,
                // dialog, 0), so the confirm action later knows the row and the host code.
                actionButton.setOnClickListener(new DialogItemClickListener(this, position, dialog, 0));
                cancelButton.setOnClickListener(new listeners.DialogClickListener(4, this, dialog));
                dialog.show();
                break;
            }
            case 1: {
                HashMap<String, String> itemMap = (HashMap<String, String>) (Object) this.items.get(position);
                if (itemMap.get(itemKey).equals(matchValue)) {
                    MediaListFragment fragment = (MediaListFragment) this.host;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached, so this path assumes the fragment is still on screen.
                    localizedString = fragment.requireContext().getString(2132018151);
                    Methods.showMessageDialog(fragment.requireContext(), localizedString);
                    break;
                }
                MediaListFragment fragment = (MediaListFragment) this.host;
                dialogView = LayoutInflater.from(fragment.requireContext()).inflate(2131624251, null);
                dialog = new AlertDialog.Builder(fragment.requireContext()).create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));
                dialog.setView(dialogView);
                TextView titleView = dialogView.findViewById(R.id.alertondemand);
                titleView.setText(fragment.requireContext().getText(2132018156) + messageSuffix);
                actionButton = dialogView.findViewById(R.id.yesbutton);
                cancelButton = dialogView.findViewById(R.id.nobutton);
                actionButton.setText(fragment.requireContext().getString(2132018126));
                cancelButton.setText(fragment.requireContext().getString(2132018067));
                // Host code 1 separates this fragment's confirm action from the other hosts.
                actionButton.setOnClickListener(new DialogItemClickListener(this, position, dialog, 1));
                cancelButton.setOnClickListener(new listeners.DialogClickListener(9, this, dialog));
                dialog.show();
                break;
            }
            case 2: {
                HashMap<String, String> itemMap = (HashMap<String, String>) (Object) this.items.get(position);
                if (itemMap.get(itemKey).equals(matchValue)) {
                    ChannelListFragment fragment = (ChannelListFragment) this.host;
                    localizedString = fragment.requireContext().getString(2132018151);
                    Methods.showMessageDialog(fragment.requireContext(), localizedString);
                    break;
                }
                ChannelListFragment fragment = (ChannelListFragment) this.host;
                dialogView = LayoutInflater.from(fragment.requireContext()).inflate(2131624251, null);
                dialog = new AlertDialog.Builder(fragment.requireContext()).create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));
                dialog.setView(dialogView);
                TextView titleView = dialogView.findViewById(R.id.alertondemand);
                titleView.setText(fragment.requireContext().getText(2132018156) + messageSuffix);
                actionButton = dialogView.findViewById(R.id.yesbutton);
                cancelButton = dialogView.findViewById(R.id.nobutton);
                actionButton.setText(fragment.requireContext().getString(2132018126));
                cancelButton.setText(fragment.requireContext().getString(2132018067));
                // This host passes code 3, not 2, so the confirm codes do not follow the mode
                // numbers.
                actionButton.setOnClickListener(new DialogItemClickListener(this, position, dialog, 3));
                cancelButton.setOnClickListener(new listeners.DialogClickListener(11, this, dialog));
                dialog.show();
                break;
            }
            // Any mode other than 0, 1 or 2, such as 3 or -1, lands here and treats host as a
            // SearchFragment.
            default: {
                HashMap<String, String> itemMap = (HashMap<String, String>) (Object) this.items.get(position);
                if (itemMap.get(itemKey).equals(matchValue)) {
                    SearchFragment fragment = (SearchFragment) this.host;
                    localizedString = fragment.requireContext().getString(2132018151);
                    Methods.showMessageDialog(fragment.requireContext(), localizedString);
                    break;
                }
                SearchFragment fragment = (SearchFragment) this.host;
                dialogView = LayoutInflater.from(fragment.requireContext()).inflate(2131624251, null);
                dialog = new AlertDialog.Builder(fragment.requireContext()).create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));
                dialog.setView(dialogView);
                TextView titleView = dialogView.findViewById(R.id.alertondemand);
                titleView.setText(fragment.requireContext().getText(2132018156) + messageSuffix);
                actionButton = dialogView.findViewById(R.id.yesbutton);
                cancelButton = dialogView.findViewById(R.id.nobutton);
                actionButton.setText(fragment.requireContext().getString(2132018126));
                cancelButton.setText(fragment.requireContext().getString(2132018067));
                // The SearchFragment host passes confirm code 4 and cancel code 13.
                actionButton.setOnClickListener(new DialogItemClickListener(this, position, dialog, 4));
                cancelButton.setOnClickListener(new listeners.DialogClickListener(13, this, dialog));
                dialog.show();
                break;
            }
        }
        // Returns true on every normal path so the long press counts as consumed and no ordinary
        // item click follows.
        return true;
    }
}
