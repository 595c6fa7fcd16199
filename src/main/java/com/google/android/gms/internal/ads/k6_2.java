/*
 * Builds and enqueues a Volley JSON request entirely inside the constructor; the instance keeps no
 * state. The response and error lambdas forward to the ApiCallback with the same tag that marks
 * the request, and the request goes onto the single queue that os.queue creates.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import app.network.ApiCallback;
import com.android.volley.toolbox.JsonObjectRequest;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * The app's JSON request that R8 moved into this package: sends body to url with the given Volley
 * method and the two credentials as Basic authorization, and reports the reply object or the
 * error (status code, message) to the ApiCallback with the request tag.
 */
public final class k6_2 {
    public k6_2(int method, Object owner, ApiCallback callback, String tag, String url, JSONObject body, String user, String password) {
        // owner must be a Context or a Fragment; any other type fails the cast, and a detached
        // Fragment makes requireContext throw.
        Context context = owner instanceof Context ? (Context) owner : ((Fragment) owner).requireContext();
        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                response -> callback.onResponse(response, tag),
                error -> callback.onError(error.networkResponse != null ? error.networkResponse.statusCode : 0,
                        String.valueOf(error.getMessage()), tag)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The header is rebuilt on every call from the captured user and password; NO_WRAP
                // keeps the Base64 text on one line, since a line break would split the header.
                String credentials = user + ":" + password;
                headers.put("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                return headers;
            }
        };
        request.setTag(tag);
        os.queue(context).add(request);
    }
}
