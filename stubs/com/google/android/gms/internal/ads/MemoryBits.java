package com.google.android.gms.internal.ads;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Byte and boolean access inside objects. The aligned forms go through the 32-bit word that holds
// the byte; the unaligned ones touch the byte alone.
public final class MemoryBits {
    // Big-endian platforms use the aligned forms.
    public static final boolean alignedAccess = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static final Unsafe UNSAFE = unsafe();

    private MemoryBits() {
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Bit position of the byte at offset within its word.
    private static int shift(long offset) {
        int index = (int) (offset & 3);
        return alignedAccess ? (3 - index) * 8 : index * 8;
    }

    public static void putByteAligned(Object target, long offset, byte value) {
        long word = offset & ~3L;
        int shift = shift(offset);
        int old = UNSAFE.getInt(target, word);
        UNSAFE.putInt(target, word, (old & ~(0xff << shift)) | ((value & 0xff) << shift));
    }

    public static void putByteUnaligned(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    public static boolean getBooleanAligned(Object target, long offset) {
        return ((UNSAFE.getInt(target, offset & ~3L) >>> shift(offset)) & 0xff) != 0;
    }

    public static boolean getBooleanUnaligned(Object target, long offset) {
        return UNSAFE.getByte(target, offset) != 0;
    }
}
