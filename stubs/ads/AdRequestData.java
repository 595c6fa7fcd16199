package ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (R8 moved it to this package), built from
 * its builder. Nothing is ever sent.
 */
public class AdRequestData {
    public final AdRequestBuilder builder;

    public AdRequestData(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
