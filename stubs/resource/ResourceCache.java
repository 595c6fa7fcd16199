package resource;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
public class ResourceCache {
    public final int kind;

    public ResourceCache(int kind) {
        this.kind = kind;
    }
}
