/*
 * Static helpers of several kinds: turning throwables and internal error types into ServiceError
 * objects (B goes through r, which calls J or N), reading preference values into a Bundle from a
 * JSON spec, parsing media data (Vorbis comment headers, RIFF/WAVE chunks, SEI messages,
 * projection mesh boxes), thread and argument checks, word splitting and string hashing. The only
 * shared state is the STRINGS table, filled once by the static initializer and read by index
 * throughout. Several branches read runtime flags through FlagsHolder.instance, so the same input
 * can give different results when a flag changes. The class also carries the TaskExecutor entry
 * point n, which runs the abstract o and converts its failures.
 */
package com.google.android.gms.common.api;

import media.ChannelRefreshTask;
import media.InflateUtils;

import widget.ItemLongClickListener;

import client.FlagsHolder;
import client.ServiceError;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.Bt;
import com.google.android.gms.internal.ads.Dz;
import com.google.android.gms.internal.ads.I0_2;
import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.L4_2;
import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.Qy;
import com.google.android.gms.internal.ads.Ry;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.Vu;
import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.uH;
import com.google.android.gms.internal.ads.y8;
import com.google.android.gms.internal.ads.yo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import concurrent.LazyValue;
import errors.CodedException;
import extractor.BoxHeader;
import handlers.WorkHandler;
import logging.AdLog;
import collections.MapFactory;
import projection.Mesh;
import app.ads.ServiceLocator;
import tasks.TaskExecutor;
import tasks.TaskRequest;
import text.StringUtil;
import tracing.Tracing;

import obfuscation.StringDecoder;

public abstract class p_2 implements uH, TaskExecutor {

    /**
     * Table of messages, keys and names used by index in every method below; it has 97 slots and
     * is assigned once, at the end of the static initializer, so it is never seen half-filled.
     */
    private static final String[] STRINGS;

    /**
     * Converts a throwable with r and then edits the result in place. For codes 3 and 0 a nested
     * cause is kept only when its domain is STRINGS[0], the domain that N and r give to the errors
     * they build. Example: a qq carrying type 3 becomes code 3 through N. A cause from another
     * domain is then cut off. When requestInfo is present, a gj made from its e, d and c fields,
     * with an empty second argument, is attached as info.
     */
    public static ServiceError B(Throwable th, rq requestInfo) {
        ServiceError statusFromThrowable = r(th);
        int i = statusFromThrowable.code;
        if (i == 3 || i == 0) {
            ServiceError status = statusFromThrowable.cause;
            if (status != null && !status.domain.equals(STRINGS[0])) {
                statusFromThrowable.cause = null;
            }
        }
        if (requestInfo != null) {
            statusFromThrowable.info = new gj(requestInfo.e, "", requestInfo, requestInfo.d, requestInfo.c);
        }
        return statusFromThrowable;
    }

