/*
 * The private constructor leaves KEY as the only instance, so lookups can compare by reference.
 */
package coroutines;

/** The context key of the ContinuationInterceptor. */
public final class ContinuationInterceptorKey {
    public static final ContinuationInterceptorKey KEY = new ContinuationInterceptorKey();

    private ContinuationInterceptorKey() {
    }
}
