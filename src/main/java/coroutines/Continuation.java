/*
 * The coroutine classes here use this interface to read the context a continuation runs in.
 */
package coroutines;

/** A suspended computation's continuation, with the context it runs in. */
public interface Continuation {
    CoroutineContext getContext();
}
