/*
 * Holds two unrelated statics: a adds one throwable as suppressed by another, and w is a fixed
 * false flag.
 */
package com.bumptech.glide;

/** Two static helpers that the shrinker put in one class. */
public final class c_2 {
    private c_2() {
    }

    /** Records the second error as suppressed by the first, unless they are the same. */
    public static void a(Throwable target, Throwable suppressed) {
        // addSuppressed rejects a throwable suppressing itself with IllegalArgumentException,
        // hence the identity check; a null suppressed still throws NullPointerException.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /**
     * Where this holds, the callers skip their own check (the network scan, the Play services
     * lookup) and take the stored value. What it tested is not in the program; it answers false,
     * so every caller makes its own check.
     */
    public static boolean w() {
        return false;
    }
}
