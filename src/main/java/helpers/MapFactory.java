/*
 * Static helpers that build strings and small maps. Some are plain concatenations. Some append to
 * a StringBuilder and then either finish to a String or return the builder for further appends.
 * Others build two-entry HashMaps. Several methods do the same thing under different names
 * (concat/concatThree/surround/join, withNumber/withSuffix, hashMapOf/mapOf/of), so callers get
 * the same result whichever one they use.
 */
package helpers;

import java.util.HashMap;

/**
 * The app's string and map helpers, which R8 merged into one class: concatenations that give a
 * String, StringBuilder steps of URL building, and two-entry maps.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /**
     * A null argument appears as the text "null" in the result rather than throwing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The int is written in decimal; for example, concat("page", 3) gives "page3".
     */
    public static String concat(String first, int number) {
        return first + number;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder: anything already in it leads the result, and the builder
     * keeps the appended text afterwards.
     */
    public static String concat(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String surround(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String withNumber(String text, int number) {
        return text + number;
    }

    public static String withSuffix(String text, int number) {
        return text + number;
    }

    /**
     * Same as the builder form of concat; base comes before path, and the builder keeps both.
     */
    public static String buildUrl(StringBuilder builder, String base, String path) {
        return builder.append(base).append(path).toString();
    }

    /**
     * Returns the same builder so calls can chain; appendPair(sb, "a", "&") followed by
     * appendPair(sb, "b", "&") leaves "a&b&".
     */
    public static StringBuilder appendPair(StringBuilder builder, String value, String separator) {
        return builder.append(value).append(separator);
    }

    /**
     * Returns the builder unchanged.
     */
    public static StringBuilder chain(StringBuilder builder) {
        return builder;
    }

    /**
     * key1 is put before key2, so when the two keys are equal the second value wins and the map
     * holds one entry.
     */
    public static HashMap<String, String> hashMapOf(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static HashMap<String, String> mapOf(String key1, String value1, String key2, String value2) {
        return hashMapOf(key1, value1, key2, value2);
    }

    public static HashMap<String, String> of(String key1, String value1, String key2, String value2) {
        return hashMapOf(key1, value1, key2, value2);
    }

    /** The image options of a click need no preparation; they may be null (the EPG grid has none). */
    public static void prepare(Object options) {
    }
}
