/*
 * Constructing the object sends the request: the StringRequest goes to one static Volley queue,
 * created on first use from the application context. The constructor adds one to the holder's
 * count in OPEN, and each callback subtracts one before notifying the holder, so open() no longer
 * counts the request being reported.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.synolix.worldwidemedia.util.ContextHolder;
import java.util.HashMap;
import java.util.Map;

/** A POST request for a text reply, sent at once over Volley; the reply goes to the ContextHolder. Counts the requests still open per holder. */
public final class HttpPostTask {
    private static final Map<ContextHolder, Integer> OPEN = new HashMap<>();
    private static com.android.volley.RequestQueue queue;

    public HttpPostTask(Context context, ContextHolder holder, String tag, String url) {
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    done(holder);
                    holder.onTaskResult(response, tag);
                },
                error -> {
                    done(holder);
                    // With no HTTP reply, for example on a timeout, the status is 0; a null
                    // message becomes the text null.
                    holder.onTaskFailed(error.networkResponse != null ? error.networkResponse.statusCode : 0,
                            String.valueOf(error.getMessage()), tag);
                });
        request.setTag(tag);
        synchronized (OPEN) {
            OPEN.merge(holder, 1, Integer::sum);
            if (queue == null) {
                queue = Volley.newRequestQueue(context.getApplicationContext());
            }
        }
        queue.add(request);
    }

    /** Number of requests of this holder that have not answered yet. */
    public static int open(ContextHolder holder) {
        synchronized (OPEN) {
            return OPEN.getOrDefault(holder, 0);
        }
    }

    private static void done(ContextHolder holder) {
        synchronized (OPEN) {
            // Returning null drops the key, so a count runs for example 2, then 1, then the entry
            // is gone and open() reports 0.
            OPEN.computeIfPresent(holder, (h, n) -> n > 1 ? n - 1 : null);
        }
    }
}
