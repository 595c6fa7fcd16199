package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
// Writes protobuf wire data to out, and sizes fields.
public class y_2 {
    public final OutputStream out;

    public y_2(OutputStream out) {
        this.out = out;
    }

    // Bytes of value as a varint.
    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    // Size of a field's tag.
    public static int q0(int field) {
        return varintSize((long) field << 3);
    }

    // Size of a fixed 32-bit field.
    public static int d0(int field) {
        return q0(field) + 4;
    }

    // Size of a fixed 64-bit field.
    public static int e0(int field) {
        return q0(field) + 8;
    }

    // Size of a varint field.
    public static int t0(int field, long value) {
        return q0(field) + varintSize(value);
    }

    // Size of a length-delimited field.
    public static int Z(int field, q_2 bytes) {
        return q0(field) + varintSize(bytes.size()) + bytes.size();
    }

    public void writeVarint(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    // Writes the tag of field with wireType.
    public void O0(int field, int wireType) throws IOException {
        writeVarint(((long) field << 3) | wireType);
    }
}
