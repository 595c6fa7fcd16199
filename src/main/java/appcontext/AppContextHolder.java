/*
 * Keeps the context and builds the folder path on each call; the File names a directory under
 * getCacheDir without creating it.
 */
package appcontext;

import android.content.Context;

import java.io.File;

/** Gives the request queue's response cache its folder, in the app's cache folder. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
