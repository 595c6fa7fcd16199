/*
 * Holds the screen that takes the chosen file, plus a mode value; both fields are set once and
 * there is no behaviour.
 */
package filepicker;

/** Receiver of the file the chooser dialog picks: the screen whose host field takes the chosen path. */
public class FilePickListener {
    public final Object target;
    public final int mode;

    public FilePickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
