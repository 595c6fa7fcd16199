package format;

// Stand-in for a library class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Joins message parts.
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    public static String combine(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
