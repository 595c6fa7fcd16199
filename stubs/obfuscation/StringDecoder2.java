package obfuscation;

/**
 * Stand-in for the app's hidden-string decoder StringDecoder2: every "ScKit-..." token
 * comes back unchanged, so one token gives one value everywhere; nothing is decoded.
 */
public final class StringDecoder2 {
    private StringDecoder2() {
    }

    public static String decode(String token) {
        return token;
    }
}
