package org.videolan.libvlc.interfaces;

/**
 * Stand-in for libVLC's event base class: the event type code the app's
 * listeners switch on, and one float argument.
 */
public abstract class AbstractVLCEvent {
    public final int type;
    protected final float argf1;

    protected AbstractVLCEvent(int type, float argf1) {
        this.type = type;
        this.argf1 = argf1;
    }
}
