/*
 * Switches Android focus changes on TV-style cards and buttons between a focused and an unfocused
 * look. When an item gains focus, it can also drive the owning PlaylistFragment or
 * EPGActivityXMLTV. A single listener class covers many item types: the kind passed to the
 * constructor picks one branch of onFocusChange, and that branch decides how host and holder are
 * cast. Most card branches read the item's position from the view tag. They pair frame animations
 * with a preview call on the fragment. Every branch reverts the item's own visuals when focus is
 * lost.
 */
package app.channels;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

import java.util.HashMap;

import obfuscation.StringDecoder3;

public final class FocusDispatcher implements View.OnFocusChangeListener {
    /**
     * Filled once by the static block and shared by all instances; onFocusChange reads entries by
     * fixed index, so the order of the encoded array must not change.
     */
    private static String[] lookupStrings;
    /**
     * Selects the switch branch in onFocusChange; 0 to 10 have their own handling and any other
     * value falls to the Button/EPGActivityXMLTV default.
     */
    public final int kind;
    /**
     * Adapter or activity that owns the item; its concrete type depends on kind (ChannelAdapter
     * for 0, MediaGridAdapter for 1 to 3, CategoryAdapter for 4 to 6, EPGActivityXMLTV for the
     * default).
     */
    public final Object host;
    /**
     * View holder or Button whose visuals are toggled; its cast type is likewise fixed by kind.
     */
    public final Object holder;

    static {
        // Each entry is passed through StringDecoder3.decode into the same index of lookupStrings,
        // so index n here always yields lookupStrings[n].
        String[] encoded = {"ScKit-69d969ab6bfa5db0f7b74d67587a2248", "ScKit-c89024c072894fb7015c51af466da48e",
                "ScKit-055c731edf2745172e5a3cb94930eae6", "ScKit-b18814ef0ffeef2d8f22393cbbd7a7ce",
                "ScKit-2b5302e306f9f31aa27eff64744af7a8", "ScKit-3422ea4ee631a3e7c7aaa4b9ba0a0c98",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-fdaaece93d369a5326f04cc4b8ed94c3",
                "ScKit-4d9e1ff4b2f72341a08a6aba98b02673",
                "ScKit-6959009bd572d163c3cf584974762415641a27d20f034de32ff34eaeefc5b838",
                "ScKit-3e502a49a6c6a457f2fdffa8012e5086143d99979e561a078024b87eb82ecfe7"};
        String[] decoded = new String[11];
        // The assignments run out of index order, but each writes only its own slot, so the order
        // has no effect on the result.
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        lookupStrings = decoded;
    }

