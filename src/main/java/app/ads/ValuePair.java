/*
 * Holds two za values set once at construction, with no logic beyond storing them.
 */
package app.ads;

import com.google.android.gms.internal.ads.za;

public final class ValuePair {
    private static String[] lookupKeys;
    public final za first;
    public final za second;

    public ValuePair(za firstElement, za secondElement) {
        this.first = firstElement;
        this.second = secondElement;
    }

}
