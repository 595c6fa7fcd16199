/*
 * Only calls HurlStack's default constructor, so it uses the library's default connections with no
 * URL rewriting or custom socket factory.
 */
package toolbox;

import com.android.volley.toolbox.HurlStack;

/**
 * The HTTP stack of the request queue (what Volley calls HurlStack): the network part
 * (androidx.activity.result.d_2) is built over it. It opens plain HttpURLConnection requests and
 * has no settings of its own.
 */
public class RequestConfig extends HurlStack {
    public RequestConfig() {
    }
}
