package dispatch;

/** An element of a coroutine context. */
public interface CoroutineElement {
}
