/*
 * Passes the queues, cache and delivery straight to Volley's CacheDispatcher; b() simply calls the
 * inherited quit.
 */
package requestqueue;

import com.android.volley.Cache;
import com.android.volley.ResponseDelivery;
import java.util.concurrent.BlockingQueue;

/** The request queue's cache thread (Volley's CacheDispatcher); b() stops it. */
public class CacheDispatcher extends com.android.volley.CacheDispatcher {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CacheDispatcher(BlockingQueue cacheQueue, BlockingQueue networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    public void b() {
        quit();
    }
}
