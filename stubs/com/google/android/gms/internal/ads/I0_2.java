package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// A picture carried in media metadata, kept as its raw bytes.
public class I0_2 {
    public final byte[] data;

    private I0_2(byte[] data) {
        this.data = data;
    }

    // Takes the bytes left in the reader.
    public static Object b(gr reader) {
        byte[] data = new byte[reader.o()];
        System.arraycopy(reader.a, reader.b, data, 0, data.length);
        reader.k(data.length);
        return new I0_2(data);
    }
}
