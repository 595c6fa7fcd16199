/*
 * Maps each printable ASCII character to the key offset minus the character's offset, modulo 95,
 * with the key repeating along the text. The four public entry points all run this same transform.
 */
package com.synolix.worldwidemedia.encryption;

/**
 * The app's reversible encoding of stored credentials. A keyed reciprocal (Beaufort-style) cipher
 * over printable ASCII: applying it twice gives the text back, so encrypt and decrypt are one
 * operation, as the callers use them both ways. Other characters pass unchanged.
 */
public final class Encrypt {
    public static String key = "w8Qe2LmZr5Tn0Vb7";
    public static String iv = "Hd3Kx9Pa6Gs1Jf4C";

    private static final int FIRST = 32;
    private static final int RANGE = 95;

    private Encrypt() {
    }

    public static String encrypt(String text) {
        return transform(text);
    }

    public static String encryptText(String text) {
        return transform(text);
    }

    public static String decrypt(String text) {
        return transform(text);
    }

    public static String a(String text) {
        return transform(text);
    }

    private static String transform(String text) {
        // null comes back as null, and an empty string gives an empty string.
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        // The key character used depends on the character's index. A text must therefore be
        // transformed whole: transforming a substring on its own would line it up with different
        // key characters.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < FIRST || c >= FIRST + RANGE) {
                out.append(c);
                continue;
            }
            int k = key.charAt(i % key.length()) - FIRST;
            // floorMod keeps a negative difference within 0..94. Example with a key offset k of 10
            // and 'A' (offset 33): floorMod(10 - 33, 95) = 72 gives 'h'. Transforming 'h' gives
            // floorMod(10 - 72, 95) = 33, which is 'A' again.
            out.append((char) (FIRST + Math.floorMod(k - (c - FIRST), RANGE)));
        }
        return out.toString();
    }
}
