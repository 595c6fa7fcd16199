package handle;

import android.webkit.WebView;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
public class AdWebViewWrapper implements AdWebViewHandle {
    public final WebView view;

    public AdWebViewWrapper(WebView view) {
        this.view = view;
    }
}
