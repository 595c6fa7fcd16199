/*
 * An immutable holder carrying one DefaultLoadControl between the two builders; it adds no
 * behaviour of its own.
 */
package player;

import com.google.android.exoplayer2.DefaultLoadControl;

/**
 * The load control LoadControlBuilder builds, handed to PlayerBuilder.
 */
public class BufferLoadControl {
    public final DefaultLoadControl loadControl;

    public BufferLoadControl(DefaultLoadControl loadControl) {
        this.loadControl = loadControl;
    }
}
