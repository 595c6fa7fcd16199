package requestqueue;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.ResponseDelivery;
import java.util.concurrent.BlockingQueue;

/** One of the request queue's network threads (Volley's NetworkDispatcher); I set before interrupt() stops it. */
public class NetworkDispatcher extends com.android.volley.NetworkDispatcher {
    public volatile boolean I;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NetworkDispatcher(BlockingQueue queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (I) {
            // Cleared before quit, because Volley's quit itself calls interrupt, and that nested
            // call must take the plain branch.
            I = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
