/*
 * One abstract method that takes two Object arguments and returns an Object.
 */
package functions;

/** A two-argument function: a suspending block called with its receiver and its continuation. */
public interface PairFunction {
    Object invoke(Object receiver, Object continuation);
}
