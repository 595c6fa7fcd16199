package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The click and view signal collector.
public interface F4_2 {
    void a(View view);

    void b(StackTraceElement[] stackTrace);

    String c(Context context);

    String d(Context context, String clickString, View view);

    String e(Context context, String clickString, View view, Activity activity);

    String zzh(Context context, View view, Activity activity);

    void zzk(MotionEvent event);

    void zzl(int first, int second, int third);
}
