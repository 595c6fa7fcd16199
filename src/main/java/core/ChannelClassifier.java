/*
 * Read-modify-write access to track selection: read the current settings, change them, then set
 * them back.
 */
package core;

import selection.ChannelRemover;

/** A player whose track selection settings can be read and replaced. */
public interface ChannelClassifier {
    ChannelRemover getSettings();

    void setSettings(ChannelRemover settings);
}
