/*
 * Stores the given Tracks object as is and adds no behaviour of its own.
 */
package tracks;

import com.google.android.exoplayer2.Tracks;

/**
 * The tracks of the current media (ExoPlayer's Tracks), as the app's player listeners receive it.
 */
public class TrackGroups {
    public final Tracks tracks;

    public TrackGroups(Tracks tracks) {
        this.tracks = tracks;
    }
}
