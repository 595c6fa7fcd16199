package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Reads values from a byte array: a is the data, b the read position, c the limit.
public class gr {
    public byte[] a;
    public int b;
    public int c;

    public gr(int size) {
        this(new byte[size]);
    }

    public gr(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    // Bytes left to read.
    public int o() {
        return c - b;
    }

    public void j(int position) {
        b = position;
    }

    public void k(int count) {
        b += count;
    }

    public int w() {
        return a[b++] & 0xff;
    }

    // Big-endian unsigned 16-bit value.
    public int A() {
        return (w() << 8) | w();
    }

    // Big-endian 32-bit value.
    public int r() {
        return (w() << 24) | (w() << 16) | (w() << 8) | w();
    }

    // Little-endian unsigned 32-bit value.
    public long C() {
        long value = w() | (w() << 8) | (w() << 16) | ((long) w() << 24);
        return value & 0xffffffffL;
    }

    public String b(int length, Charset charset) {
        String text = new String(a, b, length, charset);
        b += length;
        return text;
    }
}
