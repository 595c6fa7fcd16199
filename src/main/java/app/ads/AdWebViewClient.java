/*
 * Routes WebView callbacks for two kinds of ad owner, chosen by the mode given at construction. In
 * mode 0 it intercepts navigation from a WebViewAdView: only URLs under the view's request URL
 * load normally, and the others become failure reports, height changes or an external
 * click-through. Mode 0 also reports load errors to the view's listener. In mode 1 it recovers
 * from a crashed render process for a Px owner. Other combinations of mode and callback fall back
 * to WebViewClient's default behaviour, and the URL prefixes, log tags and intent action come from
 * a string table built once when the class loads.
 */
package app.ads;

import app.holder.GlobalAdsHolder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.common.api.p_2;
import com.google.android.gms.internal.ads.J4_2;
import com.google.android.gms.internal.ads.Nx;
import com.google.android.gms.internal.ads.Px;
import com.google.android.gms.internal.ads.Yx;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;
import app.util.AdLog;
import app.util.AdSettings;

public final class AdWebViewClient extends WebViewClient {

    /**
     * Each callback casts this to the type its mode expects, so an owner of the wrong type for the
     * mode throws ClassCastException at the first callback.
     */
    public final Object owner;
    // Selects the owner type: 0 for WebViewAdView, 1 for Px.
    public final int mode;

    static {
        String[] enc = { "ScKit-dfe44a468a882de71404e49498f0bafea3f9c114676b89efda23f96cb8474e4b9b2f6ffe32153ddf00245c65480f4f0d", "ScKit-8e21f6d3448e8dae5e003d8dd5302dd54f69e33385b5998845d93daf7af47879", "ScKit-d177bbc0672acfd017a963bb49aaaccf", "ScKit-979fcae71291d4138a3fe4ede147da07", "ScKit-acda71947486e494362a4182a62e6728ca16365277ee81523b39e4f1e0f8031ff822f0014eeab38d2194814b974414b6c69a0370bcf38549d00aed4e667fa986e6c9339997552463c4f5c925314364dc2ed9f41ab6c80e9dfac828bd7fca43f1a796fec181eaaa1126d6bb3054df2fa8", "ScKit-b3d36cfb5e33ab3c2f13bfb8fa49e447eb23857af36a30c842cc3f8574b4044d", "ScKit-43078a44ad2052694c1c2dc04067b19a6a7537e13aa318417210e5157fd654e4", "ScKit-5fa9fe54d41097c8fc47da90d99d24877cf41b734b71cc317c3a369c286f74df", "ScKit-d77f03bcb36d94b04e695e9aa2bf1e70", "ScKit-7909cffbfe729e3a7c7e268cc88919eb", "ScKit-40994c4f71919df835ed26e547ac6572476bbfab74157d55a5227e0ab6e51652", "ScKit-487b2944bd55906f381f9ef708f3ae3ccc4b126ed2b5a3a7925cc8cb5c9cd587" };
        // Sized to match the twelve entries of enc; each result lands at the same index as its
        // source, so the order of the calls below does not matter.
        String[] dec = new String[12];
        dec[7] = StringDecoder3.decode(enc[7]);
        dec[4] = StringDecoder3.decode(enc[4]);
        dec[11] = StringDecoder3.decode(enc[11]);
        dec[0] = StringDecoder3.decode(enc[0]);
        dec[1] = StringDecoder3.decode(enc[1]);
        dec[5] = StringDecoder3.decode(enc[5]);
        dec[2] = StringDecoder3.decode(enc[2]);
        dec[3] = StringDecoder3.decode(enc[3]);
        dec[10] = StringDecoder3.decode(enc[10]);
        dec[6] = StringDecoder3.decode(enc[6]);
        dec[9] = StringDecoder3.decode(enc[9]);
        dec[8] = StringDecoder3.decode(enc[8]);
        decodedStrings = dec;
    }
    /**
     * Declared without an initializer, so the value assigned by the static block above is kept
     * even though the declaration comes later in the text.
     */
    private static String[] decodedStrings;

