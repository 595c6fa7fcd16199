/*
 * Holds the decoded entries as given; calling with no arguments stores an empty array.
 */
package imageheader;

/** What a metadata decoder read from one buffer: its entries. */
public class ImageHeaderResult {
    public final Object[] entries;

    public ImageHeaderResult(Object... entries) {
        this.entries = entries;
    }
}
