package projection;

import androidx.activity.result.h_2;

// Stand-in for a media helper of the Google Mobile Ads SDK (a renamed ExoPlayer class) that R8 moved to this package; only the members the merged library files call.
// A 360-degree projection mesh: its parts.
public class Mesh {
    public final h_2[] parts;

    public Mesh(h_2[] parts) {
        this.parts = parts;
    }
}
