/*
 * Callers use getArity to learn how many arguments a function takes.
 */
package arity;

/** A function object that reports its number of parameters. */
public interface ArityFunction {
    int getArity();
}
