/*
 * Pairs a dispatcher with the continuation it wraps. Its context always comes from the wrapped
 * continuation.
 */
package coroutinesupport;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import dispatch.DispatcherBase;
import suspending.ContinuationImpl;

/** A continuation wrapped by its context's dispatcher. */
public final class InterceptedContinuation implements Continuation {
    public final DispatcherBase dispatcher;
    public final ContinuationImpl continuation;

    public InterceptedContinuation(DispatcherBase dispatcher, ContinuationImpl continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        // The dispatcher plays no part in this lookup, and continuation must be non-null.
        return continuation.getContext();
    }
}
