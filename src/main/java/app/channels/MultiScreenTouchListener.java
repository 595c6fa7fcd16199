/*
 * Tags touches on one of several views of a MultiScreenActivityEXO, then hands the event to that
 * activity's shared gesture detector. Each instance carries a mode that picks a header string from
 * a four-entry table built when the class loads. On every touch, that string is written into the
 * activity's defaultHeader2 before the detector sees the event, so gesture callbacks read the
 * header of the view touched last.
 */
package app.channels;

import android.view.MotionEvent;
import android.view.View;

import com.synolix.worldwidemedia.MultiScreenActivityEXO;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class MultiScreenTouchListener implements View.OnTouchListener {
    private static String[] touchStrings;
    public final MultiScreenActivityEXO activity;
    public final int mode;

    // Decodes the obfuscated string table.
    static {
        // Each decoded value is stored at the same index as its encoded source, so the table stays
        // positional and onTouch can address it by fixed index.
        String[] encoded = {"ScKit-43c84061a5daa160f7feaa3885c0263c", "ScKit-eb4f00ac3b4c86f2c47215bc46b34822",
                "ScKit-2fdfe24c46af79d39b34d4d15d99dd42", "ScKit-f0d71edf7a87348f3de730ba6ba4e313"};
        String[] decoded = new String[4];
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        touchStrings = decoded;
    }

    public MultiScreenTouchListener(MultiScreenActivityEXO multiScreenActivityEXO, int i) {
        this.mode = i;
        this.activity = multiScreenActivityEXO;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        MultiScreenActivityEXO multiScreenActivityEXO = this.activity;
        // The mode maps to the table in reverse: mode 0 reads entry 3, 1 reads 2, 2 reads 1, and
        // any other mode reads 0. Every branch returns the detector's result, which tells the view
        // whether the touch was consumed.
        switch (i) {
            case 0:
                multiScreenActivityEXO.defaultHeader2 = Array.get(touchStrings, 3).toString();
                return multiScreenActivityEXO.gestureDetector.onTouchEvent(motionEvent);
            case 1:
                multiScreenActivityEXO.defaultHeader2 = Array.get(touchStrings, 2).toString();
                return multiScreenActivityEXO.gestureDetector.onTouchEvent(motionEvent);
            case 2:
                multiScreenActivityEXO.defaultHeader2 = Array.get(touchStrings, 1).toString();
                return multiScreenActivityEXO.gestureDetector.onTouchEvent(motionEvent);
            default:
                multiScreenActivityEXO.defaultHeader2 = Array.get(touchStrings, 0).toString();
                return multiScreenActivityEXO.gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
