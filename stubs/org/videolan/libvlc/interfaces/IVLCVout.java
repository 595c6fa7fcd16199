package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

/**
 * Stand-in for libVLC's video output interface: where the picture would go and
 * at which window size. Nothing is drawn.
 */
public interface IVLCVout {
    void setVideoView(SurfaceView videoView);

    void attachViews();

    void setWindowSize(int width, int height);
}
