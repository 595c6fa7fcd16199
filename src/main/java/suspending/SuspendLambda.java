/*
 * Subclasses implement d to create a fresh continuation bound to the receiver and completion
 * passed in.
 */
package suspending;

import coroutines.Continuation;
import functions.PairFunction;

/** A suspending block that makes its own continuation for a receiver and a completion (d). */
public abstract class SuspendLambda implements PairFunction {
    public abstract Continuation d(Object receiver, Continuation completion);
}
