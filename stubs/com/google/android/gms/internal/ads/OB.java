package com.google.android.gms.internal.ads;

import concurrent.LazyValue;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A step that turns a value into a later value.
public interface OB {
    LazyValue zza(Object value) throws Exception;
}
