package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// The Google services flag cache: a marks it out of date, b holds the values (null until first
// use), c to f values kept apart from bulk loads, g the current cache token, h whether the
// prefixed keys were loaded, and i those prefixes.
public class V1_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public HashMap b;
    public final Map c = new HashMap();
    public final Map d = new HashMap();
    public final Map e = new HashMap();
    public final Map f = new HashMap();
    public Object g;
    public boolean h;
    public String[] i = new String[0];
}
