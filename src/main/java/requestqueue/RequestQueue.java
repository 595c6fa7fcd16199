/*
 * Holds the queue state in untyped fields and casts them on use. add registers a request in the
 * set b under that set's lock, stamps it with the next number from the AtomicInteger a, and puts
 * it on the blocking queue d.
 */
package requestqueue;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The request queue (Volley's RequestQueue under R8's field names), which AppUtils.newRequestQueue
 * fills and starts: a sequence counter (a), the requests in flight (b), the cache and network
 * queues (c, d) that the dispatcher threads take from, the listener lists (e, f), the delivery
 * (g), the network (h), the cache (i), the network dispatchers (j) and the cache dispatcher (k).
 */
public class RequestQueue {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;

    /** Queues a request for the network dispatchers, which send it and deliver the reply. */
    @SuppressWarnings("unchecked")
    public <T> T add(T request) {
        // Locking b keeps concurrent add calls from changing the set at the same time.
        synchronized (b) {
            ((Set<Object>) b).add(request);
        }
        ((com.android.volley.Request<?>) request).setSequence(((AtomicInteger) a).incrementAndGet());
        ((BlockingQueue<Object>) d).add(request);
        return request;
    }
}
