package com.google.android.gms.internal.measurement;

import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// Checks and conversions for the command dispatcher.
public final class U1_2 {
    private U1_2() {
    }

    public static void t(Scope scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }

    public static G_2 p(String name) {
        return G_2.valueOf(name);
    }

    // Exactly count operands.
    public static void u(G_2 command, int count, List operands) {
        w(command.name(), count, operands);
    }

    public static void w(String command, int count, List operands) {
        if (operands.size() != count) {
            throw new IllegalArgumentException(command + " operation requires " + count + " parameters found " + operands.size());
        }
    }

    // At least count operands.
    public static void D(G_2 command, int count, List operands) {
        if (operands.size() < count) {
            throw new IllegalArgumentException(command.name() + " operation requires at least " + count + " parameters found " + operands.size());
        }
    }

    // The number as a 32-bit integer, wrapping around; NaN and infinities give 0.
    public static int A(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) (long) (double) value;
    }

    // Strict equality: same type and value; NaN equals nothing.
    public static boolean y(n_2 left, n_2 right) {
        if (left.getClass() != right.getClass()) {
            return false;
        }
        if (left instanceof g_2) {
            return left.zze().doubleValue() == right.zze().doubleValue();
        }
        if (left instanceof p_2 || left instanceof f_2) {
            return left.equals(right);
        }
        return left == right;
    }

    // Whether the value is a whole number from 0 up, as an index.
    public static boolean F(n_2 value) {
        if (!(value instanceof g_2)) {
            return false;
        }
        double d = value.zze();
        return d >= 0 && d == Math.floor(d) && !Double.isInfinite(d);
    }
}
