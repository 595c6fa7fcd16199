/*
 * A holder whose adTagUri can be replaced after construction, because the field is not final.
 */
package media;

import android.net.Uri;

/** The ads settings of a stream: the address of its ad tag. */
public final class AppContextHolder {
    public Uri adTagUri;

    public AppContextHolder(Uri adTagUri) {
        this.adTagUri = adTagUri;
    }
}
