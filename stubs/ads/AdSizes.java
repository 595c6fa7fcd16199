package ads;

/**
 * Stand-in for the Google Mobile Ads SDK's banner sizes (R8 moved them to this package): the one
 * size the app asks for, in dp.
 */
public final class AdSizes {
    public static final AdSizes BANNER = new AdSizes(320, 50);

    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
