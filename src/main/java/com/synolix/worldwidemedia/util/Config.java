/*
 * Holds process-wide settings as mutable static fields that other classes read and assign. The
 * string modes all start at one decoded token, and keys and the device id start empty. The
 * booleans are feature flags, and the native methods get their values from the app's native
 * library.
 */
package com.synolix.worldwidemedia.util;

import obfuscation.StringDecoder;

/**
 * The app's build constants and feature flags. The two-valued settings hold one of the hidden
 * tokens the code compares them with; the secrets come from the native library (empty in the
 * stand-in) and the keys the code never shows stay empty.
 */
public final class Config {
    /**
     * Every two-valued setting starts equal to this value, so a comparison against it holds until
     * some code assigns a different string.
     */
    private static final String TOKEN_A = StringDecoder.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac");

    public static String mode = TOKEN_A;
    public static String appMode = TOKEN_A;
    public static String appType = TOKEN_A;
    public static String accessMode = TOKEN_A;
    public static String appVersion = TOKEN_A;
    public static String modeEmail = TOKEN_A;
    public static String flavor = TOKEN_A;
    public static String variant = TOKEN_A;
    public static String value = TOKEN_A;

    /**
     * These stay empty until assigned, except deviceId, which OTRApp.onCreate fills from
     * ANDROID_ID.
     */
    public static String SERVER_API = "";
    public static String key = "";
    public static String appKey = "";
    public static String apiKey = "";
    public static String deviceId = "";

    public static boolean lockEnabled = true;
    public static boolean blockingEnabled = true;
    public static boolean pauseCheckEnabled = false;
    public static boolean analyticsEnabled = false;
    public static boolean flagEnabled = false;
    public static boolean remoteEnabled = false;

    private Config() {
    }

    /**
     * These are native methods, so calling one before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String pri();

    public static native String sec();

    public static native String accessKey();

    public static native String appname();

    public static native String bifj();
}
