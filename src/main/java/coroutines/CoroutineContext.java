/*
 * One-method lookup from key to element that returns null when the key is absent.
 */
package coroutines;

/** The context of a suspended computation: its elements by key (D looks one up, null when absent). */
public interface CoroutineContext {
    Object D(Object key);
}
