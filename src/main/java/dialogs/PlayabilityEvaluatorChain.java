/*
 * Track dialog listener that carries a mode and a Host whose Display receives a position and a
 * label. The owning dialog comes from RecordsListener.
 */
package dialogs;

/** A track dialog listener that, in mode 0, shows the chosen track's label in its host's view. */
public class PlayabilityEvaluatorChain extends RecordsListener {
    public final int mode;
    public final Host host;

    /**
     * mode and host are fixed once built.
     */
    public PlayabilityEvaluatorChain(Parent parent, int mode, Host host) {
        super(parent);
        this.mode = mode;
        this.host = host;
    }

    /** The screen part that shows the selection. */
    public static class Host {
        public final Display view;

        public Host(Display view) {
            this.view = view;
        }
    }

    /** Shows a label at a position. */
    public interface Display {
        /**
         * This is a single-method interface, so a lambda can serve as the display.
         */
        void update(int position, String label);
    }
}
