/*
 * Holds ExoPlayer's CueGroup by reference. The fully qualified name tells the two same-named
 * classes apart.
 */
package cues;

/**
 * The subtitle cues shown now (ExoPlayer's CueGroup), as the app's player listeners receive it.
 */
public class CueGroup {
    public final com.google.android.exoplayer2.text.CueGroup cues;

    public CueGroup(com.google.android.exoplayer2.text.CueGroup cues) {
        this.cues = cues;
    }
}
