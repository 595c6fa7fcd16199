/*
 * Callback with an optional start hook and two required outcome methods. onTaskStarted does
 * nothing unless overridden.
 */
package com.synolix.worldwidemedia.util;

/** Callback of the app's string request task (gms.internal.ads.os): start, failure with code and message, and the reply, each with the request tag. */
public interface PlaybackControlListener {
    default void onTaskStarted() {
    }

    void onTaskFailed(int code, String message, String tag);

    void onTaskResult(String result, String tag);
}
