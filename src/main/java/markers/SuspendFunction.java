package markers;

/** Marks a suspending function type. */
public interface SuspendFunction {
}
