/*
 * Routes each click by the mode fixed at construction. The host is cast to the class that mode
 * expects, so a listener built with a mismatched host throws on its first click. Day and card
 * modes read the clicked view's tag as a position, while the other modes call one method on the
 * host or close it. Modes without a case do nothing.
 */
package actions;

import android.app.Activity;
import android.view.View;

import app.channels.CategoryAdapter;
import app.channels.MediaGridAdapter;
import app.channels.PlaylistFragment;

import com.synolix.worldwidemedia.CatchupActivity;
import com.synolix.worldwidemedia.LoginActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.OpenVPNActivity;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

import obfuscation.StringDecoder3;

/**
 * One click listener for buttons and cards of many screens, as R8 merged it; host is the screen or
 * adapter and mode picks the job. 7: a day button of CatchupActivity; 9: the retry button of
 * LoginActivity; 11: a back button (closes the screen); 13 to 15: a series card of
 * MediaGridAdapter; 16 to 18: a movie card of CategoryAdapter; 19: the source button of
 * ORPlayerMainActivity (opens the content update of the chosen source); 20: disconnects the VPN;
 * 22: the player's close button; 27: a day button of the XMLTV guide. The card modes open the card
 * at the position in the card's tag from the list the focus code (FocusDispatcher) previews. 12,
 * 23, 25 and 26 have no job that the files show.
 */
public final class ItemClickAction implements View.OnClickListener {
    /** The three list names, the same hidden keys FocusDispatcher hands to the previews. */
    private static final String[] sections = {
            StringDecoder3.decode("ScKit-69d969ab6bfa5db0f7b74d67587a2248"),
            StringDecoder3.decode("ScKit-c89024c072894fb7015c51af466da48e"),
            StringDecoder3.decode("ScKit-055c731edf2745172e5a3cb94930eae6")};

    /**
     * Cast anew on every click, so its type must agree with mode.
     */
    public final Object host;
    public final int mode;

    public ItemClickAction(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            // The tag must hold a decimal index into dayLabels; a missing or non-numeric tag
            // throws. Both date fields take the same label, and both lists are emptied first so
            // the rebuild doesn't append to the previous day's rows.
            case 7: {
                CatchupActivity activity = (CatchupActivity) host;
                String day = activity.dayLabels.get(Integer.parseInt(view.getTag().toString()));
                activity.overrideDate = day;
                activity.selectedDate = day;
                activity.listItems.clear();
                activity.detailItems.clear();
                CatchupActivity.buildCatchupLists(activity);
                return;
            }
            case 9:
                ((LoginActivity) host).performLogin();
                return;
            case 13:
            case 14:
            case 15: {
                PlaylistFragment fragment = ((MediaGridAdapter) host).fragment;
                // mode - 13 maps modes 13, 14 and 15 to sections 0, 1 and 2; for example, mode 14
                // opens from sections[1].
                PlaylistFragment.openSeries(fragment, sections[mode - 13], Integer.parseInt(view.getTag().toString()));
                return;
            }
            case 16:
            case 17:
            case 18: {
                PlaylistFragment fragment = ((CategoryAdapter) host).host;
                // The same mapping, offset by 16, so mode 18 uses sections[2].
                PlaylistFragment.openMovie(fragment, sections[mode - 16], Integer.parseInt(view.getTag().toString()));
                return;
            }
            case 19:
                ((ORPlayerMainActivity) host).routeToUpdateScreen();
                return;
            case 20:
                ((OpenVPNActivity) host).disconnect(view);
                return;
            case 27:
                // selectedChannel is static, so the choice is shared by every guide screen until
                // it is set again.
                EPGActivityXMLTV.selectedChannel = view.getTag().toString();
                EPGActivityXMLTV.updateChannelButtons((EPGActivityXMLTV) host);
                return;
            case 11:
            case 22:
                ((Activity) host).finish();
                return;
            default:
        }
    }
}
