/*
 * Builds the DRM session manager for the configuration's media item and wraps the result in
 * StringValidator.
 */
package drm;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;

import mediaitem.FocusChangeAction;

/**
 * Makes the DRM session manager for a DRM configuration (ExoPlayer's
 * DefaultDrmSessionManagerProvider).
 */
public final class HideControlsTask {
    private HideControlsTask() {
    }

    public static StringValidator create(FocusChangeAction drmConfig) {
        // A new provider on every call means nothing is reused between calls. The provider returns
        // DRM_UNSUPPORTED when the item has no DRM configuration.
        return new StringValidator(new DefaultDrmSessionManagerProvider().get(drmConfig.mediaItem));
    }
}