    /**
     * Builds a Bundle from a JSON array of specs. Each spec gives a bundle key (STRINGS[2]), a
     * preference path (STRINGS[3]) and a type number (STRINGS[4]). An empty, null or unparseable
     * json gives Bundle.EMPTY rather than a new bundle. A spec whose key or path is empty, whose
     * type is unknown, or whose stored value is missing or of another class is skipped without
     * error, so the result can hold fewer entries than the array.
     */
    public static Bundle C(Context context, String json) {
        JSONArray jSONArray;
        if (!TextUtils.isEmpty(json)) {
            try {
                jSONArray = new JSONArray(json);
            } catch (JSONException e) {
                AdLog.error(STRINGS[1], e);
                jSONArray = null;
            }
        } else {
            jSONArray = null;
        }
        if (jSONArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            String optString = optJSONObject.optString(STRINGS[2]);
            String optString2 = optJSONObject.optString(STRINGS[3]);
            int optInt = optJSONObject.optInt(STRINGS[4], -1);
            // Maps the JSON type to an internal kind: 0 becomes 1 (string), 1 becomes 2 (number),
            // 2 becomes 3 (boolean). Anything else becomes 0, which skips the spec, and that
            // includes the default -1 when the field is absent.
            int i2 = 1;
            if (optInt != 0) {
                if (optInt != 1) {
                    i2 = optInt != 2 ? 0 : 3;
                } else {
                    i2 = 2;
                }
            }
            Object obj = null;
            if (!(TextUtils.isEmpty(optString) || TextUtils.isEmpty(optString2) || i2 == 0)) {
                // Either "key" in the default preferences or "file/key".
                List path = Uu.k(new qz('/')).t(optString2);
                // Only one- or two-segment paths are looked up. For example, a three-segment path
                // gives a list of size 3, which is discarded, and the spec adds nothing.
                if (path.size() > 2 || path.isEmpty()) {
                    path = null;
                }
                if (path != null) {
                    SharedPreferences sharedPreferences = path.size() == 1 ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences((String) path.get(0), Context.MODE_PRIVATE);
                    // getAll() is used so that an absent key yields null rather than a typed
                    // default, and the value's own class then decides which put call applies.
                    obj = sharedPreferences.getAll().get((String) path.get(path.size() == 1 ? 0 : 1));
                }
                if (obj != null) {
                    // i3 is 0 for strings, 1 for numbers and 2 for booleans. A stored value of
                    // another class falls through every branch. For example, kind 3 with a stored
                    // String puts nothing.
                    int i3 = i2 - 1;
                    if (i3 != 0) {
                        if (i3 == 1) {
                            if (obj instanceof Integer) {
                                bundle.putInt(optString, ((Integer) obj).intValue());
                            } else if (obj instanceof Long) {
                                bundle.putLong(optString, ((Long) obj).longValue());
                            } else if (obj instanceof Float) {
                                bundle.putFloat(optString, ((Float) obj).floatValue());
                            }
                        } else if (obj instanceof Boolean) {
                            bundle.putBoolean(optString, ((Boolean) obj).booleanValue());
                        }
                    } else if (obj instanceof String) {
                        bundle.putString(optString, (String) obj);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Turns a list of tag strings into one P9, or returns null when no entry survives. Each string
     * is split once at STRINGS[5]. Strings without the separator are logged with STRINGS[7] and
     * dropped. When the first part equals STRINGS[8], the second part is Base64-decoded and handed
     * to I0_2.b; otherwise the two parts become a c1_2 pair.
     */
    public static P9 D(List list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i);
            int i2 = Bt.a;
            // The limit of 2 keeps a value that itself contains the separator whole, because only
            // the first occurrence splits.
            String[] split = str.split(STRINGS[5], 2);
            int length = split.length;
            String str2 = STRINGS[6];
            if (length != 2) {
                Wo.f(str2, STRINGS[7].concat(str));
            } else if (split[0].equals(STRINGS[8])) {
                try {
                    // A malformed Base64 payload throws a RuntimeException, which is caught below,
                    // so one bad entry is logged and skipped without losing the others.
                    byte[] decode = Base64.decode(split[1], 0);
                    arrayList.add(I0_2.b(new gr(decode)));
                } catch (RuntimeException e) {
                    Wo.g(str2, STRINGS[9], e);
                }
            } else {
                arrayList.add(new c1_2(split[0], split[1]));
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return new P9(arrayList);
    }

    /**
     * Hands the same block of data to every track in seiTrackArr. Bit 6 (64) of the first value
     * read must be set, or nothing happens. The low five bits give a count n, and i3 = n * 3, so a
     * first value of 0x43 gives n = 3 and i3 = 9. The position saved from byteReader.b is restored
     * with j() before each track, so that every e() call starts from the same point.
     */
    public static void E(long j, gr byteReader, f0_2[] seiTrackArr) {
        int w = byteReader.w();
        if ((w & 64) != 0) {
            int i = w & 31;
            byteReader.k(1);
            int i2 = byteReader.b;
            for (f0_2 seiTrack : seiTrackArr) {
                int i3 = i * 3;
                byteReader.j(i2);
                seiTrack.e(i3, byteReader);
                // The check passed to V is that j is not -9223372036854775807, which is
                // Long.MIN_VALUE + 1.
                com.bumptech.glide.e_2.V(j != -9223372036854775807L);
                seiTrack.f(j, 1, i3, 0, null);
            }
        }
    }

    /**
     * Shifts 0–13 up by one to 1–14. Every other input, negative or above 13, gives 0. For
     * example, A(5) = 6 and A(14) = 0. Callers must treat 0 as "no match", because J and N reject
     * a type of 0.
     */
    public static int A(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Throws the exception built by Ja.a(str, null) when z is false; otherwise it does nothing.
     */
    public static void F(String str, boolean z) throws Ja {
        if (!z) {
            throw Ja.a(str, null);
        }
    }

    /**
     * Checks only the first i slots, so nulls at index i or later pass. The message is STRINGS[10]
     * followed by the failing index. An i larger than the array length fails with
     * ArrayIndexOutOfBoundsException instead.
     */
    public static void G(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                String str = STRINGS[10];
                throw new NullPointerException(MapFactory.concat(str, i2));
            }
        }
    }

    /**
     * Returns true when any pattern in the array matches the start of str. lookingAt is a prefix
     * match: for example, the pattern "ab" matches "abc" but not "xab". The P7.ja flag is read for
     * each pattern, and when it is set, flag 2 (Pattern.CASE_INSENSITIVE) is used. A pattern that
     * does not compile is reported and skipped, and later patterns are still tried. A null array
     * or null str gives false.
     */
    public static boolean H(JSONArray jSONArray, String str) {
        if (!(jSONArray == null || str == null)) {
            for (int i = 0; i < jSONArray.length(); i++) {
                String optString = jSONArray.optString(i);
                try {
                    boolean caseInsensitive = ((Boolean) FlagsHolder.instance.flags.a(P7.ja)).booleanValue();
                    if ((caseInsensitive ? Pattern.compile(optString, 2) : Pattern.compile(optString)).matcher(str).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    ServiceLocator.INSTANCE.errorReporter.i(STRINGS[11], e);
                }
            }
        }
        return false;
    }

    /**
     * Splits str into words and returns null for null input. Runs of letters, digits, non-spacing
     * marks (type 6) and combining spacing marks (type 8) form one word, and every other character
     * ends it. When z is true, an ASCII apostrophe also continues or starts a word. For example,
     * "it's ok" gives ["it's", "ok"] with z true and ["it", "s", "ok"] with z false. i and i2 are
     * char indices, and codePointAt with charCount keeps surrogate pairs together.
     */
    public static String[] I(String str, boolean z) {
        if (str == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        char[] charArray = str.toCharArray();
        boolean z2 = false;
        int i = 0;
        int i2 = 0;
        while (i < str.length()) {
            int codePointAt = Character.codePointAt(charArray, i);
            int charCount = Character.charCount(codePointAt);
            if (Character.isLetter(codePointAt)) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(codePointAt);
                // CJK, kana and hangul characters each form a word of their own.
                if (block.equals(Character.UnicodeBlock.BOPOMOFO)
                        || block.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED)
                        || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY)
                        || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                        || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT)
                        || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                        || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                        || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                        || block.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS)
                        || block.equals(Character.UnicodeBlock.HANGUL_JAMO)
                        || block.equals(Character.UnicodeBlock.HANGUL_SYLLABLES)
                        || block.equals(Character.UnicodeBlock.HIRAGANA)
                        || block.equals(Character.UnicodeBlock.KATAKANA)
                        || block.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)
                        || (codePointAt >= 65382 && codePointAt <= 65437)
                        || (codePointAt >= 65441 && codePointAt <= 65500)) {
                    // Any word in progress is closed first, so "ab日" yields "ab" and then "日". The
                    // two numeric ranges are U+FF66–U+FF9D and U+FFA1–U+FFDC.
                    if (z2) {
                        arrayList.add(new String(charArray, i2, i - i2));
                    }
                    arrayList.add(new String(charArray, i, charCount));
                    z2 = false;
                    i += charCount;
                    continue;
                }
            }
            if (Character.isLetterOrDigit(codePointAt) || Character.getType(codePointAt) == 6 || Character.getType(codePointAt) == 8) {
                if (!z2) {
                    i2 = i;
                }
                z2 = true;
            } else {
                // Only a single-char code point equal to '\'' qualifies. Other apostrophe-like
                // characters end the word.
                boolean z3 = z && Character.charCount(codePointAt) == 1 && Character.toChars(codePointAt)[0] == '\'';
                if (z3) {
                    if (!z2) {
                        i2 = i;
                    }
                    z2 = true;
                } else if (z2) {
                    arrayList.add(new String(charArray, i2, i - i2));
                    z2 = false;
                }
            }
            i += charCount;
        }
        // Flushes a word that runs to the end of the string, which no later separator would close.
        if (z2) {
            arrayList.add(new String(charArray, i2, i - i2));
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Type 0 throws a NullPointerException through throw null. Type 8 returns the given status
     * unchanged, which may be null, when the P7.C7 flag is above 0. Every other type goes to N
     * with the default message and status as cause. Example: J(8, s) with the flag at 0 gives N's
     * case 7, message STRINGS[31], code 4, cause s.
     */
    public static ServiceError J(int i, ServiceError status) {
        if (i != 0) {
            if (i == 8 && ((Integer) FlagsHolder.instance.flags.a(P7.C7)).intValue() > 0) {
                return status;
            }
            return N(i, null, status);
        }
        throw null;
    }

    /**
     * Reads a comment header and returns its strings as an L4_2. When z is true, P(3, ..., false)
     * first checks the type byte and the six-byte signature and throws on a mismatch. When z2 is
     * true, the low bit of the value read after the last comment must be 1, or STRINGS[12] is
     * thrown.
     */
    public static L4_2 K(gr byteReader, boolean z, boolean z2) throws Ja {
        if (z) {
            P(3, byteReader, false);
        }
        // The first length-prefixed string is read only to move past it; its value is discarded.
        byteReader.b((int) byteReader.C(), StandardCharsets.UTF_8);
        long count = byteReader.C();
        // Every comment starts with a four-byte length, so the count cannot exceed a quarter of what is left.
        if (count > byteReader.o() / 4) {
            throw Ja.a("Comment count " + count + " exceeds remaining data", null);
        }
        String[] strArr = new String[((int) count)];
        for (int i = 0; ((long) i) < count; i++) {
            strArr[i] = byteReader.b((int) byteReader.C(), StandardCharsets.UTF_8);
        }
        // With z2 false, the trailing bit is neither read nor checked.
        if (!z2 || (byteReader.w() & 1) != 0) {
            return new L4_2(strArr);
        }
        throw Ja.a(STRINGS[12], null);
    }

    /**
     * Clears locally stored state. When the P7.J5 flag is on and context is non-null, the database
     * named STRINGS[13] is deleted first. Then Qy.f and Ry.g are taken from context, and
     * sessionCache.g(), sessionCache.d(true) and storageCache.h() run in that order. The d(true)
     * call is the only one done while holding the Qy.class lock. The P7.P2 and P7.Q2 flags each
     * add a storageCache.f.b call. An IOException is reported with STRINGS[16] and stops the
     * remaining steps.
     */
    public static void L(Context context) {
        FlagsHolder flagsHolder = FlagsHolder.instance;
        if (((Boolean) flagsHolder.flags.a(P7.J5)).booleanValue() && context != null) {
            context.deleteDatabase(STRINGS[13]);
        }
        try {
            Qy sessionCache = Qy.f(context);
            Ry storageCache = Ry.g(context);
            sessionCache.g();
            synchronized (Qy.class) {
                sessionCache.d(true);
            }
            storageCache.h();
            if (((Boolean) flagsHolder.flags.a(P7.P2)).booleanValue()) {
                storageCache.f.b(STRINGS[14]);
            }
            if (((Boolean) flagsHolder.flags.a(P7.Q2)).booleanValue()) {
                storageCache.f.b(STRINGS[15]);
            }
        } catch (IOException e) {
            ServiceLocator.INSTANCE.errorReporter.i(STRINGS[16], e);
        }
    }

    /**
     * Returns true only for a RIFF or RF64 header followed by the form type checked below. The
     * four bytes after the peeked header are fetched into byteReader.a, and the reader is set back
     * to 0 so r() reads them from the start. Any other form type is logged as STRINGS[17] plus the
     * number, and false is returned.
     */
    public static boolean M(N_2 extractorInput) {
        gr byteReader = new gr(8);
        int i = BoxHeader.peek(extractorInput, byteReader).id;
        // "RIFF" or "RF64"
        if (i != 1380533830 && i != 1380333108) {
            return false;
        }
        extractorInput.d(0, byteReader.a, 4);
        byteReader.j(0);
        int r = byteReader.r();
        // "WAVE"
        if (r == 1463899717) {
            return true;
        }
        StringBuilder sb = new StringBuilder(STRINGS[17]);
        sb.append(r);
        Wo.c(STRINGS[18], sb.toString());
        return false;
    }

    // Builds an error for the given internal error type, with a default message when none is given.
    public static ServiceError N(int i, String str, ServiceError status) {
        // The type i counts from 1, and i2 = i - 1 drives both switches. Example: N(1, null, null)
        // has i2 = 0, takes message STRINGS[20] and code 0. N(4, null, s) has i2 = 3, takes
        // message STRINGS[35] and code 8, with s as cause.
        String str2 = str;
        int i2 = i - 1;
        if (str == null) {
            if (i == 0) {
                throw null;
            }
            str2 = STRINGS[19];
            // str2 already holds STRINGS[19]. Case 2 keeps it, and so does case 12 when the P7.F7
            // flag is above 0. Cases 0 and 11, and anything not listed, take STRINGS[20].
            switch (i2) {
                case 1:
                    str2 = STRINGS[36];
                    break;
                case 2:
                    break;
                case 3:
                    str2 = STRINGS[35];
                    break;
                case 4:
                    str2 = STRINGS[34];
                    break;
                case 5:
                    str2 = STRINGS[33];
                    break;
                case 6:
                    str2 = STRINGS[32];
                    break;
                case 7:
                    str2 = STRINGS[31];
                    break;
                case 8:
                    str2 = STRINGS[30];
                    break;
                case 9:
                    str2 = STRINGS[29];
                    break;
                case 10:
                    str2 = STRINGS[28];
                    break;
                case 12:
                    if (((Integer) FlagsHolder.instance.flags.a(P7.F7)).intValue() <= 0) {
                        str2 = STRINGS[27];
                    }
                    break;
                case 13:
                    str2 = STRINGS[26];
                    break;
                case 14:
                    str2 = STRINGS[25];
                    break;
                case 15:
                    str2 = STRINGS[24];
                    break;
                case 16:
                    str2 = STRINGS[23];
                    break;
                case 17:
                    str2 = STRINGS[22];
                    break;
                case 18:
                    str2 = STRINGS[21];
                    break;
                default:
                    str2 = STRINGS[20];
                    break;
            }
        }
        if (i == 0) {
            throw null;
        }
        // The code starts at 2, which cases 4, 8 and 17 keep. Case 12 gives 9 when P7.F7 is 0 or
        // less and 3 otherwise. This uses the same flag as the message switch, so the message and
        // the code change together.
        int i3 = 2;
        switch (i2) {
            case 0:
            case 11:
            case 15:
                i3 = 0;
                break;
            case 1:
            case 5:
            case 6:
            case 9:
            case 16:
                i3 = 1;
                break;
            case 12:
                if (((Integer) FlagsHolder.instance.flags.a(P7.F7)).intValue() <= 0) {
                    i3 = 9;
                    break;
                }
                // With the flag set, same code as the group below.
            case 2:
            case 10:
            case 18:
                i3 = 3;
                break;
            case 3:
                i3 = 8;
                break;
            case 4:
            case 8:
            case 17:
                break;
            case 7:
                i3 = 4;
                break;
            case 13:
                i3 = 10;
                break;
            case 14:
                i3 = 11;
                break;
            // Only types outside 1–19 reach this branch, and they raise an AssertionError whose
            // text is STRINGS[56] followed by a name chosen by i.
            default:
                String str3;
                switch (i) {
                    case 1:
                        str3 = STRINGS[55];
                        break;
                    case 2:
                        str3 = STRINGS[54];
                        break;
                    case 3:
                        str3 = STRINGS[53];
                        break;
                    case 4:
                        str3 = STRINGS[52];
                        break;
                    case 5:
                        str3 = STRINGS[51];
                        break;
                    case 6:
                        str3 = STRINGS[50];
                        break;
                    case 7:
                        str3 = STRINGS[49];
                        break;
                    case 8:
                        str3 = STRINGS[48];
                        break;
                    case 9:
                        str3 = STRINGS[47];
                        break;
                    case 10:
                        str3 = STRINGS[46];
                        break;
                    case 11:
                        str3 = STRINGS[45];
                        break;
                    case 12:
                        str3 = STRINGS[44];
                        break;
                    case 13:
                        str3 = STRINGS[43];
                        break;
                    case 14:
                        str3 = STRINGS[42];
                        break;
                    case 15:
                        str3 = STRINGS[41];
                        break;
                    case 16:
                        str3 = STRINGS[40];
                        break;
                    case 17:
                        str3 = STRINGS[39];
                        break;
                    case 18:
                        str3 = STRINGS[38];
                        break;
                    default:
                        str3 = STRINGS[37];
                        break;
                }
                String concat = STRINGS[56].concat(str3);
                throw new AssertionError(concat);
        }
        // Every error built here carries STRINGS[0] as its domain, which B relies on when it
        // decides which causes to keep.
        String str4 = STRINGS[0];
        return new ServiceError(i3, str2, str4, status, null);
    }

    /**
     * Skips chunks until one whose id equals i and returns that header. The reader is left at the
     * header's start, because peek does not consume it. Each skipped id is logged. A skip larger
     * than Integer.MAX_VALUE throws STRINGS[58] plus the id.
     */
    public static BoxHeader O(int i, N_2 extractorInput, gr byteReader) throws Ja {
        BoxHeader header = BoxHeader.peek(extractorInput, byteReader);
        while (true) {
            int i2 = header.id;
            if (i2 == i) {
                return header;
            }
            MapFactory.log(STRINGS[57], i2, STRINGS[18]);
            long j = header.size;
            // The skip is the 8-byte header plus the chunk size, plus one pad byte when the size
            // is odd. For example, size 13 gives 22.
            long j2 = 8 + j;
            if ((1 & j) != 0) {
                j2 = 9 + j;
            }
            if (j2 <= 2147483647L) {
                extractorInput.a((int) j2);
                header = BoxHeader.peek(extractorInput, byteReader);
            } else {
                StringBuilder sb2 = new StringBuilder(STRINGS[58]);
                sb2.append(i2);
                throw Ja.b(sb2.toString());
            }
        }
    }

    /**
     * Checks a header start: at least 7 bytes, then a type value equal to i, then six signature
     * bytes. With z true a failure returns false; with z false it throws. The reader has still
     * moved past whatever was read before the mismatch. The type error text ends with i in hex,
     * for example "3".
     */
    public static boolean P(int i, gr byteReader, boolean z) throws Ja {
        if (byteReader.o() < 7) {
            if (!z) {
                StringBuilder sb = new StringBuilder(STRINGS[59]);
                sb.append(byteReader.o());
                throw Ja.a(sb.toString(), null);
            }
            return false;
        }
        if (byteReader.w() != i) {
            if (!z) {
                String hexString = String.valueOf(Integer.toHexString(i));
                throw Ja.a(STRINGS[60].concat(hexString), null);
            }
            return false;
        }
        // "vorbis"
        if (byteReader.w() == 118 && byteReader.w() == 111 && byteReader.w() == 114 && byteReader.w() == 98
                && byteReader.w() == 105 && byteReader.w() == 115) {
            return true;
        }
        if (!z) {
            throw Ja.a(STRINGS[61], null);
        }
        return false;
    }

    public static void a(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The current thread must be the thread of the handler's looper. The message names both
     * threads and uses STRINGS[62] when the current thread has no looper.
     */
    public static void b(WorkHandler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String current = looper != null ? looper.getThread().getName() : STRINGS[62];
            String name = handler.getLooper().getThread().getName();
            String message = StringUtil.concat(STRINGS[63], name, STRINGS[64], current, STRINGS[65]);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws with str as the message unless called on the main thread.
     */
    public static void c(String str) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * TextUtils.isEmpty is also true for null, so null fails here as well as "".
     */
    public static void d(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(STRINGS[66]);
        }
    }

    /**
     * Fails only on a looper thread whose name equals STRINGS[67]. A thread without a looper
     * always passes. The == test is a shortcut before equals, which also handles a null name.
     */
    public static void e() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            String name = looper.getThread().getName();
            String str = STRINGS[67];
            if (name == str || name != null && name.equals(str)) {
                throw new IllegalStateException(STRINGS[68]);
            }
        }
    }

    /**
     * The reverse of c: throws with str as the message when called on the main thread.
     */
    public static void f(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void g(Object obj) {
        if (obj == null) {
            throw new NullPointerException(STRINGS[69]);
        }
    }

    public static void h(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void i(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * Maps a status code to its name. Codes 7 and 8 reuse STRINGS[51] and STRINGS[55], the same
     * entries N's inner switch gives to types 5 and 1. Unlisted codes, such as 1, 9, 11, 12,
     * values below -1 or above 22, return STRINGS[70] followed by the number.
     */
    public static String j(int i) {
        switch (i) {
            case -1:
                return STRINGS[88];
            case 0:
                return STRINGS[87];
            case 2:
                return STRINGS[86];
            case 3:
                return STRINGS[85];
            case 4:
                return STRINGS[84];
            case 5:
                return STRINGS[83];
            case 6:
                return STRINGS[82];
            case 7:
                return STRINGS[51];
            case 8:
                return STRINGS[55];
            case 10:
                return STRINGS[81];
            case 13:
                return STRINGS[80];
            case 14:
                return STRINGS[79];
            case 15:
                return STRINGS[78];
            case 16:
                return STRINGS[77];
            case 17:
                return STRINGS[76];
            case 18:
                return STRINGS[75];
            case 19:
                return STRINGS[74];
            case 20:
                return STRINGS[73];
            case 21:
                return STRINGS[72];
            case 22:
                return STRINGS[71];
            default:
                return MapFactory.concat(STRINGS[70], i);
        }
    }

    /**
     * True from API level 26 on.
     */
    public static boolean k() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * True from API level 30 on.
     */
    public static boolean l() {
        return Build.VERSION.SDK_INT >= 30;
    }

    // Parses the "mesh" boxes of a projection, either raw or deflate-compressed.
    public static ArrayList m(ChannelRefreshTask input) {
        ChannelRefreshTask buffer = input;
        if (input.readUnsignedByte() != 0) {
            return null;
        }
        input.skipBytes(7);
        int encoding = input.readInt();
        // "dfl8"
        if (encoding == 1684433976) {
            buffer = new ChannelRefreshTask();
            // true selects raw deflate with no zlib header. end() in finally frees the inflater's
            // native memory even when inflate throws.
            Inflater inflater = new Inflater(true);
            boolean inflated;
            try {
                inflated = InflateUtils.inflate(input, buffer, inflater);
            } finally {
                inflater.end();
            }
            if (!inflated) {
                return null;
            }
        } else if (encoding != 1918990112) {
            // not "raw "
            return null;
        }
        ArrayList list = new ArrayList();
        int position = buffer.position;
        int limit = buffer.limit;
        // Walks boxes, each starting with a 4-byte size measured from its own start. A size of
        // zero or less, or one that runs past limit, would loop or overrun, so it gives null.
        // Boxes of other types are passed over with setPosition(end).
        while (position < limit) {
            int end = buffer.readInt() + position;
            if (end <= position || end > limit) {
                return null;
            }
            // "mesh"
            if (buffer.readInt() == 1835365224) {
                int coordinateCount = buffer.readInt();
                Mesh mesh = null;
                parse:
                if (coordinateCount <= 10000) {
                    float[] coordinates = new float[coordinateCount];
                    for (int k = 0; k < coordinateCount; k++) {
                        coordinates[k] = Float.intBitsToFloat(buffer.readInt());
                    }
                    int vertexCount = buffer.readInt();
                    if (vertexCount > 32000) {
                        break parse;
                    }
                    double log2 = Math.log(2.0);
                    // Index width is ceil(log2(2 * count)), so that a zigzag delta of either sign
                    // fits. For example, 100 coordinates gives ceil(log2 200) = 8 bits.
                    int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
                    // The bit reader starts at buffer.position converted to bits and reads
                    // buffer.data directly; it never advances buffer itself. That is why
                    // setPosition(end) below, not the bit position, decides where the next box
                    // starts.
                    ItemLongClickListener bits = new ItemLongClickListener(buffer.data, 2, null);
                    bits.setPosition(buffer.position * 8);
                    float[] vertices = new float[vertexCount * 5];
                    int[] lastIndices = new int[5];
                    int vertexIndex = 0;
                    for (int vertex = 0; vertex < vertexCount; vertex++) {
                        // Each vertex has five components, read below as x, y, z and two texture
                        // values. Each component keeps its own previous index in lastIndices, so
                        // deltas are taken per component.
                        for (int k = 0; k < 5; k++) {
                            int lastIndex = lastIndices[k];
                            int encoded = bits.readBits(coordinateIndexBits);
                            // Zigzag-decoded delta to the previous index.
                            int index = (encoded >> 1 ^ -(encoded & 1)) + lastIndex;
                            if (index >= coordinateCount || index < 0) {
                                break parse;
                            }
                            vertices[vertexIndex] = coordinates[index];
                            lastIndices[k] = index;
                            vertexIndex++;
                        }
                    }
                    // Rounds up to a byte boundary before the 32-bit submesh count. For example,
                    // bit 13 moves to 16, and 16 stays 16.
                    bits.setPosition(bits.getPosition() + 7 & ~7);
                    int subMeshCount = bits.readBits(32);
                    androidx.activity.result.h_2[] subMeshes = new androidx.activity.result.h_2[subMeshCount];
                    for (int subMesh = 0; subMesh < subMeshCount; subMesh++) {
                        int textureId = bits.readBits(8);
                        int drawMode = bits.readBits(8);
                        int indexCount = bits.readBits(32);
                        if (indexCount > 128000) {
                            break parse;
                        }
                        int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                        float[] positions = new float[indexCount * 3];
                        float[] textureCoordinates = new float[indexCount * 2];
                        // The running index starts at 0 again for each submesh. Deltas are applied
                        // to it, and each decoded index picks one vertex's five values.
                        int index = 0;
                        for (int k = 0; k < indexCount; k++) {
                            int encoded = bits.readBits(vertexIndexBits);
                            index = (encoded >> 1 ^ -(encoded & 1)) + index;
                            if (index < 0 || index >= vertexCount) {
                                break parse;
                            }
                            int positionOffset = k * 3;
                            int vertexOffset = index * 5;
                            positions[positionOffset] = vertices[vertexOffset];
                            positions[positionOffset + 1] = vertices[vertexOffset + 1];
                            positions[positionOffset + 2] = vertices[vertexOffset + 2];
                            int textureOffset = k * 2;
                            textureCoordinates[textureOffset] = vertices[vertexOffset + 3];
                            textureCoordinates[textureOffset + 1] = vertices[vertexOffset + 4];
                        }
                        // Each submesh holds indexCount expanded vertices, not shared indices: 3
                        // positions and 2 texture values per index.
                        subMeshes[subMesh] = new androidx.activity.result.h_2(textureId, positions, textureCoordinates, drawMode);
                    }
                    mesh = new Mesh(subMeshes);
                }
                if (mesh == null) {
                    return null;
                }
                list.add(mesh);
            }
            buffer.setPosition(end);
            position = end;
        }
        return list;
    }

    /**
     * Counts the bits needed to hold i. For example, p(0) = 0, p(1) = 1, p(5) = 3 and p(255) = 8.
     * A negative i returns 0, because the loop never runs.
     */
    public static int p(int i) {
        int i2 = 0;
        while (i > 0) {
            i >>>= 1;
            i2++;
        }
        return i2;
    }

    // 32-bit MurmurHash3 of the string's bytes with seed 0.
    public static int q(String str) {
        byte[] bytes;
        try {
            // Encodes with the charset named by STRINGS[89] and falls back to the platform default
            // if that name is not supported.
            bytes = str.getBytes(STRINGS[89]);
        } catch (UnsupportedEncodingException e) {
            bytes = str.getBytes();
        }
        int length = bytes.length;
        int i2 = length & -4;
        int i4 = 0;
        for (int i3 = 0; i3 < i2; i3 += 4) {
            // Reads 4-byte blocks little-endian. The top byte needs no & 255, because shifting it
            // by 24 discards the sign extension. Example: 7 bytes give i2 = 4, so one block, and
            // i7 = 3 tail bytes at positions 4 to 6.
            int k = ((bytes[i3] & 255) | ((bytes[i3 + 1] & 255) << 8) | ((bytes[i3 + 2] & 255) << 16) | (bytes[i3 + 3] << 24)) * -862048943;
            i4 ^= Integer.rotateLeft(k, 15) * 461845907;
            i4 = (Integer.rotateLeft(i4, 13) * 5) - 430675100;
        }
        int i7 = length & 3;
        int i = 0;
        if (i7 == 3) {
            i = (bytes[i2 + 2] & 255) << 16;
        }
        if (i7 >= 2) {
            i |= (bytes[i2 + 1] & 255) << 8;
        }
        if (i7 >= 1) {
            int k = ((bytes[i2] & 255) | i) * -862048943;
            i4 ^= Integer.rotateLeft(k, 15) * 461845907;
        }
        // Mixes in the byte length and then runs the final avalanche. An empty string has no
        // blocks or tail and hashes to 0.
        int i8 = i4 ^ length;
        i8 = (i8 ^ (i8 >>> 16)) * -2048144789;
        int i9 = (i8 ^ (i8 >>> 13)) * -1028477387;
        return i9 ^ (i9 >>> 16);
    }

    /**
     * Picks the conversion by throwable class. A qq goes to J with its type E and cause F. A yo
     * goes to N with its type E and its message, or N's default message when that is null. A
     * CodedException keeps its own code and message, with "" for null, domain STRINGS[0] and no
     * cause. Anything else becomes N(1, ...), which is code 0 with STRINGS[20].
     */
    public static ServiceError r(Throwable th) {
        if (th instanceof qq) {
            return J(((qq) th).E, ((qq) th).F);
        }
        if (th instanceof yo) {
            yo apiException = (yo) th;
            if (apiException.getMessage() == null) {
                return N(apiException.E, null, null);
            }
            return N(apiException.E, th.getMessage(), null);
        } else if (th instanceof CodedException) {
            CodedException codedException = (CodedException) th;
            String message = codedException.getMessage();
            return new ServiceError(codedException.code, message == null ? "" : message, STRINGS[0], null, null);
        } else {
            return N(1, null, null);
        }
    }

    /**
     * Blocks the calling thread for up to 5000 ms waiting for a result in vu.I. On a timeout (poll
     * returns null) or an interruption, Vu.a() is returned, so callers always get a k4_2 instead
     * of null.
     */
    public static k4_2 s(Context context, String str, String str2) {
        Vu vu = new Vu(context, str, str2);
        k4_2 result = null;
        try {
            result = (k4_2) ((LinkedBlockingQueue) vu.I).poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Falls back to the default result below.
        }
        return result == null ? Vu.a() : result;
    }

    /**
     * Runs diskIoAction with disk reads and writes allowed by StrictMode on the current thread.
     * The builder starts from the current policy, so its other settings stay in force. finally
     * restores the old policy even when zza throws.
     */
    public static Object t(Dz diskIoAction) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return diskIoAction.zza();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Returns the STRINGS[92] value of the first object under key str2 whose include patterns
     * (STRINGS[90]) match str and whose exclude patterns (STRINGS[91]) do not. Matching is by
     * prefix, through H. A missing include array never matches, and a missing exclude array
     * excludes nothing. Array order decides between several matches, and the result is "" when
     * none match or jSONObject is null.
     */
    public static String u(JSONObject jSONObject, String str, String str2) {
        if (jSONObject != null) {
            JSONArray optJSONArray = jSONObject.optJSONArray(str2);
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        boolean matchesAnyPattern = H(optJSONObject.optJSONArray(STRINGS[90]), str);
                        boolean z = false;
                        if (matchesAnyPattern && !H(optJSONObject.optJSONArray(STRINGS[91]), str)) {
                            z = true;
                        }
                        if (z) {
                            return optJSONObject.optString(STRINGS[92], "");
                        }
                    }
                }
            }
        }
        return "";
    }

    // Walks the SEI messages and hands registered user data carrying "GA94" to E.
    public static void w(long j, gr byteReader, f0_2[] seiTrackArr) {
        // Stops with at most one byte left, so a lone trailing byte is never parsed as a message.
        while (byteReader.o() > 1) {
            int i = 0;
            // The type, and the size in the next loop, are sums of bytes in which 255 means "add
            // and continue". For example, 255 then 10 gives 265. Running out of data sets the
            // value to -1.
            while (true) {
                if (byteReader.o() == 0) {
                    i = -1;
                    break;
                }
                int w = byteReader.w();
                i += w;
                if (w != 255) {
                    break;
                }
            }
            int i2 = 0;
            while (true) {
                if (byteReader.o() == 0) {
                    i2 = -1;
                    break;
                }
                int w2 = byteReader.w();
                i2 += w2;
                if (w2 != 255) {
                    break;
                }
            }
            int i3 = byteReader.b + i2;
            // A truncated or oversized payload is logged, and the reader jumps to byteReader.c,
            // which ends the outer loop.
            if (i2 == -1 || i2 > byteReader.o()) {
                Wo.f(STRINGS[93], STRINGS[94]);
                i3 = byteReader.c;
            } else if (i == 4 && i2 >= 8) {
                int w3 = byteReader.w();
                int A = byteReader.A();
                int i4 = A == 49 ? byteReader.r() : 0;
                int w4 = byteReader.w();
                if (A == 47) {
                    byteReader.k(1);
                }
                boolean z = w3 == 181 && (A == 49 || A == 47) && w4 == 3;
                if (A == 49) {
                    z &= i4 == 1195456820;
                }
                if (z) {
                    E(j, byteReader, seiTrackArr);
                }
            }
            // Jumps to the end of the payload whatever E consumed, so each message starts at its
            // own size boundary.
            byteReader.j(i3);
        }
    }

    /**
     * Does nothing when eventType is null. The time stamp is elapsedRealtime, a clock that counts
     * up since boot and is not affected by changes to the wall clock.
     */
    public static void x(V7 eventRecorder, T7 eventType, String... strArr) {
        if (eventType != null) {
            eventRecorder.c(eventType, SystemClock.elapsedRealtime(), strArr);
        }
    }

    public static void y(LazyValue lazyValue, String str) {
        Aw.s2(lazyValue, new K_2(str, 1, 0), qe.f);
    }

    /**
     * Checks y8.a.l() on every call, so the flag can switch debug logging on or off at runtime.
     */
    public static void z(String str) {
        if (((Boolean) y8.a.l()).booleanValue()) {
            AdLog.debug(str);
        }
    }

    // Runs o() and reports any unexpected failure as a NullPointerException caused by it.
    public void n(TaskRequest request) {
        // A null request fails here with STRINGS[95] before o runs.
        Tracing.checkNotNull(request, STRINGS[95]);
        try {
            o(request);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Every other throwable is first passed to throwIfFatal. It is then wrapped in a
            // NullPointerException with STRINGS[96] as the message and the throwable as the cause,
            // so callers see one exception type.
            com.bumptech.glide.d_2.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException(STRINGS[96]);
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    /**
     * The work that n runs. Implementations may throw, and n turns failures into
     * NullPointerException.
     */
    public abstract void o(TaskRequest request);

    public abstract void v(int i, byte[] bArr, int i2);

    static {
        // Each slot of the 97-slot table is filled from the entry at the same index through
        // StringDecoder.decode. Every assignment writes a different slot, so their order has no
        // effect.
        String[] strArr = {"ScKit-ba3e8b5cd78f7610604f1094f21b092fb8e9461b2cf89bfc3fd6fa72371f6e5f", "ScKit-e77adb9e477efdff2d3d3379cf4c005824212f2856e8799dd17ef00e03eb2058", "ScKit-4a7faa8f52971f2e2398e676eab2f51b", "ScKit-ba1ba8b2ca32950de2a42cddcf4f28d8", "ScKit-e50009ec5cc94b09a77a4cfe8a313304", "ScKit-59c247a7a006326f633755fa596b8aec", "ScKit-b23a58cfd2b1de51ea24716bb6085840", "ScKit-3f9c5ce0d18fc01f90a9340ec4fb33b4ec739b0024bb7d0b4eda4c2120e8a7a47cf41b734b71cc317c3a369c286f74df", "ScKit-57b766c62810f62a8d146ee4296ecc48a0e6845adbaafed40d1cf027f2bd2355", "ScKit-3f9c5ce0d18fc01f90a9340ec4fb33b422c5dfeddc6604421fc6ecb3702cc2c8", "ScKit-972791a434ce12ac9acaf52df2a3e190", "ScKit-1125c1e4983aed137627eaff4c56ee43c5e7bb03a841c02d96d917318d74116791b95e7e83bb17230800e72ecab5b3db", "ScKit-8414d8dbaf694113de03fa337bc1dd90d471a47ee1fcac145a8eccea12b5f043", "ScKit-0579f28f54cc1434905488a37b806c907cf41b734b71cc317c3a369c286f74df", "ScKit-db48a418d9910176ae67f92728ad9747c9ea3738dfc2885c18b5c19887cdf881", "ScKit-a0f39300a37c742578e4dea23b40bb69719dad78e3aed8cd44c0367367ce4b86", "ScKit-7a3133737ca9e430c19a882002034625f8972d9cf869f737f6ce6507d1c54892", "ScKit-15064eb56d1727921d914c61747338cb108da3543c0f6ed142c0826834fc821d", "ScKit-4f115a99ee4fea45c7a317d6abe8e3c4", "ScKit-a86ce2c08f42393909ec9a7521bf4d2a", "ScKit-549985fcbebc6dcf5345a8db3a0d76fb", "ScKit-73e53ced86f0cfb7a251c0e37d5a0773914f045dbb407fc54d12f47d64844cff63acca53fd693cdba217c610c3651bb94b355edd0df50f6b8a7c089517d167f7", "ScKit-73e53ced86f0cfb7a251c0e37d5a0773914f045dbb407fc54d12f47d64844cff33d0aacd11960bf68170b82399516eeb5801a9e7af72035994b86898ea72433d4b11277d632fe4149acacc8089984aecb6e8192fdb2c956bf65bff122a546c9819eb122a923049c1b281fe2214f247266d12ff77e9af812acf939f7e668d2c8ed8c86bc11e07e1c9261c73155f455956f63be86803106d42a49cdb1bb76ac45b572771b4ad37f6d390a8d3afbc8c48cf", "ScKit-217f1642eed84f853e95f254b9511336f7102580b55b5c1ae7374c1ad0b25399", "ScKit-7944f8adc1650a57fb08612c29659c98cdd0aff9733acd675f65bd633ec64549c03c088db8d092de675df96cb47e7e34", "ScKit-9f1f48bc2d2a0cc83a80d22bd8786543b8f33a0855694e554746405556e21886", "ScKit-a834ec2e93cdb9e5774548e42b59227b95c5261df029751c6d13bace3079c404", "ScKit-349f3178e55efec7e99117ea90fae642aeaa763be560f42465334831418b7d759eff3f6196d26618083ec57dca0b55a6", "ScKit-71cb571ec50b182a4fef53363c48570c331f2eb5d7b4d199cfc344f49c0288b87277e4cb13c05715d49c28eae8579f90422cb0f39e8704c88466790c756d0b79", "ScKit-b557e7970bd29039162cc36f90a2424f6ed23d2d1ff219d266f987f15dafa446", "ScKit-25a976fa3a4483c85a50e4f8a5c3e66b2c77c8ebff8ab6e717e5128fb0d234c8", "ScKit-4e712de09fcc36c2556b40d885a67086eccb92429cf06619ebc8b957a06e5a9045bb7bb59e544f83c8632c5f17f269be", "ScKit-2ca1ad2b481b7bbd965bc125189589a95edfa2b9671e4bcd3840ee6ce5c76ae0e9a44b8858b123ec12c93df5fe293687", "ScKit-2ca1ad2b481b7bbd965bc125189589a9ff40db427b3f30c5a3106347c6e9e4a22a487e6ff45ba70882f112419b8bbe85", "ScKit-07ac103ff12714cf344c8efeb7b73bd1", "ScKit-84d97dda0814b77493d98d0e2b055ec7", "ScKit-e74adaea72e3f81848fb7fefd7a7ad367cf41b734b71cc317c3a369c286f74df", "ScKit-6a4dd6904f4352a2338f46bf849eb737133244bcf8a9dae3cc0dd5e14880198c", "ScKit-d5966cae0fd67ca728974c467ab864a4fc96d782256986a064b06236e128e646", "ScKit-251f41dda4001e9cb92e4496ef2e2a0b9f72f92776c4f13980eb8730fa437802", "ScKit-b5f198e2f083d29590d07f7ed93a865f497bd5e359af647c3131153d297f3c99", "ScKit-944d8ee8a178a44ce1a2ccf33c40e9c0f15482e6d725ed2b1e78c90b40b7ac92", "ScKit-69d1b020ebdaf713fb2d2dedbab62359024a89c1ae74e0569b4ffb730d732a35", "ScKit-e4cc74fa767a5770ae5ca40518f61f592c2bdc4fc1b7badc546cdab9ddba321a", "ScKit-4d642472d0431b66bb7454d3e3a603a25671ba29a8dd7ea4573248ccd53fc634", "ScKit-5bc38e2ab5a7e81e6a17670d95692c35cf52920f5b190417d7e909f7f8ebc1c6", "ScKit-fad3d30fddd55bf018fb7743fc7e7a39", "ScKit-efbb64d69ef938b0e5c8cda8f47e97ce", "ScKit-800e7f8f4874ce705847f7e6c9be21ac77064ed7d84cf9a1067b3bfe3c3654ae", "ScKit-67a84affc8dbdf8c73fdca1bba795ade", "ScKit-e8c305984160d03519568026a9a148b74c192ff80a5a87a008b0fffd9f337a42", "ScKit-3a83845cd5f3c8fa576c8c963170e50e", "ScKit-20d408a661f2d5392ed27eb8f2daefab", "ScKit-c6363c101e56a371c78c3564eb187472", "ScKit-df704e163a88fb3b9c96cf96cad2e916", "ScKit-6b728b6c780b487b1cc246abe8633783", "ScKit-0994ad23866f1394f46cc5841e7855ce4af6afc70ddca76afc1200bd7e3ceb17", "ScKit-bab5afaaee2e2d6320a645cdd52e4d18cef7c957fd101ab55a0879564ca32031", "ScKit-ae355ad49f823abab0d80379f95ce986e546fa1170128ee6920c51c005c324d3ceaf0eb5302070604700b4fffbb86000", "ScKit-ad8802a6531c1981c3f029f25b8547f34af6afc70ddca76afc1200bd7e3ceb17", "ScKit-18f9f0518a878b8e3d637e0b15012d7b37740395b3ad34237a5715188ededade", "ScKit-76d5288ec4991eddc545cf1973b4271e366a1f179972392f03f82d0a404649d1", "ScKit-fa25b46c1b8843d3cdf080cae50f1f711ec68dda00577e0d9a7b46640bec9d06", "ScKit-7c67f414da202ccb9460450ee3b54e9c6365865ba8a1c8dc0047cb6a15887cd7", "ScKit-659c27effda2cf91fb26a415220a322eb6d315da21f659091464fd940f906476", "ScKit-e9a44b8858b123ec12c93df5fe293687", "ScKit-2fb9376fe76a62899ef7afafd14e85c48738e6b3f457daf75bc65e4a53f7213b", "ScKit-54289868169e37eca0c9748eb42c131b7cf41b734b71cc317c3a369c286f74df", "ScKit-23fb7b69cedcefd9384ace5fbeff6325fce4c444cbde3f57b5b65c4a05b7baf9925cc124fcb05da4c655b023e60e2da6", "ScKit-9d6f7e946e8de6299b243f415402119a", "ScKit-787e054d8ded2a529e2344c8456c1c643a19488325472abced83357cfc13f710", "ScKit-0671c31c34329a21c775c741c64de5aee0a073e58b8215bd448b75ee8c06b3e1", "ScKit-0671c31c34329a21c775c741c64de5aeba67837d408f857cd170473f31739304a1ea785d6e07e7366c7d21c12de2d722", "ScKit-f3c9848b14d0b4ca0af524e972ece0a5c0467b5eda7e57ca4debc220054b0a537cf41b734b71cc317c3a369c286f74df", "ScKit-b1bd8f525cfbc54d4c0f5ec14522b52a7cf41b734b71cc317c3a369c286f74df", "ScKit-aefbfd1966d414c4f6586714a886c6ee", "ScKit-ecc81a533746ffa79ea97d3fa48c8055596e232e4d932eb65c1de847be910a16", "ScKit-266dafc949584848f48cf21e79687bc9", "ScKit-bc9a287df1ed82249d22f7d7c68941c8", "ScKit-f6289de49cc47bee600332b451a7f493", "ScKit-f6b8c315cca5bff992e25db160e0e553", "ScKit-1504d8d0e81262742bd25a4db856a017", "ScKit-87eab6eef3ae6436bb92f76b09753bc107ec8d385c69445b5890edf79a2854dd", "ScKit-4c9ae2a1414711322cb98b8dcc9353fa", "ScKit-6d9cd899d06b6eab407e8545a51e80de7cf41b734b71cc317c3a369c286f74df", "ScKit-f65745c1404ede4c647845b6a6e5fa617cf41b734b71cc317c3a369c286f74df", "ScKit-e47e002aacf12281ace39cfdc088de47dcc9292ee2cd406d993243fe6f013210", "ScKit-fd5bd8215d44699954d7f2847e4d268d", "ScKit-6fc32011842b16afc00de794546762ee", "ScKit-b5f88139d1756ed521d4b0de134b9346", "ScKit-aa63a9bfed87ac776654b6f259764d91", "ScKit-1d8af8887b006d7059077b2f2e420088", "ScKit-219567cf9452831ab1d6024a345582d0058fa6caa46a5f246ff4653f61724386", "ScKit-fbe4d2e0debe5ab7d496540160c4bbeb", "ScKit-02bacf19a7a6e9b290f976dcb126332316640fa0b9fb07645ff74db6bc38dc136700a3fa7398e29fdf9116711bb8354b", "ScKit-872556096900ce08aca276a313d87e117cf41b734b71cc317c3a369c286f74df", "ScKit-dbd13c1500eb089b75d9d70dabb739c433f89f9d1bb00a37db414b6e8d6758be"};
        String[] strArr2 = new String[97];
        strArr2[64] = StringDecoder.decode(strArr[64]);
        strArr2[56] = StringDecoder.decode(strArr[56]);
        strArr2[45] = StringDecoder.decode(strArr[45]);
        strArr2[23] = StringDecoder.decode(strArr[23]);
        strArr2[51] = StringDecoder.decode(strArr[51]);
        strArr2[24] = StringDecoder.decode(strArr[24]);
        strArr2[47] = StringDecoder.decode(strArr[47]);
        strArr2[5] = StringDecoder.decode(strArr[5]);
        strArr2[90] = StringDecoder.decode(strArr[90]);
        strArr2[84] = StringDecoder.decode(strArr[84]);
        strArr2[71] = StringDecoder.decode(strArr[71]);
        strArr2[94] = StringDecoder.decode(strArr[94]);
        strArr2[76] = StringDecoder.decode(strArr[76]);
        strArr2[10] = StringDecoder.decode(strArr[10]);
        strArr2[15] = StringDecoder.decode(strArr[15]);
        strArr2[69] = StringDecoder.decode(strArr[69]);
        strArr2[70] = StringDecoder.decode(strArr[70]);
        strArr2[6] = StringDecoder.decode(strArr[6]);
        strArr2[32] = StringDecoder.decode(strArr[32]);
        strArr2[19] = StringDecoder.decode(strArr[19]);
        strArr2[48] = StringDecoder.decode(strArr[48]);
        strArr2[81] = StringDecoder.decode(strArr[81]);
        strArr2[18] = StringDecoder.decode(strArr[18]);
        strArr2[11] = StringDecoder.decode(strArr[11]);
        strArr2[49] = StringDecoder.decode(strArr[49]);
        strArr2[0] = StringDecoder.decode(strArr[0]);
        strArr2[38] = StringDecoder.decode(strArr[38]);
        strArr2[1] = StringDecoder.decode(strArr[1]);
        strArr2[55] = StringDecoder.decode(strArr[55]);
        strArr2[26] = StringDecoder.decode(strArr[26]);
        strArr2[93] = StringDecoder.decode(strArr[93]);
        strArr2[8] = StringDecoder.decode(strArr[8]);
        strArr2[46] = StringDecoder.decode(strArr[46]);
        strArr2[88] = StringDecoder.decode(strArr[88]);
        strArr2[67] = StringDecoder.decode(strArr[67]);
        strArr2[2] = StringDecoder.decode(strArr[2]);
        strArr2[42] = StringDecoder.decode(strArr[42]);
        strArr2[63] = StringDecoder.decode(strArr[63]);
        strArr2[44] = StringDecoder.decode(strArr[44]);
        strArr2[85] = StringDecoder.decode(strArr[85]);
        strArr2[39] = StringDecoder.decode(strArr[39]);
        strArr2[68] = StringDecoder.decode(strArr[68]);
        strArr2[20] = StringDecoder.decode(strArr[20]);
        strArr2[79] = StringDecoder.decode(strArr[79]);
        strArr2[65] = StringDecoder.decode(strArr[65]);
        strArr2[77] = StringDecoder.decode(strArr[77]);
        strArr2[89] = StringDecoder.decode(strArr[89]);
        strArr2[50] = StringDecoder.decode(strArr[50]);
        strArr2[73] = StringDecoder.decode(strArr[73]);
        strArr2[3] = StringDecoder.decode(strArr[3]);
        strArr2[75] = StringDecoder.decode(strArr[75]);
        strArr2[29] = StringDecoder.decode(strArr[29]);
        strArr2[37] = StringDecoder.decode(strArr[37]);
        strArr2[82] = StringDecoder.decode(strArr[82]);
        strArr2[52] = StringDecoder.decode(strArr[52]);
        strArr2[12] = StringDecoder.decode(strArr[12]);
        strArr2[91] = StringDecoder.decode(strArr[91]);
        strArr2[61] = StringDecoder.decode(strArr[61]);
        strArr2[25] = StringDecoder.decode(strArr[25]);
        strArr2[53] = StringDecoder.decode(strArr[53]);
        strArr2[31] = StringDecoder.decode(strArr[31]);
        strArr2[14] = StringDecoder.decode(strArr[14]);
        strArr2[86] = StringDecoder.decode(strArr[86]);
        strArr2[17] = StringDecoder.decode(strArr[17]);
        strArr2[62] = StringDecoder.decode(strArr[62]);
        strArr2[92] = StringDecoder.decode(strArr[92]);
        strArr2[13] = StringDecoder.decode(strArr[13]);
        strArr2[74] = StringDecoder.decode(strArr[74]);
        strArr2[95] = StringDecoder.decode(strArr[95]);
        strArr2[66] = StringDecoder.decode(strArr[66]);
        strArr2[57] = StringDecoder.decode(strArr[57]);
        strArr2[72] = StringDecoder.decode(strArr[72]);
        strArr2[35] = StringDecoder.decode(strArr[35]);
        strArr2[43] = StringDecoder.decode(strArr[43]);
        strArr2[16] = StringDecoder.decode(strArr[16]);
        strArr2[28] = StringDecoder.decode(strArr[28]);
        strArr2[59] = StringDecoder.decode(strArr[59]);
        strArr2[80] = StringDecoder.decode(strArr[80]);
        strArr2[7] = StringDecoder.decode(strArr[7]);
        strArr2[21] = StringDecoder.decode(strArr[21]);
        strArr2[96] = StringDecoder.decode(strArr[96]);
        strArr2[34] = StringDecoder.decode(strArr[34]);
        strArr2[58] = StringDecoder.decode(strArr[58]);
        strArr2[9] = StringDecoder.decode(strArr[9]);
        strArr2[78] = StringDecoder.decode(strArr[78]);
        strArr2[36] = StringDecoder.decode(strArr[36]);
        strArr2[30] = StringDecoder.decode(strArr[30]);
        strArr2[22] = StringDecoder.decode(strArr[22]);
        strArr2[40] = StringDecoder.decode(strArr[40]);
        strArr2[27] = StringDecoder.decode(strArr[27]);
        strArr2[4] = StringDecoder.decode(strArr[4]);
        strArr2[41] = StringDecoder.decode(strArr[41]);
        strArr2[54] = StringDecoder.decode(strArr[54]);
        strArr2[60] = StringDecoder.decode(strArr[60]);
        strArr2[87] = StringDecoder.decode(strArr[87]);
        strArr2[83] = StringDecoder.decode(strArr[83]);
        strArr2[33] = StringDecoder.decode(strArr[33]);
        // STRINGS is assigned only after the decoding above has finished.
        STRINGS = strArr2;
    }
}
