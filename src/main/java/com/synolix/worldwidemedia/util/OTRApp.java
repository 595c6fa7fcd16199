/*
 * Application subclass that, on process start, publishes itself and its application context into
 * static fields and copies ANDROID_ID into Config.deviceId.
 */
package com.synolix.worldwidemedia.util;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

/** The app's Application: keeps the static references to itself and its context that the code reads. */
public class OTRApp extends Application {
    /**
     * instance and E hold the same object, as do context and appContext. All four are null until
     * onCreate runs.
     */
    public static OTRApp instance;
    public static OTRApp E;
    public static Context context;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        E = this;
        context = getApplicationContext();
        appContext = getApplicationContext();
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // When ANDROID_ID comes back null, deviceId keeps its empty default.
        if (androidId != null) {
            Config.deviceId = androidId;
        }
    }
}
