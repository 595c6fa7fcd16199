/*
 * Adds nothing to FilePickListener: target and mode go to its constructor unchanged.
 */
package callbacks;

import filepicker.FilePickListener;

/** The chooser's pick receiver as OpenVPNAddConfigActivity names it (see FilePickListener). */
public final class ChooserCallback extends FilePickListener {
    public ChooserCallback(Object target, int mode) {
        super(target, mode);
    }
}
