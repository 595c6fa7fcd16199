/*
 * Thin wrappers over Java string concatenation and StringBuilder; builderOf and startBuilder
 * return the same result.
 */
package app.text;

/** Small string and StringBuilder helpers for the URL and label building of the fragments. */
public final class TextHelper {
    private TextHelper() {
    }

    /**
     * A null argument becomes the text "null"; for example, concat("a", null) gives "anull".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * new StringBuilder(null) throws NullPointerException, so text, and the first argument of
     * startBuilder, must not be null.
     */
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder builderOf(String first, String second) {
        return startBuilder(first, second);
    }
}
