/*
 * Handles taps on the filter and search controls of MediaListFragment, with the action code given
 * to the constructor choosing the response. Most codes set frag.defaultKey to a lookupTable entry
 * and then call loadCategory. The others open a search dialog, hide listContainer or change search
 * focus. The lookupTable is filled once when the class loads.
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
import com.synolix.worldwidemedia.R;

import listeners.DialogClickListener;
import prompts.DialogConfirmListener;
import obfuscation.StringDecoder;

public final class FilterClickListener implements View.OnClickListener {

    public final int action;

    public final MediaListFragment owner;

    public FilterClickListener(MediaListFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int mode = action;
        // defVal is the category that codes 0 and 5 and the default case pass to loadCategory.
        // Those three differ only in defaultKey, which they set to lookupTable[0], [2] and [1],
        // and only the default case leaves showLoadingImage unchanged.
        String defVal = lookupTable[0];
        MediaListFragment frag = owner;
        
        switch (mode) {
            case 0:
                frag.showLoadingImage = false;
                frag.defaultKey = defVal;
                frag.loadCategory(defVal);
                break;
            case 1:
                // Code 1 opens the same search dialog layout as ChannelActionListener, but submit
                // uses DialogConfirmListener code 2 and cancel uses DialogClickListener code 8.
                View toastView = LayoutInflater.from(frag.getContext()).inflate(R.layout.search_dialog, null);
                AlertDialog toast = new AlertDialog.Builder(frag.getContext()).create();
                EditText toastText = (EditText) L0_2.setUpDialog(toast.getWindow(), new ColorDrawable(Color.parseColor(lookupTable[4])), toast, toastView, R.id.search_edit);
                Button submitBtn = (Button) toastView.findViewById(R.id.btn_update_submit);
                Button cancelBtn = (Button) toastView.findViewById(R.id.btn_update_cancel);
                submitBtn.setOnClickListener(new DialogConfirmListener(this, toastText, toast, 2));
                cancelBtn.setOnClickListener(new DialogClickListener(8, this, toast));
                toast.show();
                break;
            case 2:
                frag.listContainer.setVisibility(View.GONE);
                break;
            case 3:
                frag.showLoadingImage = false;
                // Code 3 searches only while searchHidden is true. It sets defaultKey to
                // lookupTable[3], loads the typed text as the category and then calls
                // onSearchFocusChanged with true. Otherwise it only calls onSearchFocusChanged
                // with false.
                if (frag.searchHidden) {
                    frag.defaultKey = lookupTable[3];
                    frag.loadCategory(frag.searchInput.getText().toString());
                    frag.onSearchFocusChanged(v, true);
                } else {
                    frag.onSearchFocusChanged(v, false);
                }
                break;
            case 4:
                frag.onSearchFocusChanged(v, true);
                break;
            case 5:
                frag.showLoadingImage = false;
                frag.defaultKey = lookupTable[2];
                frag.loadCategory(defVal);
                break;
            default:
                frag.defaultKey = lookupTable[1];
                frag.loadCategory(defVal);
                break;
        }
    }

    private static String[] lookupTable;

    // Decodes the encoded string table once at class load.
    static {
        String[] keys = new String[]{"ScKit-f4857528277ed4a6bc77948a74bd2d59", "ScKit-26bf945fff837b3c49605ac91895e6ac", "ScKit-c89024c072894fb7015c51af466da48e", "ScKit-dbd33273a12bc2352d106c979747667b", "ScKit-711d53908705aa169e62492a8cb62aaa"};
        // Sized to the five entries, which are filled in order so decoded[i] comes from keys[i].
        String[] decoded = new String[5];
        int pos = 0;
        for (String token : keys) {
            decoded[pos++] = StringDecoder.decode(token);
        }
        lookupTable = decoded;
    }
}
