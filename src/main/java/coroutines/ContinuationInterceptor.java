package coroutines;

/** Context element that wraps continuations (a dispatcher); found under ContinuationInterceptorKey.KEY. */
public interface ContinuationInterceptor {
}
