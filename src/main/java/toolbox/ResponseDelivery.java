/*
 * Passes holder::get as the folder supplier, so the cache looks up the folder when it needs it,
 * not here.
 */
package toolbox;

import appcontext.AppContextHolder;
import com.android.volley.toolbox.DiskBasedCache;

/** The request queue's reply cache on disk, in the folder the AppContextHolder gives (Volley's DiskBasedCache). */
public class ResponseDelivery extends DiskBasedCache {
    public ResponseDelivery(AppContextHolder holder) {
        super(holder::get);
    }
}
