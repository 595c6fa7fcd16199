/*
 * Stores the parameters object a listener callback hands over exactly as given; there is no
 * behaviour beyond holding it.
 */
package selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * The track selection parameters (ExoPlayer's TrackSelectionParameters), as the app's player listeners receive it.
 */
public class SelectionParameters {
    public final TrackSelectionParameters parameters;

    public SelectionParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
