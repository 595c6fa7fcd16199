package com.google.android.gms.internal.ads;

import sun.misc.Unsafe;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Raw memory access through Unsafe; subclasses pick how each kind of value is read and written.
public abstract class MemoryAccessor {
    public final Object unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract byte getByte(long address);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void copyToArray(long address, byte[] target, long targetOffset, long length);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);
}
