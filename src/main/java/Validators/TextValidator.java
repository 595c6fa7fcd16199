/*
 * Static helpers only: the checks read the field's current text on each call, and the builders
 * only concatenate or fill maps, keeping no state between calls.
 */
package Validators;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.HashMap;

/**
 * The app's text helpers, which R8 merged into one class: input checks on EditText fields (each
 * returns true when the field fails), and the small string, StringBuilder and map builders the
 * files use to put URLs, keys and rows together.
 */
public final class TextValidator {
    private TextValidator() {
    }

    /** True when the field holds no text at all. */
    public static boolean isEmpty(EditText field) {
        // A field holding only spaces gives false here but true from isBlank.
        return TextUtils.isEmpty(field.getText().toString());
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isBlank(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    /**
     * Gives the same result as isBlank, so it is true for empty or all-blank text.
     */
    public static boolean isInvalid(EditText field) {
        return isBlank(field);
    }

    public static boolean validate(EditText field) {
        return isBlank(field);
    }

    /** Trims the typed address, gives it http:// when it has no scheme, and appends suffix. */
    public static String normalizeUrl(String url, String suffix) {
        String value = url.trim();
        if (!value.contains("://")) {
            value = "http://" + value;
        }
        return value + suffix;
    }

    public static String format(String first, String second) {
        return first + second;
    }

    public static String buildKey(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder buildUrl(String base, String path) {
        return new StringBuilder(base).append(path);
    }

    /**
     * The builder is changed in place, so a caller who reuses it sees segment and suffix already
     * appended.
     */
    public static String replaceSegment(StringBuilder builder, String segment, String suffix) {
        return builder.append(segment).append(suffix).toString();
    }

    /**
     * When key1 equals key2 the second put wins, and the map holds one entry with value2.
     */
    public static HashMap<String, String> hashMapOf(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static HashMap<String, String> buildEntry(String key1, String value1, String key2, String value2) {
        return hashMapOf(key1, value1, key2, value2);
    }

    public static HashMap<String, String> newEntry(String key1, String value1, String key2, String value2) {
        return hashMapOf(key1, value1, key2, value2);
    }
}
