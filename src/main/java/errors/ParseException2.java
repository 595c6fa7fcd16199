/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package errors;

/** Thrown when a value that must be set before use is read unset. */
public class ParseException2 extends RuntimeException {
    public ParseException2(String message) {
        super(message);
    }
}
