package callback;

/** The owner type DispatchRunnable's abort path checks before failing. */
public interface CallbackTarget {
}
