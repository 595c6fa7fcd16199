package com.google.android.gms.internal.measurement;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// Thrown when the Google services settings can't be read.
public class Y1_2 extends Exception {
    public Y1_2(String message) {
        super(message);
    }
}
