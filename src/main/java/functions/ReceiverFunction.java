/*
 * One method that maps one Object to another, with no type checks.
 */
package functions;

/** A one-argument function (the element transform of a join). */
public interface ReceiverFunction {
    Object invoke(Object value);
}
