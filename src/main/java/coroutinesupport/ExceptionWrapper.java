/*
 * The message is the context's string form, and the context itself is kept. transient leaves it
 * out of Java serialization.
 */
package coroutinesupport;

import coroutines.CoroutineContext;

/** Suppressed note added to an uncaught coroutine exception, naming the context it was thrown in. */
public final class ExceptionWrapper extends RuntimeException {
    public final transient CoroutineContext context;

    public ExceptionWrapper(CoroutineContext context) {
        super(String.valueOf(context));
        this.context = context;
    }
}
