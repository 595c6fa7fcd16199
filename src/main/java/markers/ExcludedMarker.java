package markers;

/** Marks a function object that may be cast to a plain list type although it suspends. */
public interface ExcludedMarker {
}
