package groups;

// Stand-in for an expandable-list library class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A place in an expandable list: its type (1 child, 2 group), group, child (-1 for the group itself) and flat position.
public class ListPosition {
    public final int type;
    public final int group;
    public final int child;
    public final int flatPosition;

    private ListPosition(int type, int group, int child, int flatPosition) {
        this.type = type;
        this.group = group;
        this.child = child;
        this.flatPosition = flatPosition;
    }

    public static ListPosition obtain(int type, int group, int child, int flatPosition) {
        // Always builds a new object, while the library's obtain reuses pooled ones.
        return new ListPosition(type, group, child, flatPosition);
    }
}
