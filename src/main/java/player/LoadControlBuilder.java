/*
 * Collects buffer durations and an allocator on one ExoPlayer DefaultLoadControl.Builder, then
 * wraps the result in a BufferLoadControl. Every setter and build first call checkNotBuilt, so the
 * object builds once and rejects any configuration after that.
 */
package player;

import com.google.android.exoplayer2.DefaultLoadControl;

import upstream.HLSLoadControl;

/**
 * ExoPlayer's DefaultLoadControl.Builder; the setters may only run before build.
 */
public class LoadControlBuilder {
    private final DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
    /**
     * Set only by build; once it is true, every later setter or build call throws
     * IllegalStateException.
     */
    private boolean built;

    public void setAllocator(HLSLoadControl allocator) {
        checkNotBuilt();
        builder.setAllocator(allocator.allocator);
    }

    public void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("The load control is already built");
        }
    }

    public void verifyNotBuilt() {
        checkNotBuilt();
    }

    /**
     * Minimum and maximum buffer, buffer before playback starts and after a rebuffer, in ms.
     */
    public void setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs) {
        checkNotBuilt();
        builder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
    }

    public BufferLoadControl build() {
        checkNotBuilt();
        // Set before the wrapped builder runs, so even a build that throws leaves this object
        // closed to further calls.
        built = true;
        return new BufferLoadControl(builder.build());
    }
}
