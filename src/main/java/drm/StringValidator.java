/*
 * Hands the given DrmSessionManager to the superclass constructor and adds nothing else.
 */
package drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * The DRM session manager made for a media item's DRM configuration.
 */
public class StringValidator extends ChannelLongClickListener {
    public StringValidator(DrmSessionManager manager) {
        super(manager);
    }
}
