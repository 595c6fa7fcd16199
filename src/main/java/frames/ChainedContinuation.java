/*
 * Calling getCaller repeatedly climbs the chain of frames until it returns null.
 */
package frames;

/** A continuation frame that knows the frame that called it (null at the bottom). */
public interface ChainedContinuation {
    ChainedContinuation getCaller();
}
