package obfuscation;

/**
 * Stand-in for the app's hidden-string decoder StringDecoder3: every "ScKit-..." token
 * comes back unchanged, so one token gives one value everywhere; nothing is decoded.
 */
public final class StringDecoder3 {
    private StringDecoder3() {
    }

    public static String decode(String token) {
        return token;
    }

    public static String decodeString(String token) {
        return token;
    }

    public static String decrypt(String token) {
        return token;
    }
}
