/*
 * Volley posts responses, errors and completion callbacks through this handler, so listeners run
 * on the handler's thread.
 */
package delivery;

import android.os.Handler;

import com.android.volley.ExecutorDelivery;

/** The request queue's delivery of replies and errors on the given (main) thread's handler, as Volley's ExecutorDelivery. */
public class ResponseCache extends ExecutorDelivery {
    public ResponseCache(Handler handler) {
        super(handler);
    }
}
