/*
 * Subclasses supply get and size; as an AbstractList it rejects add, set and remove with
 * UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;

/** The app's read-only list (as the player builds its media item lists): of(item) and the shared empty iterator. */
public abstract class FixedList extends AbstractList<Object> {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(new Object[0]);

    /**
     * Returns a new one-item list on every call.
     */
    public static ArrayFixedList of(Object item) {
        return new ArrayFixedList(new Object[]{item});
    }
}
