package obfuscation;

/**
 * Stand-in for the app's hidden-string decoder StringCipher: every "ScKit-..." token
 * comes back unchanged, so one token gives one value everywhere; nothing is decoded.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String token) {
        return token;
    }

    public static String decrypt(String token) {
        return token;
    }
}
