/*
 * Immutable holder of one KA reference, fixed at construction.
 */
package com.google.android.gms.internal.ads;

/** Holder of one KA adapter (FocusUtils.wrapAdapter). */
public final class FA {
    public final KA adapter;

    public FA(KA adapter) {
        this.adapter = adapter;
    }
}
