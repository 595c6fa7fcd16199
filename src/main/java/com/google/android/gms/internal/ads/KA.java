package com.google.android.gms.internal.ads;

/** Adapter type that FocusUtils.wrapAdapter wraps in an FA. */
public interface KA {
}
