/*
 * Stores the array itself, not a copy, and fixes size from its length at construction.
 */
package collect;

/** A FixedList over an array; EMPTY is the shared empty one. */
public final class ArrayFixedList extends FixedList {
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0]);

    public final int size;
    private final Object[] items;

    public ArrayFixedList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
