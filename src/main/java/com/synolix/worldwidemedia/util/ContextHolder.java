/*
 * Both callbacks default to doing nothing, so an implementer overrides only the outcome it cares
 * about.
 */
package com.synolix.worldwidemedia.util;

/** Receiver of the replies of network.HttpPostTask: the reply text or the failure, with the request tag. */
public interface ContextHolder {
    default void onTaskResult(String result, String tag) {
    }

    default void onTaskFailed(int code, String message, String tag) {
    }
}
