package ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request builder (R8 moved it to this package; the
 * int is the shrinker's variant tag). It holds no targeting: the stand-in loads no ads.
 */
public class AdRequestBuilder {
    public final int variant;

    public AdRequestBuilder(int variant) {
        this.variant = variant;
    }
}
