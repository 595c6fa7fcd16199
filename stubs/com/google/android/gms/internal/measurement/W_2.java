package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;

import java.util.HashMap;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// Reads Google services settings. Google Play services isn't rebuilt here, so there are no
// settings to read and nothing is found.
public class W_2 {
    // The values of every key under one of the prefixes.
    public static HashMap f(ContentResolver resolver, String[] prefixes, W_2 reader) throws Y1_2 {
        return new HashMap();
    }

    // The value of one key, or null.
    public static String e(ContentResolver resolver, String key) throws Y1_2 {
        return null;
    }
}
