/*
 * Immutable pair of a name and an int level, both fixed at construction.
 */
package com.google.android.gms.internal.ads;

/** Name and level pair that FocusUtils.buildAdInfo hands out (level 0 or 1). */
public final class AJ {
    public final String name;
    public final int level;

    public AJ(String name, int level) {
        this.name = name;
        this.level = level;
    }
}
