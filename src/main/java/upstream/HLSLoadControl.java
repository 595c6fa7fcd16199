/*
 * Keeps one buffer allocator per load-control object. The field is final, so every reader shares
 * that same instance for the object's life.
 */
package upstream;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/**
 * The buffer memory allocator of the load control (ExoPlayer's DefaultAllocator: trimmed on
 * reset, in segments of the default size).
 */
public class HLSLoadControl {
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
