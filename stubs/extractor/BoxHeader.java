package extractor;

import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.gr;

// Stand-in for a media helper of the Google Mobile Ads SDK (a renamed ExoPlayer class) that R8 moved to this package; only the members the merged library files call.
// A chunk header of a RIFF file: a big-endian id and a little-endian size.
public class BoxHeader {
    public final int id;
    public final long size;

    private BoxHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    // Peeks the next 8 bytes into the reader (which must hold at least 8) and reads them.
    public static BoxHeader peek(N_2 input, gr reader) {
        input.d(0, reader.a, 8);
        reader.j(0);
        int id = reader.r();
        return new BoxHeader(id, reader.C());
    }
}
