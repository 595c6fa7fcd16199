/*
 * EMPTY is a lambda that returns null for every key, so every lookup in it misses.
 */
package coroutines;

/** The empty coroutine context: it holds no element. */
public final class CoroutineDispatchers {
    public static final CoroutineContext EMPTY = key -> null;

    private CoroutineDispatchers() {
    }
}
