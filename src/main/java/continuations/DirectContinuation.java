/*
 * Continuation that runs a two-argument block with its stored receiver and itself, and takes its
 * context from the completion.
 */
package continuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.PairFunction;

/** A started block in the empty context: runs the block with its receiver when resumed, and completes the completion's context. */
public final class DirectContinuation implements Continuation {
    public final Object receiver;
    public final Continuation completion;
    public final PairFunction block;

    public DirectContinuation(Object receiver, Continuation completion, PairFunction block) {
        this.receiver = receiver;
        this.completion = completion;
        this.block = block;
    }

    /**
     * Each call runs the block again with the same receiver and returns what the block returns. No
     * state is kept between calls.
     */
    public Object resume() {
        return block.invoke(receiver, this);
    }

    @Override
    public CoroutineContext getContext() {
        // Delegates to completion, which must be non-null whenever the context is read.
        return completion.getContext();
    }
}
