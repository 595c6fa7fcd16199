/*
 * Volley error listener that writes each failed request's error to the debug log under this
 * class's simple name; the failure is reported nowhere else.
 */
package errors;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of a request whose failure is only logged. */
public final class ErrorHandler implements Response.ErrorListener {
    public final int mode;

    public ErrorHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // String.valueOf logs a null error as "null" instead of throwing.
        Log.d(ErrorHandler.class.getSimpleName(), String.valueOf(error));
    }
}