    public AdWebViewClient(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (mode) {
            case 0 -> {
                WebViewAdView wvAd = (WebViewAdView) owner;
                boolean handled = false;
                // A URL that begins with the ad's own request URL is left to the WebView (handled
                // stays false); every other URL is consumed here, with the prefix checks tried in
                // order.
                if (!url.startsWith(wvAd.buildRequestUrl())) {
                    if (url.startsWith(Array.get(decodedStrings, 5).toString())) {
                        if (wvAd.adListener != null) {
                            try {
                                // The two listener calls sit in separate try blocks, so a
                                // RemoteException from notifyFailure does not stop
                                // notifyFailureCode from running.
                                wvAd.adListener.notifyFailure(p_2.N(3, null, null));
                            } catch (RemoteException e) {
                                AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);

                            }
                        }
                        try {
                            if (wvAd.adListener != null)
                                wvAd.adListener.notifyFailureCode(3);
                        } catch (RemoteException e) {
                            AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);
                        }
                        // Height 0 collapses the ad view after a failure.
                        wvAd.setWebViewHeight(0);
                    } else if (url.startsWith(Array.get(decodedStrings, 6).toString())) {
                        if (wvAd.adListener != null) {
                            try {
                                // This prefix reports failure code 0, the same pair of calls
                                // onReceivedError makes.
                                wvAd.adListener.notifyFailure(p_2.N(1, null, null));
                            } catch (RemoteException e) {
                                AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);
                            }
                        }
                        try {
                            if (wvAd.adListener != null)
                                wvAd.adListener.notifyFailureCode(0);
                        } catch (RemoteException e) {
                            AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);
                        }
                        wvAd.setWebViewHeight(0);
                    } else if (url.startsWith(Array.get(decodedStrings, 7).toString())) {
                        if (wvAd.adListener != null) {
                            try {
                                wvAd.adListener.notifyResized();
                            } catch (RemoteException e) {
                                AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);
                            }
                        }
                        // For a URL carrying this query parameter set to "50", the height becomes
                        // 50 scaled by AdSettings.scaleForContext for the view's context. A
                        // missing, empty or non-numeric value leaves height at 0 and collapses the
                        // view.
                        String height_s = Uri.parse(url).getQueryParameter(Array.get(decodedStrings, 8).toString());
                        int height = 0;
                        if (!TextUtils.isEmpty(height_s)) {
                            try {
                                AdSettings settings = GlobalAdsHolder.instance.settings;
                                height = AdSettings.scaleForContext(wvAd.context, Integer.parseInt(height_s));
                            } catch (NumberFormatException e) {
                            }
                        }
                        wvAd.setWebViewHeight(height);
                    } else if (!url.startsWith(Array.get(decodedStrings, 9).toString())) {
                        if (wvAd.adListener != null) {
                            try {
                                // Both calls share one try block, so if notifyClicked throws,
                                // notifyLeftApplication is skipped.
                                wvAd.adListener.notifyClicked();
                                ((WebViewAdView) this.owner).adListener.notifyLeftApplication();
                            } catch (RemoteException e) {
                                AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);
                            }
                        }
                        String clickUrl = url;
                        Uri uri = Uri.parse(url);
                        try {
                            // The URI is passed through adResponse.a only when a response exists.
                            // If that call throws J4_2, the error is logged and the unmodified URI
                            // is used.
                            if (wvAd.adResponse != null)
                                uri = wvAd.adResponse.a(uri, wvAd.context, null, null);
                        } catch (J4_2 e) {
                            AdLog.logProcessingError(Array.get(decodedStrings, 10).toString(), e);
                        }
                        clickUrl = uri.toString();

                        // Launches the click target outside the WebView, using the action from the
                        // string table and the possibly rewritten URI as data.
                        Intent i = new Intent(Array.get(decodedStrings, 11).toString());
                        i.setData(Uri.parse(clickUrl));
                        wvAd.context.startActivity(i);
                    }
                    // Set for every branch above, including the prefix that does nothing.
                    handled = true;
                }
                return handled;
            }
            default -> {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }

    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 0 -> {
                WebViewAdView wvAd = (WebViewAdView) owner;
                // Unlike the matching branch in shouldOverrideUrlLoading, this leaves the view's
                // height unchanged.
                if (wvAd.adListener != null) {
                    try {
                        wvAd.adListener.notifyFailure(p_2.N(1, null, null));
                    } catch (RemoteException e) {
                        AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);
                    }
                }

                try {
                    if (wvAd.adListener != null)
                        wvAd.adListener.notifyFailureCode(0);
                } catch (RemoteException e) {
                    AdLog.logRemoteError(Array.get(decodedStrings, 0).toString(), e);
                }
            }
            default -> {
                super.onReceivedError(webView, request, error);
            }
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (mode) {
            case 1 -> {
                // The warning combines the crash detail and the WebView between fixed fragments
                // from the string table.
                String detail = renderProcessGoneDetail.toString();
                String valueOf = String.valueOf(webView);
                StringBuilder sb = new StringBuilder(Array.get(decodedStrings, 1).toString());
                sb.append(detail);
                sb.append(Array.get(decodedStrings, 2).toString());
                sb.append(valueOf);
                String message = sb.toString();
                String str = Array.get(decodedStrings, 3).toString();
                Log.w(str, message);
                Nx nx = (Px) owner;
                // Only when the owner's a() returns this same WebView is b replaced with a new Yx.
                if (nx.a() == webView) {
                    Log.w(str, Array.get(decodedStrings, 4).toString());
                    nx.b = new Yx(null);
                }
                // The crashed WebView cannot be used again, so it is destroyed whether or not it
                // matched the owner.
                webView.destroy();
                // Returning true tells the framework the crash was handled; returning false would
                // let the system kill the app's process.
                return true;
            }
            default -> {
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
            }
        }
    }
}
