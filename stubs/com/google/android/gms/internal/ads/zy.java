package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;

import client.ReceiverDelegate;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The store of downloaded signal modules. None is ever downloaded here, so f finds none.
public class zy {
    public static final Object f = new Object();

    private final Context context;
    private final Object logger;

    public zy(Context context, Object logger, ReceiverDelegate receiver, boolean flag) {
        this.context = context;
        this.logger = logger;
    }

    public y5_2 f(int type) {
        return null;
    }

    public File c(String checksum) {
        return new File(context.getFilesDir(), checksum);
    }

    // Reports an event code with the time since startMillis to the logger, when it is a Zx.
    public void e(int code, long startMillis) {
        if (logger instanceof Zx) {
            ((Zx) logger).b(code, System.currentTimeMillis() - startMillis, null);
        }
    }
}
