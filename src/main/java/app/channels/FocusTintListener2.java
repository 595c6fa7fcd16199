/*
 * Swaps the background tint of one of eight PlaylistFragment menu buttons as that button gains or
 * loses focus. One instance is built per button with a fixed index, and onFocusChange maps the
 * index to a button field. The button and the fragment's resources are read afresh on every event.
 * Gaining focus applies cardview_blue1 and losing it restores cardview_background, so a button
 * shows the blue tint only while focused.
 */
package app.channels;

import android.content.res.ColorStateList;
import android.view.View;

import com.synolix.worldwidemedia.R;

public final class FocusTintListener2 implements View.OnFocusChangeListener {

    private static String[] stringTable;
    // Selects which button of the fragment gets its tint switched on focus changes.
    public final int buttonIndex;
    /**
     * Fragment whose button fields and resources are read on each focus change; the mapped button
     * must already be assigned when focus first moves.
     */
    public final PlaylistFragment fragment;

    /**
     * Argument order is fragment first, then index; both are final, so the button an instance
     * drives never changes.
     */
    public FocusTintListener2(PlaylistFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    /**
     * Each branch builds a single-colour ColorStateList from the resource colour and returns at
     * once, so only the one mapped button is touched per event.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (buttonIndex) {
            // Index 0 drives the fifth menu button, not the first; indices 0 to 3 cover buttons
            // five to eight in order.
            case 0:
                PlaylistFragment playlistFragment = this.fragment;
                if (hasFocus) {
                    playlistFragment.fifthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment.getResources().getColor(R.color.cardview_blue1)));
                    return;
                } else {
                    playlistFragment.fifthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment.getResources().getColor(R.color.cardview_background)));
                    return;
                }
            // Index 1 maps to the sixth button.
            case 1:
                if (hasFocus) {
                    PlaylistFragment playlistFragment2 = this.fragment;
                    playlistFragment2.sixthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment2.getResources().getColor(R.color.cardview_blue1)));
                    return;
                } else {
                    PlaylistFragment playlistFragment3 = this.fragment;
                    playlistFragment3.sixthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment3.getResources().getColor(R.color.cardview_background)));
                    return;
                }
            // Index 2 maps to the seventh button.
            case 2:
                if (hasFocus) {
                    PlaylistFragment playlistFragment4 = this.fragment;
                    playlistFragment4.seventhMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment4.getResources().getColor(R.color.cardview_blue1)));
                    return;
                } else {
                    PlaylistFragment playlistFragment5 = this.fragment;
                    playlistFragment5.seventhMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment5.getResources().getColor(R.color.cardview_background)));
                    return;
                }
            // Index 3 maps to the eighth button.
            case 3:
                if (hasFocus) {
                    PlaylistFragment playlistFragment6 = this.fragment;
                    playlistFragment6.eighthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment6.getResources().getColor(R.color.cardview_blue1)));
                    return;
                } else {
                        PlaylistFragment playlistFragment7 = this.fragment;
                        playlistFragment7.eighthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment7.getResources().getColor(R.color.cardview_background)));
                        return;
                }
            // Indices 4 to 6 wrap back to the first three buttons, starting with 4 driving the
            // first.
            case 4:
                    if (hasFocus) {
                        PlaylistFragment playlistFragment8 = this.fragment;
                        playlistFragment8.firstMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment8.getResources().getColor(R.color.cardview_blue1)));
                        return;
                    } else {
                            PlaylistFragment playlistFragment9 = this.fragment;
                            playlistFragment9.firstMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment9.getResources().getColor(R.color.cardview_background)));
                            return;
                    }
            // Index 5 maps to the second button.
            case 5:
                    if (hasFocus) {
                        PlaylistFragment playlistFragment10 = this.fragment;
                        playlistFragment10.secondMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment10.getResources().getColor(R.color.cardview_blue1)));
                        return;
                    } else {
                        PlaylistFragment playlistFragment11 = this.fragment;
                        playlistFragment11.secondMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment11.getResources().getColor(R.color.cardview_background)));
                        return;
                    }
            // Index 6 maps to the third button.
            case 6:
                    if (hasFocus) {
                        PlaylistFragment playlistFragment12 = this.fragment;
                        playlistFragment12.thirdMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment12.getResources().getColor(R.color.cardview_blue1)));
                        return;
                    } else {
                            PlaylistFragment playlistFragment13 = this.fragment;
                            playlistFragment13.thirdMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment13.getResources().getColor(R.color.cardview_background)));
                            return;
                    }
            // Every other value, whether 7 or a negative one, lands here and drives the fourth
            // button, so an out-of-range index still tints a real button.
            default:
                        if (hasFocus) {
                            PlaylistFragment playlistFragment14 = this.fragment;
                            playlistFragment14.fourthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment14.getResources().getColor(R.color.cardview_blue1)));
                        } else {
                                PlaylistFragment playlistFragment15 = this.fragment;
                                playlistFragment15.fourthMenuButton.setBackgroundTintList(ColorStateList.valueOf(playlistFragment15.getResources().getColor(R.color.cardview_background)));
                        }
        }
    }
}
