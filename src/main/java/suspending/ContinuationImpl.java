/*
 * Stores the context given at construction and reports it from getContext; G starts null, and this
 * class never sets it.
 */
package suspending;

import coroutines.Continuation;
import coroutines.CoroutineContext;

/** A continuation with its own context (F) and, once intercepted, its intercepted form (G). */
public abstract class ContinuationImpl implements Continuation {
    public CoroutineContext F;
    public Continuation G;

    protected ContinuationImpl(CoroutineContext context) {
        this.F = context;
    }

    @Override
    public CoroutineContext getContext() {
        return F;
    }
}
