package shared;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Fills a format template.
public final class MapFactory {
    private MapFactory() {
    }

    public static String format(String template, String first, String second) {
        return String.format(template, first, second);
    }
}
