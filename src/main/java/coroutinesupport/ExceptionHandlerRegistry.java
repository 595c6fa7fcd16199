/*
 * A shared, mutable, raw ArrayList that starts empty, so code walking it finds no handler until
 * one is added.
 */
package coroutinesupport;

import java.util.ArrayList;
import java.util.List;

/** The installed handlers of uncaught coroutine exceptions (ExceptionHandlerService elements); none by default. */
public final class ExceptionHandlerRegistry {
    public static final List handlers = new ArrayList();

    private ExceptionHandlerRegistry() {
    }
}
