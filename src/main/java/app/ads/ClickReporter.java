/*
 * Reports ad clicks either through the attached Fd holder or by opening templated tracking URLs.
 * trackClick first needs the holder's g.J flag or clickConfig.E to be set. When a holder is
 * present it takes the click, and the templates are not used. isDisabled applies the same test and
 * also returns true while pending is set.
 */
package app.ads;

import util.DeviceInfoProvider;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.internal.ads.Fd;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import obfuscation.StringDecoder;

public final class ClickReporter {
    private static String[] lookupKeys = {StringDecoder.decode((new String[]{"ScKit-df9d7350aa2a4b3e1d8888d7919133657cf41b734b71cc317c3a369c286f74df"})[0])};

    public boolean pending;
    public final Context context;
    public final Fd adHolder;
    public final Fc clickConfig;

    public ClickReporter(Context context, Fd adHolder) {
        this.context = context;
        this.adHolder = adHolder;
        this.clickConfig = new Fc(Collections.emptyList(), false);
    }

    public final void trackClick(String url) {
        Fc clickConfig = this.clickConfig;
        Fd adHolder = this.adHolder;
        if (adHolder == null || !((Dd) adHolder).g.J) {
            if (!clickConfig.E) {
                return;
            }
        }
        // A null url becomes an empty string, so neither the holder call nor Uri.encode receives
        // null.
        String safeUrl = url;
        if (url == null) {
            safeUrl = "";
        }
        if (adHolder != null) {
            ((Dd) adHolder).a(safeUrl, null, 3);
            return;
        }
        // In each non-empty template, the placeholder from lookupKeys[0] is replaced by the
        // URI-encoded click url and the result is opened. A null list and empty entries are
        // skipped.
        if (clickConfig.E) {
            List<String> urlList = clickConfig.F;
            if (urlList != null) {
                Iterator<String> iterator = urlList.iterator();
                while (iterator.hasNext()) {
                    String rawUrl = (String) iterator.next();
                    if (!TextUtils.isEmpty(rawUrl)) {
                        String encodedUrl = Uri.encode(safeUrl);
                        // Substitutes the encoded click location into the configured URL template
                        String trackingUrl = rawUrl.replace(Array.get(lookupKeys, 0).toString(), encodedUrl);
                        DeviceInfoProvider deviceInfoProvider = ServiceLocator.INSTANCE.networkMonitor;
                        DeviceInfoProvider.openUrl(context, "", trackingUrl);
                    }
                }
            }
        }
    }

    /**
     * True when neither the holder's g.J nor clickConfig.E is set, or whenever pending is true,
     * because && binds tighter than ||.
     */
    public final boolean isDisabled() {
        Fd fd = this.adHolder;
        return (fd == null || !((Dd) fd).g.J) && !this.clickConfig.E || this.pending;
    }

}
