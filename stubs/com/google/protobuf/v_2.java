package com.google.protobuf;

import java.io.IOException;

// Stand-in for an R8-renamed protobuf-lite class that the merged library files call; only the members they use.
// Reads protobuf wire data from a byte array.
public class v_2 {
    private final byte[] data;
    private int position;
    private int lastTag;

    public v_2(byte[] data) {
        this.data = data;
    }

    private int readByte() throws IOException {
        if (position >= data.length) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return data[position++] & 0xff;
    }

    private long readVarint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readByte();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    // The next tag, or 0 at the end of the data.
    public int F() throws IOException {
        if (position >= data.length) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readVarint();
        return lastTag;
    }

    // Checks that the last tag read was tag.
    public void a(int tag) throws IOException {
        if (lastTag != tag) {
            throw new IOException("Protocol message end-group tag did not match expected tag.");
        }
    }

    // A varint field as a long.
    public long v() throws IOException {
        return readVarint();
    }

    // A fixed 64-bit field, little-endian.
    public long r() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) readByte() << (8 * i);
        }
        return value;
    }

    // A fixed 32-bit field, little-endian.
    public int q() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= readByte() << (8 * i);
        }
        return value;
    }

    // A length-delimited field.
    public q_2 n() throws IOException {
        int length = (int) readVarint();
        if (length < 0 || length > data.length - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(data, position, bytes, 0, length);
        position += length;
        return new q_2(bytes);
    }
}
