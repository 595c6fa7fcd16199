/*
 * Holds the CueGroup as given, and readers take the cues straight from the public field.
 */
package captions;

import com.google.android.exoplayer2.text.CueGroup;

/**
 * The subtitle cues shown now (ExoPlayer's CueGroup), as the app's player listeners receive it.
 */
public class CaptionGroup {
    public final CueGroup cues;

    public CaptionGroup(CueGroup cues) {
        this.cues = cues;
    }
}
