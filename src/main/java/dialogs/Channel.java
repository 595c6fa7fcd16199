/*
 * Immutable row model: the track's index, an Info whose Group holds the track kind, and the label
 * text.
 */
package dialogs;

/** One track row of the track dialog: its index in the group, the group's kind and its label. */
public class Channel {
    public final int index;
    public final Info info;
    public final String label;

    /**
     * The kind is reached through info.group.kind, so both info and its group must be non-null.
     */
    public Channel(int index, Info info, String label) {
        this.index = index;
        this.info = info;
        this.label = label;
    }

    /** The row's group. */
    public static class Info {
        public final Group group;

        public Info(Group group) {
            this.group = group;
        }
    }

    /** A track group and its track type (kind). */
    public static class Group {
        public final int kind;

        public Group(int kind) {
            this.kind = kind;
        }
    }
}
