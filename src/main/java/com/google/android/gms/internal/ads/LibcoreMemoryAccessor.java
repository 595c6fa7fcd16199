/*
 * Gives a memory accessor on Android's libcore Memory API and the Unsafe handle passed in. Raw
 * native reads go through Memory, and field reads and writes on objects go through Unsafe or
 * MemoryBits. Byte and boolean writes pick the aligned or unaligned MemoryBits path from the
 * shared MemoryBits.alignedAccess flag, and float and double values are stored as their int or
 * long bit patterns.
 */
package com.google.android.gms.internal.ads;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class LibcoreMemoryAccessor extends MemoryAccessor {
    public LibcoreMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long pos) {
        // The long address is cast to int, which keeps only its low 32 bits, so the address must
        // fit in an int.
        return Memory.peekByte((int)pos);
    }

    @Override
    public final void putByte(Object obj, long off, byte b) {
        if (MemoryBits.alignedAccess) {
            MemoryBits.putByteAligned(obj, off, b);
        } else {
            MemoryBits.putByteUnaligned(obj, off, b);
        }
    }

    @Override
    public final void copyToArray(long off, byte[] bArr, long arrayOffset, long size) {
        // All three long arguments are narrowed to int, so each must fit in an int.
        Memory.peekByteArray((int)off, bArr, (int)arrayOffset, (int)size);
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        return MemoryBits.alignedAccess ? MemoryBits.getBooleanAligned(obj, offset) : MemoryBits.getBooleanUnaligned(obj, offset);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean z) {
        // Booleans are stored as a single byte, 1 for true and 0 for false, on either access path.
        byte b = 1;
        if (MemoryBits.alignedAccess) {
            if (!z) {
                b = 0;
            }
            MemoryBits.putByteAligned(obj, offset, b);
            return;
        }
        if (!z) {
            b = 0;
        }
        MemoryBits.putByteUnaligned(obj, offset, b);
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        // The field is read as an int, and its bits are taken as an IEEE float, matching how
        // putFloat writes them.
        return Float.intBitsToFloat((((Unsafe) this.unsafe).getInt(obj, offset)));
    }

    @Override
    public final void putFloat(Object obj, long offset, float newValue) {
        ((Unsafe) this.unsafe).putInt(obj, offset, Float.floatToIntBits(newValue));
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // The field is read as a long, and its bits are taken as a double, the reverse of
        // putDouble.
        return Double.longBitsToDouble((((Unsafe) this.unsafe).getLong(obj, offset)));
    }

    @Override
    public final void putDouble(Object obj, long offset, double newValue) {
        ((Unsafe) this.unsafe).putLong(obj, offset, Double.doubleToLongBits(newValue));
    }
}
