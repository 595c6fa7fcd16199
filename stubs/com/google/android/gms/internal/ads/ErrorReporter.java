package com.google.android.gms.internal.ads;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's error reporter, the ServiceLocator.errorReporter that
// p_2 calls (R8 left its type unnamed); only the member it uses. Reports go to the log.
public class ErrorReporter {
    public void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
