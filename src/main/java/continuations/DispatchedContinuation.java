/*
 * Same shape as DirectContinuation, but it holds its own context instead of borrowing the
 * completion's. resume runs the block with the receiver and this continuation.
 */
package continuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.PairFunction;

/** A started block in a given context: runs the block with its receiver when resumed. */
public final class DispatchedContinuation implements Continuation {
    public final Continuation completion;
    public final CoroutineContext context;
    public final PairFunction block;
    public final Object receiver;

    /**
     * The argument order differs from DirectContinuation's: completion, context, block, receiver.
     */
    public DispatchedContinuation(Continuation completion, CoroutineContext context, PairFunction block, Object receiver) {
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    public Object resume() {
        return block.invoke(receiver, this);
    }

    @Override
    public CoroutineContext getContext() {
        // Returns the stored context even when it differs from the completion's, so lookups see
        // this context's elements.
        return context;
    }
}
