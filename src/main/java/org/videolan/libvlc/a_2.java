/*
 * Four identical static checks, b to e, each pass the one stored permission name to androidx
 * ContextCompat and return its code; -1, PackageManager.PERMISSION_DENIED, means not granted.
 */
package org.videolan.libvlc;

import android.content.Context;

import androidx.core.content.ContextCompat;

import obfuscation.StringDecoder;

/**
 * The app's permission check, which the shrinker put in this package under four names: each tells
 * whether the permission that its callers request when it is missing (the same hidden name) is
 * granted, 0 when it is.
 */
public final class a_2 {
    /**
     * Decoded once, when the class is first loaded, and shared by all four methods.
     */
    private static final String PERMISSION = StringDecoder.decode(
            "ScKit-9884c5bdc103f1be901c43ab4a5d77eff35d5cab35992a078c1615bd73bcfcb57fc86045989ff6efe8cf7889bd05c1c4");

    /**
     * No instances; everything is static.
     */
    private a_2() {
    }

    public static int b(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSION);
    }

    public static int c(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSION);
    }

    public static int d(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSION);
    }

    public static int e(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSION);
    }
}
