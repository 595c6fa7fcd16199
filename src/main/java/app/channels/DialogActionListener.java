/*
 * Handles clicks for a search fragment with one listener class, whose mode (given to the
 * constructor) picks the action. Mode 0 builds and shows an input dialog and gives each of its two
 * buttons its own listener. Mode 1 hides the list frame, and mode 3 only moves search focus. Modes
 * 2, 4, 5 and the default branch clear the fragment's loading flag, set defaultKey to an entry of
 * the static string table and call fetchDetails with either the search box text or the table's
 * first entry.
 */
package app.channels;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.internal.measurement.L0_2;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;
import channels.SearchFragment;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chosen once at construction; any value outside 0 to 5 falls through to the default branch.
     */
    public final int mode;

    public final SearchFragment fragment;
    private static String[] strings = {StringDecoder.decode("ScKit-f4857528277ed4a6bc77948a74bd2d59"), StringDecoder.decode("ScKit-69d969ab6bfa5db0f7b74d67587a2248"), StringDecoder.decode("ScKit-c89024c072894fb7015c51af466da48e"), StringDecoder.decode("ScKit-dbd33273a12bc2352d106c979747667b"), StringDecoder.decode("ScKit-711d53908705aa169e62492a8cb62aaa")};

    public DialogActionListener(SearchFragment fragment, int i) {
        this.mode = i;

        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        // Read before the switch because modes 4 and 5 and the default branch all pass this first
        // table entry to fetchDetails.
        String string = Array.get(strings, 0).toString();
        SearchFragment vodDetailFragment = this.fragment;
        switch (i) {
            case 0:
                View inflate = LayoutInflater.from(vodDetailFragment.getContext()).inflate(2131624252, null);
                AlertDialog create = new AlertDialog.Builder(vodDetailFragment.getContext()).create();
                // The returned view is cast to EditText and later handed to the confirm listener,
                // which also receives the dialog and this listener.
                EditText editText = (EditText) L0_2.setUpDialog(create.getWindow(), new ColorDrawable(Color.parseColor(Array.get(strings, 4).toString())), create, inflate, 2131428328);
                Button button = (Button) inflate.findViewById(2131427483);
                Button button2 = (Button) inflate.findViewById(2131427496);
                button.setOnClickListener(new prompts.DialogConfirmListener(this, editText, create, 4));
                button2.setOnClickListener(new listeners.DialogClickListener(12, this, create));
                // Shown only after both buttons are wired, so the first tap already reaches their
                // listeners.
                create.show();
                return;
            case 1:
                // GONE, so the frame stops taking up layout space.
                vodDetailFragment.listFrame.setVisibility(View.GONE);
                return;
            case 2:
                vodDetailFragment.showLoading = false;
                // When the search box is visible, its current text is fetched and focus is set on;
                // otherwise nothing is fetched and focus is set off.
                if (vodDetailFragment.searchVisible) {
                    vodDetailFragment.defaultKey = Array.get(strings, 3).toString();
                    vodDetailFragment.fetchDetails(vodDetailFragment.searchInput.getText().toString());
                    vodDetailFragment.onSearchFocusChanged(view, true);
                    return;
                }
                vodDetailFragment.onSearchFocusChanged(view, false);
                return;
            case 3:
                vodDetailFragment.onSearchFocusChanged(view, true);
                return;
            case 4:
                vodDetailFragment.showLoading = false;
                // Here focus is updated before defaultKey is set and the fetch starts, the reverse
                // of the order used in mode 2.
                vodDetailFragment.onSearchFocusChanged(view, true);
                vodDetailFragment.defaultKey = Array.get(strings, 2).toString();
                vodDetailFragment.fetchDetails(string);
                return;
            case 5:
                vodDetailFragment.showLoading = false;
                vodDetailFragment.onSearchFocusChanged(view, true);
                vodDetailFragment.defaultKey = Array.get(strings, 1).toString();
                vodDetailFragment.fetchDetails(string);
                return;
            default:
                vodDetailFragment.showLoading = false;
                vodDetailFragment.onSearchFocusChanged(view, true);
                vodDetailFragment.defaultKey = string;
                vodDetailFragment.fetchDetails(string);
                return;
        }
    }
}
