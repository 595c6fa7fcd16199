/*
 * Holds one DrmSessionManager. A source built with DISABLED fails on any format that declares DRM
 * data, and every such source shares the single DISABLED instance.
 */
package drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * A DRM session manager of a media source (ExoPlayer's DrmSessionManager); DISABLED plays only
 * clear content.
 */
public class ChannelLongClickListener {
    public static final ChannelLongClickListener DISABLED = new ChannelLongClickListener(DrmSessionManager.DRM_UNSUPPORTED);

    public final DrmSessionManager manager;

    public ChannelLongClickListener(DrmSessionManager manager) {
        this.manager = manager;
    }
}
