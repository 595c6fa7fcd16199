/*
 * Turns touch gestures on player screens into log lines and control-panel visibility. The kind
 * value picks the screen: 0 is treated as a CatchupPlayerActivity, 1 as a MultiScreenActivityEXO,
 * and any other value as a PlayStreamEPGActivity. Only onSingleTapConfirmed does more than log; it
 * casts activity to the type kind implies, so a mismatched pair throws ClassCastException on the
 * first single tap. Every gesture callback except onLongPress returns true for all kinds, telling
 * GestureDetector the gesture was handled.
 */
package app.channels;

import android.app.Activity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CatchupPlayerActivity;
import com.synolix.worldwidemedia.MultiScreenActivityEXO;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Activity activity;
    /**
     * Selects the screen type; 0 and 1 get logging in every callback, other values only in
     * onSingleTapConfirmed.
     */
    public final int kind;

    private static String[] encodedStrings = new String[]{
        StringDecoder3.decode("ScKit-9edeb9ea84759fa7c38282e39dce9b0d"),
        StringDecoder3.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
        StringDecoder3.decode("ScKit-0e3157ac7eec7bfb369712478e1bf305"),
        StringDecoder3.decode("ScKit-d428b149dd49e6647cc51a54721e208f"),
        StringDecoder3.decode("ScKit-968b98283bd54d9ee65dda220129c8e04af6afc70ddca76afc1200bd7e3ceb17"),
        StringDecoder3.decode("ScKit-593fe363f3b457ea7efc1f37947eb008"),
        StringDecoder3.decode("ScKit-36c93524549db8c926852beeba80adee57ead5040d9f15e350182ed1044f28da"),
        StringDecoder3.decode("ScKit-7f72115a77981f3cc59058e1038f77e1"),
        StringDecoder3.decode("ScKit-4a8cdf5815187d060500068d2eab3519"),
        StringDecoder3.decode("ScKit-3dd4de32ab74b8dff8a4d503003f603c"),
        StringDecoder3.decode("ScKit-18db97672fa7614b7576ae0e7ecce6da"),
        StringDecoder3.decode("ScKit-b314e1927068a8babf6fc4688e180226"),
        StringDecoder3.decode("ScKit-772549865a2d37b128c3f74c8515eec1a56c23c936b985e06de7bea796893032"),
        StringDecoder3.decode("ScKit-993e73569a9353f59a97940b24098f40"),
        StringDecoder3.decode("ScKit-f0d71edf7a87348f3de730ba6ba4e313"),
        StringDecoder3.decode("ScKit-2fdfe24c46af79d39b34d4d15d99dd42"),
        StringDecoder3.decode("ScKit-eb4f00ac3b4c86f2c47215bc46b34822"),
        StringDecoder3.decode("ScKit-43c84061a5daa160f7feaa3885c0263c")
    };

    public PlayerGestureListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The default label sits between the cases, but Java matches by value, so kind 1 still reaches
     * case 1 and every value other than 0 and 1 lands in default, which returns true without
     * logging.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (this.kind) {
            case 0:
                String doubleTapTag = Array.get(encodedStrings, 0).toString();
                String gestureTag = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag, doubleTapTag);

                return true;
            default:
                return true;
            case 1:
                String doubleTapTag51 = Array.get(encodedStrings, 0).toString();
                String gestureTag51 = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag51, doubleTapTag51);

                return true;
        }

    }

    /**
     * Returns true for every kind, including those that log nothing.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        switch (this.kind) {
            case 0:
                String onDownTag = Array.get(encodedStrings, 2).toString();
                String gestureTag = Array.get(encodedStrings, 1).toString();

                Log.d(gestureTag, onDownTag);

                return true;
            default:
                return true;
            case 1:
                String onDownTag51 = Array.get(encodedStrings, 2).toString();
                String gestureTag51 = Array.get(encodedStrings, 1).toString();

                Log.d(gestureTag51, onDownTag51);

                return true;
        }
    }

    /**
     * The velocities are ignored; kinds 0 and 1 log the same line under the entry 1 tag.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        switch (this.kind) {
            case 0:
                String onFlingTag = Array.get(encodedStrings, 3).toString();
                String gestureTag = Array.get(encodedStrings, 1).toString();

                Log.d(gestureTag, onFlingTag);

                return true;
            default:
                return true;
            case 1:
                String onFlingTag51 = Array.get(encodedStrings, 3).toString();
                String gestureTag51 = Array.get(encodedStrings, 1).toString();

                Log.d(gestureTag51, onFlingTag51);

                return true;
        }
    }

    /**
     * There is no default branch here, so a kind other than 0 or 1 does nothing on a long press.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        switch (this.kind) {
            case 0:
                String onLongPressTag = Array.get(encodedStrings, 4).toString();
                String gestureTag = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag, onLongPressTag);

                return;
            case 1:
                String onLongPressTag51 = Array.get(encodedStrings, 4).toString();
                String gestureTag51 = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag51, onLongPressTag51);

                return;
        }
    }

    /**
     * vX and vY are not read; only kinds 0 and 1 log, and all kinds return true.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        switch (this.kind) {
            case 0:
                String onScrollTag = Array.get(encodedStrings, 5).toString();
                String gestureTag = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag, onScrollTag);

                return true;
            default:
                return true;
            case 1:
                String onScrollTag51 = Array.get(encodedStrings, 5).toString();
                String gestureTag51 = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag51, onScrollTag51);

                return true;
        }
    }

    /**
     * GestureDetector calls this only once a second tap has been ruled out, so a double tap never
     * reaches it.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        switch(this.kind) {
            case 0:
                String onSingleTapTag = Array.get(encodedStrings, 6).toString();
                String gestureTag18 = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag18, onSingleTapTag);

                CatchupPlayerActivity act = (CatchupPlayerActivity)this.activity;
                // Inside this branch isShown() has just returned false, so the inner test takes
                // its else path and makes the overlay VISIBLE; a tap while the overlay is shown
                // changes nothing. isShown is also false when an ancestor is hidden, and then the
                // overlay is still set VISIBLE.
                if (!act.controlsOverlay.isShown()) {
                    if (act.controlsOverlay.isShown()) {
                        act.controlsOverlay.setVisibility(View.GONE);
                    } else {
                        act.controlsOverlay.setVisibility(View.VISIBLE);
                    }

                    // Focus moves to playButton only after the overlay is made visible, then
                    // scheduleControlsHide is called.
                    act.playButton.requestFocus();

                    act.scheduleControlsHide();
                }

                return true;
            default:
                // Three stored-value checks through L0_2.storedEquals decide the path. If the
                // entry 9 or entry 11 comparison holds, or failing both the entry 12/13 comparison
                // holds, the choice depends on currentMode; only when all three fail are primary
                // controls always shown. For example, first check false, second false, third true
                // gives the mode-dependent branch.
                String nameArg = Array.get(encodedStrings, 7).toString();
                String keyArg = Array.get(encodedStrings, 8).toString();
                boolean matched = L0_2.storedEquals(nameArg, keyArg, Array.get(encodedStrings, 9).toString());
                // currentMode equal to this value shows the primary controls, any other value the
                // secondary; a null currentMode throws NullPointerException.
                String expectedMode = Array.get(encodedStrings, 10).toString();

                if (!matched && !L0_2.storedEquals(nameArg, keyArg, Array.get(encodedStrings, 11).toString())) {
                    String otherName = Array.get(encodedStrings, 12).toString();
                    String otherKey = Array.get(encodedStrings, 13).toString();
                    // The key is passed both as the key and as the value to compare against.
                    if (L0_2.storedEquals(otherName, otherKey, otherKey)) {
                        PlayStreamEPGActivity epgActivity = (PlayStreamEPGActivity)this.activity;
                        if (epgActivity.currentMode.equals(expectedMode)) {
                            epgActivity.showPrimaryControls();
                        } else {
                            epgActivity.showSecondaryControls();
                        }
                    } else {
                        PlayStreamEPGActivity epgActivity = (PlayStreamEPGActivity)this.activity;
                        String theme = PlayStreamEPGActivity.THEME;
                        epgActivity.showPrimaryControls();
                    }
                } else {
                    PlayStreamEPGActivity epgActivity = (PlayStreamEPGActivity)this.activity;
                    if (epgActivity.currentMode.equals(expectedMode)) {
                        epgActivity.showPrimaryControls();
                    } else {
                        epgActivity.showSecondaryControls();
                    }
                }

                return true;
            case 1:
                String onSingleTapTag51 = Array.get(encodedStrings, 6).toString();
                String gestureTag51 = Array.get(encodedStrings, 1).toString();

                Log.i(gestureTag51, onSingleTapTag51);

                // Show only the panel that matches the selected screen; the first one otherwise.
                MultiScreenActivityEXO act51 = (MultiScreenActivityEXO)this.activity;
                String defaultHeader2 = act51.defaultHeader2;

                // The header is compared with entries 14, 15, 16 and 17 in that order and the
                // first match wins. For example, a header equal to entry 16 makes panelVideo3
                // VISIBLE and panels 1, 2 and 4 GONE. Each branch sets all four panels, so exactly
                // one ends up visible.
                String headerKey = Array.get(encodedStrings, 14).toString();

                if (defaultHeader2.equals(headerKey)) {
                    act51.panelVideo1.setVisibility(View.VISIBLE);
                    act51.panelVideo2.setVisibility(View.GONE);
                    act51.panelVideo3.setVisibility(View.GONE);
                    act51.panelVideo4.setVisibility(View.GONE);
                } else {
                    // defaultHeader2 is read from the activity again before each comparison; a
                    // null header throws NullPointerException on the first equals.
                    headerKey = Array.get(encodedStrings, 15).toString();
                    defaultHeader2 = act51.defaultHeader2;
                    if (defaultHeader2.equals(headerKey)) {
                        act51.panelVideo1.setVisibility(View.GONE);
                        act51.panelVideo2.setVisibility(View.VISIBLE);
                        act51.panelVideo3.setVisibility(View.GONE);
                        act51.panelVideo4.setVisibility(View.GONE);
                    } else {
                        headerKey = Array.get(encodedStrings, 16).toString();
                        defaultHeader2 = act51.defaultHeader2;
                        if (defaultHeader2.equals(headerKey)) {
                            act51.panelVideo1.setVisibility(View.GONE);
                            act51.panelVideo2.setVisibility(View.GONE);
                            act51.panelVideo3.setVisibility(View.VISIBLE);
                            act51.panelVideo4.setVisibility(View.GONE);
                        } else {
                            headerKey = Array.get(encodedStrings, 17).toString();
                            defaultHeader2 = act51.defaultHeader2;
                            if (defaultHeader2.equals(headerKey)) {
                                act51.panelVideo1.setVisibility(View.GONE);
                                act51.panelVideo2.setVisibility(View.GONE);
                                act51.panelVideo3.setVisibility(View.GONE);
                                act51.panelVideo4.setVisibility(View.VISIBLE);
                            } else {
                                act51.panelVideo1.setVisibility(View.VISIBLE);
                                act51.panelVideo2.setVisibility(View.GONE);
                                act51.panelVideo3.setVisibility(View.GONE);
                                act51.panelVideo4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Returns true on every path of case 1, so the tap counts as handled whichever
                // panel was chosen.
                return true;
        }

    }
}
