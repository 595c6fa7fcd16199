/*
 * A subclass that adds nothing to BasicNetwork; it only passes the stack on to the superclass
 * constructor.
 */
package androidx.activity.result;

import com.android.volley.toolbox.BasicNetwork;

import toolbox.RequestConfig;

/**
 * The network part of the request queue that AppUtils.newRequestQueue builds, a name R8 gave to
 * Volley's BasicNetwork: it sends each request over the given HTTP stack.
 */
public class d_2 extends BasicNetwork {
    public d_2(RequestConfig stack) {
        super(stack);
    }
}
