/*
 * Base listener holding an immutable Parent, through which subclasses reach the Dialog they belong
 * to.
 */
package dialogs;

import android.app.Dialog;

/** A listener of the track dialog, which knows the dialog it belongs to (parent.dialog). */
public class RecordsListener {
    public final Parent parent;

    public RecordsListener(Parent parent) {
        this.parent = parent;
    }

    /** The dialog's owner. */
    public static class Parent {
        public final Dialog dialog;

        public Parent(Dialog dialog) {
            this.dialog = dialog;
        }
    }
}
