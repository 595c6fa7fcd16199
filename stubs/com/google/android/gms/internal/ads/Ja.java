package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Thrown when media data can't be parsed.
public class Ja extends Exception {
    private Ja(String message, Throwable cause) {
        super(message, cause);
    }

    public static Ja a(String message, Throwable cause) {
        return new Ja(message, cause);
    }

    public static Ja b(String message) {
        return new Ja(message, null);
    }
}
