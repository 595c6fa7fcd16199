package obfuscation;

/**
 * Stand-in for the app's hidden-string decoder StringDecoder: every "ScKit-..." token
 * comes back unchanged, so one token gives one value everywhere; nothing is decoded.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String token) {
        return token;
    }

    public static String decodeString(String token) {
        return token;
    }
}
