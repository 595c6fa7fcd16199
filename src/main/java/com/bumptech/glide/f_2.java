/*
 * Static helpers: d and h throw IllegalArgumentException or IllegalStateException when the
 * condition is false, o saves a whole input stream as a named profile, and R, e0, L and b0 write
 * tagged fields into a Parcel. R's return value must be kept and passed to b0 once the field body
 * is written, because b0 seeks back to the zero placeholder that R left and writes the body length
 * there. L shows that sequence for one string field.
 */
package com.bumptech.glide;

import android.os.Parcel;

import com.synolix.worldwidemedia.OpenVPNActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import obfuscation.StringDecoder;
import profile.ProfileConfig;
import vpn.ProfileManager;

/**
 * Static helpers that the shrinker put in one class: the argument (d) and state (h) checks, the
 * import of a VPN configuration file, and the field writer of the app's parcelables.
 *
 * Parcel layout: each field starts with a header int, the field id in the low 16 bits and its
 * byte length in the high 16 bits; a length of 0xFFFF means the real length follows as an int.
 * An object (R ... b0) is written with an open header whose length is filled in at the end.
 */
public final class f_2 {
    /** The name under which OpenVPNActivity looks up the imported profile (its strings[5]). */
    private static final String PROFILE_NAME = StringDecoder.decode("ScKit-80c342409959d61a44cddea8c90ac102");

    /**
     * No instances; every member is static.
     */
    private f_2() {
    }

    public static void d(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void h(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Reads a VPN configuration file and stores it as the screen's profile; closes the stream. */
    public static void o(InputStream in, OpenVPNActivity activity) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed in finally even when read throws, and in that case no profile is
        // added.
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        // The bytes are decoded as UTF-8 only after the whole stream is read, so a multi-byte
        // character split across two 8192-byte reads stays intact.
        ProfileConfig profile = new ProfileConfig(PROFILE_NAME, new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        ProfileManager.getInstance(activity).addProfile(activity, profile);
    }

    /** Opens an object header; returns the position after it, for b0. */
    public static int R(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder length, overwritten later by b0.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of a field of the given byte length. */
    public static void e0(Parcel parcel, int id, int length) {
        if (length >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(length);
        } else {
            // Example: id 3 and length 100 give (100 << 16) | 3 = 0x00640003; id is OR-ed into the
            // low half, so it must fit in 16 bits.
            parcel.writeInt((length << 16) | id);
        }
    }

    /** Writes a string field; a null string is left out. */
    public static void L(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = R(id, parcel);
        parcel.writeString(value);
        b0(start, parcel);
    }

    /** Closes the header opened by R: writes the length of what followed it. */
    public static void b0(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // Trace: R called at position 0 writes 8 bytes and returns 8; a body ending at 20 makes
        // this rewrite the int at 4 with 12, then seek back to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
