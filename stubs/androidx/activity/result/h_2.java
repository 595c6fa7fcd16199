package androidx.activity.result;

// Stand-in for a media helper of the Google Mobile Ads SDK (a renamed ExoPlayer class) that R8 put in this package; only the members the merged library files call.
// One part of a projection mesh: its texture, positions, texture coordinates and drawing mode.
public class h_2 {
    public final int textureId;
    public final float[] positions;
    public final float[] textureCoordinates;
    public final int mode;

    public h_2(int textureId, float[] positions, float[] textureCoordinates, int mode) {
        this.textureId = textureId;
        this.positions = positions;
        this.textureCoordinates = textureCoordinates;
        this.mode = mode;
    }
}
