package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The local signal collector; with no signal module here it collects nothing and every signal is empty.
public class D4_2 implements F4_2 {
    // Whether the collector has finished loading.
    public boolean T;

    public static D4_2 f(String adUnitId, Context context, boolean testMode, boolean lazyInit) {
        return new D4_2();
    }

    @Override
    public void a(View view) {
    }

    @Override
    public void b(StackTraceElement[] stackTrace) {
    }

    @Override
    public String c(Context context) {
        return "";
    }

    @Override
    public String d(Context context, String clickString, View view) {
        return "";
    }

    @Override
    public String e(Context context, String clickString, View view, Activity activity) {
        return "";
    }

    @Override
    public String zzh(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public void zzk(MotionEvent event) {
    }

    @Override
    public void zzl(int first, int second, int third) {
    }
}
