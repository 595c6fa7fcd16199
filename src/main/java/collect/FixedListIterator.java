/*
 * Walks the given array from index 0 to its end; remove is the Iterator default, which throws
 * UnsupportedOperationException.
 */
package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over the items of a FixedList. */
public final class FixedListIterator implements Iterator<Object> {
    private final Object[] items;
    private int next;

    public FixedListIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        // Going past the end throws before the cursor advances, so the cursor never exceeds the
        // length.
        if (next >= items.length) {
            throw new NoSuchElementException();
        }
        return items[next++];
    }
}
