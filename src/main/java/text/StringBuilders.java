/*
 * of joins its five parts in order, so a, b, c, d, e give abcde; appendPair changes the builder it
 * is given and returns all of its text.
 */
package text;

/** The string building steps the URL and message code shares: a builder of five parts, two parts appended to a builder, a builder from a text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder extend(String text) {
        return new StringBuilder(text);
    }
}
