/*
 * Toggles one of four playback slots on a shared multi-screen activity when a slot button is
 * clicked. The selector given at construction picks the slot: 0, 1 and 2 handle slots 1 to 3, and
 * any other value handles slot 4. Every listener reads and writes the same activity fields: the
 * per-slot flags unusedLevel1 to unusedLevel4 (0 off, 1 on), the shared activeCount and the cap
 * channelNumber. A click first applies the cap, then requires a usable URL, and then either starts
 * the slot's player and raises the count, or stops it and lowers the count.
 */
package app.channels;

import android.util.Log;
import android.view.View;

import com.synolix.worldwidemedia.MultiScreenActivityEXO;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;
import ui.UrlBuilder;

public final class MultiScreenClickListener implements View.OnClickListener {
    /**
     * Filled once by the static block. Index 0 is the URL value that counts as having nothing to
     * play, index 1 is the log tag and index 2 is the log message prefix.
     */
    private static String[] decodedStrings;
    /**
     * Values 0, 1 and 2 select slots 1 to 3, and every other value, including negatives, selects
     * slot 4.
     */
    public final int selector;
    public final MultiScreenActivityEXO screen;

    public MultiScreenClickListener(MultiScreenActivityEXO multiScreenActivityEXO, int i) {
        this.selector = i;
        this.screen = multiScreenActivityEXO;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                int i = MultiScreenActivityEXO.DEFAULT_ZERO;
                // Logged before any check, so the value shown is the count as it stood before this
                // click changes it.
                Log.d(Array.get(decodedStrings, 1).toString(), Array.get(decodedStrings, 2).toString() + this.screen.activeCount);
                // limit reached while other slots are playing
                if (this.screen.channelNumber != 0 && this.screen.unusedLevel1 == 0 && this.screen.unusedLevel2 + this.screen.unusedLevel3 + this.screen.unusedLevel4 != 0 && this.screen.activeCount >= this.screen.channelNumber) {
                    this.screen.showInfoDialog();
                    return;
                }
                // A null or empty URL, or one equal to the index 0 string, returns before any
                // flag, count or button changes.
                if (this.screen.url1 == null || this.screen.url1.isEmpty() || this.screen.url1.equals(Array.get(decodedStrings, 0).toString())) {
                    return;
                }
                // A flag of 0 means off. Setting it to 1 and incrementing activeCount together
                // keeps the count in step with the number of flags this listener has set.
                if (this.screen.unusedLevel1 == 0) {
                    this.screen.unusedLevel1 = 1;
                    this.screen.activeCount++;
                    // useExoPlayer chooses the backend here, and the same flag chooses how the
                    // slot is stopped on the off path below.
                    if (this.screen.useExoPlayer) {
                        this.screen.startPlayer1(this.screen.url1);
                    } else {
                        this.screen.startVlc1(this.screen.url1);
                    }
                    UrlBuilder.setDrawable(this.screen, 2131232751, this.screen.btnSlot1);
                    return;
                }
                // On the off path the flag and count are reset and the button drawable is switched
                // back before the player is touched.
                this.screen.unusedLevel1 = 0;
                this.screen.activeCount--;
                UrlBuilder.setDrawable(this.screen, 2131232753, this.screen.btnSlot1);
                if (this.screen.useExoPlayer) {
                    this.screen.releasePlayer1();
                } else if (this.screen.vlcPlayer1.isPlaying()) {
                    this.screen.vlcPlayer1.stop();
                }
                return;
            // Slot 2 follows the slot 1 steps with url2, unusedLevel2, btnSlot2 and player 2, and
            // its cap check leaves out only its own flag.
            case 1:
                int i2 = MultiScreenActivityEXO.DEFAULT_ZERO;
                Log.d(Array.get(decodedStrings, 1).toString(), Array.get(decodedStrings, 2).toString() + this.screen.activeCount);
                if (this.screen.channelNumber != 0 && this.screen.unusedLevel2 == 0 && this.screen.unusedLevel1 + this.screen.unusedLevel3 + this.screen.unusedLevel4 != 0 && this.screen.activeCount >= this.screen.channelNumber) {
                    this.screen.showInfoDialog();
                    return;
                }
                if (this.screen.url2 == null || this.screen.url2.isEmpty() || this.screen.url2.equals(Array.get(decodedStrings, 0).toString())) {
                    return;
                }
                if (this.screen.unusedLevel2 == 0) {
                    this.screen.unusedLevel2 = 1;
                    this.screen.activeCount++;
                    if (this.screen.useExoPlayer) {
                        this.screen.startPlayer2(this.screen.url2);
                    } else {
                        this.screen.startVlc2(this.screen.url2);
                    }
                    UrlBuilder.setDrawable(this.screen, 2131232751, this.screen.btnSlot2);
                    return;
                }
                this.screen.unusedLevel2 = 0;
                this.screen.activeCount--;
                UrlBuilder.setDrawable(this.screen, 2131232753, this.screen.btnSlot2);
                if (this.screen.useExoPlayer) {
                    this.screen.releasePlayer2();
                } else if (this.screen.vlcPlayer2.isPlaying()) {
                    this.screen.vlcPlayer2.stop();
                }
                return;
            // Slot 3 repeats the same sequence with url3, unusedLevel3, btnSlot3 and player 3.
            case 2:
                int i3 = MultiScreenActivityEXO.DEFAULT_ZERO;
                Log.d(Array.get(decodedStrings, 1).toString(), Array.get(decodedStrings, 2).toString() + this.screen.activeCount);
                if (this.screen.channelNumber != 0 && this.screen.unusedLevel3 == 0 && this.screen.unusedLevel2 + this.screen.unusedLevel1 + this.screen.unusedLevel4 != 0 && this.screen.activeCount >= this.screen.channelNumber) {
                    this.screen.showInfoDialog();
                    return;
                }
                if (this.screen.url3 == null || this.screen.url3.isEmpty() || this.screen.url3.equals(Array.get(decodedStrings, 0).toString())) {
                    return;
                }
                if (this.screen.unusedLevel3 == 0) {
                    this.screen.unusedLevel3 = 1;
                    this.screen.activeCount++;
                    if (this.screen.useExoPlayer) {
                        this.screen.startPlayer3(this.screen.url3);
                    } else {
                        this.screen.startVlc3(this.screen.url3);
                    }
                    UrlBuilder.setDrawable(this.screen, 2131232751, this.screen.btnSlot3);
                    return;
                }
                this.screen.unusedLevel3 = 0;
                this.screen.activeCount--;
                UrlBuilder.setDrawable(this.screen, 2131232753, this.screen.btnSlot3);
                if (this.screen.useExoPlayer) {
                    this.screen.releasePlayer3();
                } else if (this.screen.vlcPlayer3.isPlaying()) {
                    this.screen.vlcPlayer3.stop();
                }
                return;
            // Slot 4 repeats the same sequence with url4, unusedLevel4, btnSlot4 and player 4, for
            // any selector other than 0, 1 or 2.
            default:
                int i4 = MultiScreenActivityEXO.DEFAULT_ZERO;
                Log.d(Array.get(decodedStrings, 1).toString(), Array.get(decodedStrings, 2).toString() + this.screen.activeCount);
                if (this.screen.channelNumber != 0 && this.screen.unusedLevel4 == 0 && this.screen.unusedLevel2 + this.screen.unusedLevel3 + this.screen.unusedLevel1 != 0 && this.screen.activeCount >= this.screen.channelNumber) {
                    this.screen.showInfoDialog();
                    return;
                }
                if (this.screen.url4 == null || this.screen.url4.isEmpty() || this.screen.url4.equals(Array.get(decodedStrings, 0).toString())) {
                    return;
                }
                if (this.screen.unusedLevel4 == 0) {
                    this.screen.unusedLevel4 = 1;
                    this.screen.activeCount++;
                    if (this.screen.useExoPlayer) {
                        this.screen.startPlayer4(this.screen.url4);
                    } else {
                        this.screen.startVlc4(this.screen.url4);
                    }
                    UrlBuilder.setDrawable(this.screen, 2131232751, this.screen.btnSlot4);
                    return;
                }
                this.screen.unusedLevel4 = 0;
                this.screen.activeCount--;
                UrlBuilder.setDrawable(this.screen, 2131232753, this.screen.btnSlot4);
                if (this.screen.useExoPlayer) {
                    this.screen.releasePlayer4();
                } else if (this.screen.vlcPlayer4.isPlaying()) {
                    this.screen.vlcPlayer4.stop();
                }
                return;
        }
    }

    static {
        // The three entries are set out of index order, but all of them are filled before the
        // array is published to the field.
        String[] strArr = new String[3];
        strArr[0] = StringDecoder3.decode("ScKit-c6fb695450f457d237233d2a4945d4f4");
        strArr[2] = StringDecoder3.decode("ScKit-3b5c30f9fe05ed483a7a03ab3ffadd2427501e291a4a182038cd838915747e6c923e9f603c1c61e704983c53cba12a7f");
        strArr[1] = StringDecoder3.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2");
        decodedStrings = strArr;
    }
}
