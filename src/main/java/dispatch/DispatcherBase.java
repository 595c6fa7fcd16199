package dispatch;

import coroutines.ContinuationInterceptor;

/** Base of the dispatchers, the interceptors that decide where continuations run. */
public abstract class DispatcherBase implements ContinuationInterceptor, CoroutineElement {
}
