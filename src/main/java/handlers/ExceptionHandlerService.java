/*
 * Coroutine context element that receives each uncaught exception with the context it was thrown
 * in; each implementation decides how to handle it.
 */
package handlers;

import coroutines.CoroutineContext;
import dispatch.CoroutineElement;

/** Handler of uncaught coroutine exceptions, registered in ExceptionHandlerRegistry. */
public interface ExceptionHandlerService extends CoroutineElement {
    void handleException(CoroutineContext context, Throwable exception);
}
