/*
 * Immutable pair of an int kind and an Object value; each public constructor fills the part it
 * lacks with 0 or null through the private one.
 */
package com.bumptech.glide.manager;

/**
 * A class that the shrinker merged from several small ones: the ads runtime builds it as a plain
 * base (with or without a kind number), the player hands one without a value to its helper.
 */
public class g_2 {
    public final int kind;
    public final Object value;

    public g_2() {
        this(0, null);
    }

    public g_2(int kind) {
        this(kind, null);
    }

    public g_2(Object value) {
        this(0, value);
    }

    private g_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
