package obfuscation;

/**
 * Stand-in for the app's hidden-string decoder StringDecryptor: every "ScKit-..." token
 * comes back unchanged, so one token gives one value everywhere; nothing is decoded.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String token) {
        return token;
    }
}