    /**
     * Nothing is checked here; a host or holder of the wrong type for kind only fails later, as a
     * ClassCastException on the first focus change.
     */
    public FocusDispatcher(int kind, Object host, Object holder) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChannelViewHolder3 channelViewHolder3;
        // The five shared lookup strings are read on every call, including branches such as 7 and
        // 8 that never use them.
        int clientCount = kind;
        String sectionFirst = lookupStrings[0].toString();
        String sectionSecond = lookupStrings[1].toString();
        String sectionThird = lookupStrings[2].toString();
        String numberPrefix = lookupStrings[3].toString();
        String prefKey = lookupStrings[4].toString();
        Object obj = host;
        Object obj2 = holder;
        switch (clientCount) {
            // Channel cards: on focus the card gets the focused background and the fragment's
            // frames animate with lower shown and upper hidden, the reverse of kinds 1 to 6.
            case 0:
                if (hasFocus) {
                    channelViewHolder3 = (ChannelViewHolder3) obj2;
                    channelViewHolder3.card.setBackgroundResource(2131232779);
                    // The view tag must hold the item's position as text; a null tag throws
                    // NullPointerException and a non-numeric one throws NumberFormatException
                    // before any fragment state changes.
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    ChannelAdapter channelAdapter = (ChannelAdapter) obj;
                    PlaylistFragment.animateLowerFrame((PlaylistFragment) channelAdapter.host, true);
                    PlaylistFragment.animateUpperFrame((PlaylistFragment) channelAdapter.host, false);
                    // The boolean read under prefKey (default false) chooses between showing real
                    // channel data from filteredItems and filling the detail panel with the
                    // numbered placeholder texts below.
                    boolean isFocus = com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false);
                    String nameKey = lookupStrings[6].toString();
                    // Flag off: selectedName, labelText (upper-cased) and pendingCast are taken
                    // from the HashMap at filteredItems[index], so the index must be within
                    // filteredItems.
                    if (!isFocus) {
                        ((PlaylistFragment) channelAdapter.host).selectedName = (String) ((HashMap) ((PlaylistFragment) channelAdapter.host).filteredItems.get(unwrappedTagIndex)).get(lookupStrings[7].toString());
                        ((PlaylistFragment) channelAdapter.host).labelText.setText(((String) ((HashMap) ((PlaylistFragment) channelAdapter.host).filteredItems.get(unwrappedTagIndex)).get(nameKey)).toUpperCase());
                        ((PlaylistFragment) channelAdapter.host).pendingCast = (String) ((HashMap) ((PlaylistFragment) channelAdapter.host).filteredItems.get(unwrappedTagIndex)).get(nameKey);
                        channelViewHolder3.title.setVisibility(View.VISIBLE);
                        PlaylistFragment playlistFragment = (PlaylistFragment) channelAdapter.host;
                        // Cleared before the preview task is rescheduled, so any preview state
                        // from the previously focused channel is marked gone while the new one
                        // waits.
                        ORPlayerMainActivity.isPreviewShown = false;
                        // Cancel any pending delayed task before scheduling a new one
                        SyncTask2 pendingTask = playlistFragment.previewTask;
                        // Cancelling the old task means rapid focus moves only let the last
                        // channel's preview fire, one second after focus settles; without this
                        // each passed channel would run its own task.
                        if (pendingTask != null) {
                            playlistFragment.previewHandler.removeCallbacks(pendingTask);
                            playlistFragment.previewHandler.removeCallbacksAndMessages(null);
                        }
                        // A new Handler binds to the calling thread's Looper, here the UI thread
                        // that delivers focus callbacks, and replaces the one whose queue was just
                        // emptied.
                        playlistFragment.previewHandler = new Handler();
                        playlistFragment.previewTask = new SyncTask2(playlistFragment, 3);
                        playlistFragment.previewHandler.postDelayed(playlistFragment.previewTask, 1000L);
                        break;
                    }
                    // Flag on: the card title shows the real name, while the label becomes
                    // lookupStrings[8] followed by the index (for tag "7", that prefix then "7")
                    // and the other fields get fixed texts.
                    channelViewHolder3.title.setText((CharSequence) ((HashMap) ((PlaylistFragment) channelAdapter.host).filteredItems.get(unwrappedTagIndex)).get(nameKey));
                    channelViewHolder3.title.setVisibility(View.VISIBLE);
                    ((PlaylistFragment) channelAdapter.host).labelText.setText(new StringBuilder(lookupStrings[8].toString()).append(String.valueOf(unwrappedTagIndex)).toString());
                    ((PlaylistFragment) channelAdapter.host).statusText.setText(lookupStrings[9].toString());
                    ((PlaylistFragment) channelAdapter.host).detailYear.setText(2132017387);
                    ((PlaylistFragment) channelAdapter.host).extraText.setText(2132017382);
                    ((PlaylistFragment) channelAdapter.host).detailTitle.setText(lookupStrings[10].toString());
                    ((PlaylistFragment) channelAdapter.host).detailSubtitle.setText(2132017388);
                    ((PlaylistFragment) channelAdapter.host).detailPlot.setText(2132017382);
                    break;
                }
                // Focus lost: title hidden and card reset to the unfocused background;
                // clearDetails then empties the fragment's detail panel filled on focus.
                channelViewHolder3 = (ChannelViewHolder3) obj2;
                channelViewHolder3.title.setVisibility(View.GONE);
                channelViewHolder3.card.setBackgroundResource(2131232777);
                ((PlaylistFragment) ((ChannelAdapter) obj).host).clearDetails();
                break;
            // Kinds 1 to 3 are grid items of a MediaGridAdapter and differ only in holder type and
            // in the section string passed to showSeriesPreview.
            case 1:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    // With the flag on, the title is replaced by numberPrefix plus the position,
                    // for example tag "4" gives numberPrefix followed by "4"; with it off the
                    // title keeps its bound text.
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((ChannelViewHolder5) obj2).titleView.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((ChannelViewHolder5) obj2).titleView.setVisibility(View.VISIBLE);
                    ((ChannelViewHolder5) obj2).cardView.setBackgroundResource(2131232779);
                    MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) obj;
                    // Lower frame hidden and upper shown, the opposite of kind 0, before the
                    // series preview for this position is requested.
                    PlaylistFragment.animateLowerFrame((PlaylistFragment) mediaGridAdapter.fragment, false);
                    PlaylistFragment.animateUpperFrame((PlaylistFragment) mediaGridAdapter.fragment, true);
                    PlaylistFragment.showSeriesPreview((PlaylistFragment) mediaGridAdapter.fragment, sectionFirst, unwrappedTagIndex);
                    break;
                }
                ((ChannelViewHolder5) obj2).titleView.setVisibility(View.GONE);
                ((ChannelViewHolder5) obj2).cardView.setBackgroundResource(2131232777);
                break;
            case 2:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((ItemViewHolder) obj2).titleView.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((ItemViewHolder) obj2).titleView.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) obj2).cardView.setBackgroundResource(2131232779);
                    MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) obj;
                    PlaylistFragment.animateLowerFrame((PlaylistFragment) mediaGridAdapter.fragment, false);
                    PlaylistFragment.animateUpperFrame((PlaylistFragment) mediaGridAdapter.fragment, true);
                    PlaylistFragment.showSeriesPreview((PlaylistFragment) mediaGridAdapter.fragment, sectionSecond, unwrappedTagIndex);
                    break;
                }
                ((ItemViewHolder) obj2).titleView.setVisibility(View.GONE);
                ((ItemViewHolder) obj2).cardView.setBackgroundResource(2131232777);
                break;
            // Kind 3 is the only series branch that calls clearPreview before animating, so the
            // previous preview is removed before the new one is requested.
            case 3:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((GridViewHolder2) obj2).titleView.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((GridViewHolder2) obj2).titleView.setVisibility(View.VISIBLE);
                    ((GridViewHolder2) obj2).cardView.setBackgroundResource(2131232779);
                    MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) obj;
                    ((PlaylistFragment) mediaGridAdapter.fragment).clearPreview();
                    PlaylistFragment.animateLowerFrame((PlaylistFragment) mediaGridAdapter.fragment, false);
                    PlaylistFragment.animateUpperFrame((PlaylistFragment) mediaGridAdapter.fragment, true);
                    PlaylistFragment.showSeriesPreview((PlaylistFragment) mediaGridAdapter.fragment, sectionThird, unwrappedTagIndex);
                    break;
                }
                ((GridViewHolder2) obj2).titleView.setVisibility(View.GONE);
                ((GridViewHolder2) obj2).cardView.setBackgroundResource(2131232777);
                break;
            // Kinds 4 to 6 mirror 1 to 3 for a CategoryAdapter host, calling showMoviePreview with
            // the first, second or third section string in turn.
            case 4:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((GridViewHolder2) obj2).titleView.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((GridViewHolder2) obj2).titleView.setVisibility(View.VISIBLE);
                    ((GridViewHolder2) obj2).cardView.setBackgroundResource(2131232779);
                    CategoryAdapter categoryAdapter = (CategoryAdapter) obj;
                    PlaylistFragment.animateLowerFrame((PlaylistFragment) categoryAdapter.host, false);
                    PlaylistFragment.animateUpperFrame((PlaylistFragment) categoryAdapter.host, true);
                    PlaylistFragment.showMoviePreview((PlaylistFragment) categoryAdapter.host, sectionFirst, unwrappedTagIndex);
                    break;
                }
                ((GridViewHolder2) obj2).titleView.setVisibility(View.GONE);
                ((GridViewHolder2) obj2).cardView.setBackgroundResource(2131232777);
                break;
            case 5:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((ChannelViewHolder4) obj2).title.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((ChannelViewHolder4) obj2).title.setVisibility(View.VISIBLE);
                    ((ChannelViewHolder4) obj2).card.setBackgroundResource(2131232779);
                    CategoryAdapter categoryAdapter = (CategoryAdapter) obj;
                    PlaylistFragment.animateLowerFrame((PlaylistFragment) categoryAdapter.host, false);
                    PlaylistFragment.animateUpperFrame((PlaylistFragment) categoryAdapter.host, true);
                    PlaylistFragment.showMoviePreview((PlaylistFragment) categoryAdapter.host, sectionSecond, unwrappedTagIndex);
                    break;
                }
                ((ChannelViewHolder4) obj2).title.setVisibility(View.GONE);
                ((ChannelViewHolder4) obj2).card.setBackgroundResource(2131232777);
                break;
            case 6:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((ProgramViewHolder) obj2).title.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((ProgramViewHolder) obj2).title.setVisibility(View.VISIBLE);
                    ((ProgramViewHolder) obj2).card.setBackgroundResource(2131232779);
                    CategoryAdapter categoryAdapter = (CategoryAdapter) obj;
                    PlaylistFragment.animateLowerFrame((PlaylistFragment) categoryAdapter.host, false);
                    PlaylistFragment.animateUpperFrame((PlaylistFragment) categoryAdapter.host, true);
                    PlaylistFragment.showMoviePreview((PlaylistFragment) categoryAdapter.host, sectionThird, unwrappedTagIndex);
                    break;
                }
                ((ProgramViewHolder) obj2).title.setVisibility(View.GONE);
                ((ProgramViewHolder) obj2).card.setBackgroundResource(2131232777);
                break;
            // Plain button: on focus it takes the color parsed from lookupStrings[5]
            // (Color.parseColor throws IllegalArgumentException if that text is not a valid
            // color); on loss, 0 makes it fully transparent.
            case 7:
                if (hasFocus) {
                    ((Button) obj2).setBackgroundColor(Color.parseColor(lookupStrings[5].toString()));
                    break;
                }
                ((Button) obj2).setBackgroundColor(0);
                break;
            // Kind 8 only toggles title visibility and card background; it uses no tag, flag or
            // host.
            case 8:
                if (hasFocus) {
                    ((CardHolder) obj2).title.setVisibility(View.VISIBLE);
                    ((CardHolder) obj2).card.setBackgroundResource(2131232779);
                    break;
                }
                ((CardHolder) obj2).title.setVisibility(View.GONE);
                ((CardHolder) obj2).card.setBackgroundResource(2131232777);
                break;
            // Kinds 9 and 10 number and highlight the card like kinds 1 to 6 but make no host
            // call, so host may be of any type for them.
            case 9:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((GridViewHolder2) obj2).titleView.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((GridViewHolder2) obj2).titleView.setVisibility(View.VISIBLE);
                    ((GridViewHolder2) obj2).cardView.setBackgroundResource(2131232779);
                    break;
                }
                ((GridViewHolder2) obj2).titleView.setVisibility(View.GONE);
                ((GridViewHolder2) obj2).cardView.setBackgroundResource(2131232777);
                break;
            case 10:
                if (hasFocus) {
                    int unwrappedTagIndex = Integer.parseInt(view.getTag().toString());
                    if (com.bumptech.glide.d_2.getInstance().getBoolean(prefKey, false)) {
                        ((ResultViewHolder) obj2).titleView.setText(new StringBuilder(numberPrefix).append(String.valueOf(unwrappedTagIndex)).toString());
                    }
                    ((ResultViewHolder) obj2).titleView.setVisibility(View.VISIBLE);
                    ((ResultViewHolder) obj2).cardView.setBackgroundResource(2131232779);
                    break;
                }
                ((ResultViewHolder) obj2).titleView.setVisibility(View.GONE);
                ((ResultViewHolder) obj2).cardView.setBackgroundResource(2131232777);
                break;
            // Fallback for any other kind: the Button takes a color resource from the
            // EPGActivityXMLTV host on focus and turns transparent on loss.
            default:
                Button button = (Button) obj2;
                if (hasFocus) {
                    button.setBackgroundColor(((EPGActivityXMLTV) obj).getResources().getColor(2131100510));
                    // Returning here skips the transparent reset below, which would otherwise undo
                    // the focus color at once.
                    return;
                }
                button.setBackgroundColor(0);
        }
    }
}
