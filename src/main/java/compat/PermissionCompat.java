/*
 * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the calling app's
 * own permission.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Tells whether a permission is granted: 0 when it is. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
