package com.google.android.gms.internal.measurement;

import android.net.Uri;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
public final class R1_2 {
    // The address of the Google services settings, watched for changes; nothing serves it here.
    public static final Uri a = Uri.parse("content://gservices");

    private R1_2() {
    }
}
