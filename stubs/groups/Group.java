package groups;

import java.util.List;

// Stand-in for an expandable-list library class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A group of list items.
public class Group {
    public List children;
}
