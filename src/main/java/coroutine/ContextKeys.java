/*
 * An identity-only key: a plain Object is equal only to itself, so lookups match it by reference.
 */
package coroutine;

/** Context key FocusUtils.releaseChain looks for before walking a continuation's callers. */
public final class ContextKeys {
    public static final Object KEY = new Object();

    private ContextKeys() {
    }
}
