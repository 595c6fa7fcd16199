/*
 * The tag comes back with either call, so one implementation can tell the outcomes of several
 * requests apart.
 */
package app.network;

import org.json.JSONObject;

/** Receives the outcome of a JSON request (the k6_2 request): the reply object, or an error code and message; tag names the request. */
public interface ApiCallback {
    void onResponse(JSONObject response, String tag);

    void onError(int code, String message, String tag);
}
