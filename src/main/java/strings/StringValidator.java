/*
 * Each check answers from its arguments alone, with no state kept between calls.
 */
package strings;

/** The string checks of the margin-trimming code in AppUtils (Kotlin's isBlank, startsWith at an index, split limit check). */
public final class StringValidator {
    private StringValidator() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(String text) {
        // A char counts as blank if either test accepts it, so a no-break space, which
        // isWhitespace rejects, is still blank; an empty text returns true.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }

    /** A split limit must not be negative. */
    public static void checkLimit(int limit) {
        // Zero passes, which matches the split code, where limit 0 means no limit.
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** True when prefix stands in text at offset. */
    public static boolean regionMatches(String text, int offset, String prefix, boolean ignoreCase) {
        // Returns false instead of throwing when offset is negative or the prefix would run past
        // the end of the text.
        return text.regionMatches(ignoreCase, offset, prefix, 0, prefix.length());
    }
}
