/*
 * Passes the address and the reply and error callbacks straight to Volley's string request, which
 * sends them as a GET.
 */
package requests;

import com.android.volley.Response;

/** The app's plain GET request for a text reply, handed to Volley's StringRequest. */
public class StringRequest extends com.android.volley.toolbox.StringRequest {
    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
