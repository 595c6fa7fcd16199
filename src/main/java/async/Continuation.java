package async;

/** A continuation as FocusUtils names it (coroutines.Continuation). */
public interface Continuation extends coroutines.Continuation {
}
