/*
 * get adds nothing of its own: it passes the key to D unchanged.
 */
package async;

/** A coroutine context as FocusUtils names it: get looks an element up by key. */
public interface CoroutineContext extends coroutines.CoroutineContext {
    default Object get(Object key) {
        return D(key);
    }
}
