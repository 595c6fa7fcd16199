/*
 * Collects static helpers used across the app: null checks that trim this class's own frames from
 * the exceptions they throw, XOR and margin-stripping string helpers, coroutine start and
 * interception helpers, a blocking key-chain signing call, proxy lookup, tagged logging, and a
 * factory that builds and starts a request queue with one cache thread and four network threads.
 * Three list builders read rows from the two database helpers, filter them with stored-setting
 * checks, and turn each kept row into a HashMap keyed by table strings. Every message, key and tag
 * comes from stringTable, which the static block fills once at class load, before any member can
 * read it. The class is abstract only for decodeBuffer, which the decode method calls after
 * checking the reader's buffer.
 */
package app.util;

import strings.ServerListParams;
import strings.ServerListSource;
import strings.StringValidator;

import errors.ParseException2;

import dispatch.CoroutineElement;
import dispatch.DispatcherBase;

import handlers.ExceptionHandlerService;

import coroutinesupport.ExceptionHandlerRegistry;
import coroutinesupport.ExceptionWrapper;
import coroutinesupport.InterceptedContinuation;

import keychain.RemoteServiceBinder;
import keychain.RemoteSigningStub;

import keychainclient.ServiceConnectionListener;

import helpers.MapFactory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.security.KeyChainException;
import android.util.Log;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import de.blinkt.openvpn.core.OpenVPNService;

import appcontext.AppContextHolder;

import java.io.Closeable;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import collect.CollectionJoiner;
import collect.RangeMapper;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.CoroutineDispatchers;

import continuations.DirectContinuation;
import continuations.DispatchedContinuation;

import suspending.ContinuationImpl;
import suspending.SuspendLambda;

import functions.PairFunction;
import functions.ReceiverFunction;

import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;

import model.ContactRecord;
import model.DetailItem;

import com.bumptech.glide.d_2;

import text.StringBuilders;

import imageheader.ImageHeaderReader;
import imageheader.ImageHeaderResult;

import pipeline.ServerListBuilder;
import pipeline.ServerListPipeline;

import app.dispatch.FocusUtils;

import requestqueue.CacheDispatcher;
import requestqueue.NetworkDispatcher;
import requestqueue.RequestQueue;

import toolbox.RequestConfig;
import toolbox.ResponseDelivery;

import delivery.ResponseCache;

import obfuscation.StringDecoder;

/**
 * Subclasses supply only decodeBuffer; every other member is static and needs no instance.
 */
public abstract class AppUtils {

    // Drops every stack frame up to and including the last one that belongs to the given class.
    public static void sanitizeStackTrace(String className, RuntimeException exception) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        // Staying at -1 means no frame matched, so copyOfRange below starts at 0 and the trace is
        // kept whole.
        int lastIndex = -1;

        int index;
        // The loop does not stop at the first match; it keeps the last matching index. For classes
        // [X, A, Y, A, Z] and className A, lastIndex ends at 3 and only [Z] is kept, so Y is
        // dropped as well.
        for(index = 0; index < length; ++index) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }

        // When the very last frame matches, the start index equals length and the new trace is
        // empty rather than an error.
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    /**
     * Called only by decode, after the buffer checks and only when the reader's flag is clear; it
     * receives the reader's own buffer.
     */
    public abstract ImageHeaderResult decodeBuffer(ImageHeaderReader reader, ByteBuffer buffer);

    /**
     * Read by fixed index throughout the class, for example entry 61 as the log tag and entry 5 as
     * a null-check message, so indexes must not shift.
     */
    private static String[] stringTable;

    // Decodes the string table used by all members of this class.
    static {
        // Each entry is decoded in order, so an entry's position here is the index callers read
        // from stringTable.
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""};
        // Sized 66 to match the entry count above; indexes up to 65 are read elsewhere, so adding
        // or removing entries means changing this size and every index in use.
        String[] decoded = new String[66];
        int index = 0;
        while (index < encoded.length) {
            decoded[index] = StringDecoder.decode(encoded[index]);
            index++;
        }
        // Assigned only after the loop finishes, so no member can see a partly filled table.
        stringTable = decoded;
    }

    // Buffers carrying the Integer.MIN_VALUE flag produce no result.
    public ImageHeaderResult decode(ImageHeaderReader reader) {
        ByteBuffer buffer = reader.buffer;
        // getClass() throws NullPointerException when the reader holds no buffer, before any other
        // check runs.
        buffer.getClass();
        // The condition handed on is true only for a buffer at position zero that exposes a
        // backing array starting at offset zero.
        com.bumptech.glide.f_2.d(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        // When the flag is set, decodeBuffer is never called and the result is null.
        return reader.hasFlag(Integer.MIN_VALUE) ? null : decodeBuffer(reader, buffer);
    }

    /**
     * Signs dataToSign with the key under alias through a remote service bound just for this call,
     * blocking the calling thread until the connection hands over its binder.
     */
    public static byte[] signWithKeyChainService(OpenVPNService service, String alias, byte[] dataToSign) throws KeyChainException, InterruptedException {
        try {
            Context context = service.getApplicationContext();
            Looper looper = Looper.myLooper();
            // A thread with no looper passes; only the main looper is refused, because take()
            // below blocks and Android delivers service connection callbacks on the main thread,
            // so waiting there would never end.
            if (looper != null && looper == context.getMainLooper()) {
                throw new IllegalStateException(stringTable[0].toString());
            } else {
                // Capacity one holds the single binder expected from the connection; the listener
                // gets this queue and take() below waits on it.
                LinkedBlockingQueue keyChainResponseQueue = new LinkedBlockingQueue(1);
                ServiceConnectionListener connection = new ServiceConnectionListener(keyChainResponseQueue);
                Intent intent = new Intent(stringTable[1].toString());
                intent.setPackage((String)null);
                // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                // already running.
                boolean bindingSuccesful = context.bindService(intent, connection, 1);
                if (!bindingSuccesful) {
                    // A false result means no connection will ever arrive, so failing here keeps
                    // take() from waiting forever.
                    throw new KeyChainException(stringTable[2].toString());
                } else {
                    // Blocks until the listener offers the binder; an interrupt while waiting
                    // surfaces as the declared InterruptedException.
                    RemoteServiceBinder _service = (RemoteServiceBinder)keyChainResponseQueue.take();
                    byte[] signature;
                    try {
                        // The cast and the remote call sit inside the same try, so a
                        // ClassCastException is handled like a signing failure.
                        signature = ((RemoteSigningStub)_service).sign(dataToSign, alias);
                    } catch (Throwable error) {
                        // The service is unbound on failure too; an unbind error is attached as
                        // suppressed so the signing error remains the one thrown.
                        try {
                            context.unbindService(connection);
                        } catch (Throwable unbindError) {
                            error.addSuppressed(unbindError);
                        }
                        throw error;
                    }
                    // Unbinding on the success path happens only after the signature is in hand.
                    context.unbindService(connection);

                    return signature;
                }
            }
        } catch (RemoteException e) {
            // RemoteException from the remote call is rewrapped to fit the declared
            // KeyChainException.
            throw new KeyChainException(e);
        }
    }

    /**
     * Puts prefix first; Java string concatenation turns a null on either side into "null", so
     * stringPlus(null, "x") gives "xnull".
     */
    public static String stringPlus(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Always throws: the message is wrapped between table entries 3 and 4 and the exception's
     * trace is trimmed to begin past this class's last frame.
     */
    public static void throwCryptoError(String message) {
        String detailedMessage = MapFactory.concat(
                stringTable[3].toString(),
                message,
                stringTable[4].toString()
        );
        ParseException2 exception = new ParseException2(detailedMessage);
        sanitizeStackTrace(AppUtils.class.getName(), exception);
        throw exception;
    }

    // Removes the margin prefix from every line, dropping a blank first or last line.
    public static String parseServerList(String inputData) {
        // Runs before anything else, so a null input fails with a message naming the calling class
        // and method.
        checkParameterNotNull(inputData, stringTable[5].toString());
        String prefix = stringTable[6].toString();
        // A blank prefix is rejected before any line is split.
        boolean isBlankPrefix = StringValidator.isBlank(prefix);
        if (isBlankPrefix) {
            throw new IllegalArgumentException(
                    stringTable[15].toString().toString()
            );
        } else {
            String filterKey1 = stringTable[7].toString();
            String filterKey2 = stringTable[8].toString();
            String filterKey3 = stringTable[9].toString();
            // Three table strings form the split keys; entry 8 is also the separator used to
            // rejoin the lines at the end, so splitting and joining share it.
            String[] serversList = new String[]{filterKey1, filterKey2, filterKey3};
            StringValidator.checkLimit(0);
            List searchKeys = Arrays.asList(serversList);
            AppUtils.checkNotNullWithSuffix((Object)searchKeys, stringTable[10].toString());
            // The params, source, mapper and pipeline together split inputData into the lines
            // list; the splitting itself happens in those classes.
            ServerListParams serverListParams = new ServerListParams(1, searchKeys, false);
            ServerListSource source = new ServerListSource(inputData, 0, 0, serverListParams);
            RangeMapper mapper = new RangeMapper(inputData, 2);
            List lines = ServerListBuilder.toList(new ServerListPipeline(source, mapper));
            // Used only as the starting capacity of the output builder.
            int resultLength = inputData.length();
            lines.size();
            // With index 0, this marks the only two positions where a blank line is dropped.
            int lastIndex = FocusUtils.lastIndex(lines);
            Iterable iterable = (Iterable)lines;
            ArrayList trimmedLines = new ArrayList();
            int index = 0;

            for (Object element : iterable) {
                int lineIndex = index;
                ++index;
                // The counter starts at 0 and only grows, so this branch can only be reached if it
                // overflows int.
                if (lineIndex < 0) {
                    throw new ArithmeticException(stringTable[12].toString());
                }

                String line = (String)element;
                String stripped = null;
                // Inner lines and non-blank end lines are processed; a blank first or last line
                // takes the else branch and becomes null, which the add step skips. For lines ["",
                // "  pa", "b", " "] and prefix p, index 0 and 3 are dropped, "  pa" becomes "a",
                // and "b" has no prefix so it is kept whole, giving "a" and "b" joined by entry 8.
                if (lineIndex != 0 && lineIndex != lastIndex || !StringValidator.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonBlank = 0;

                    while(true) {
                        // A line made only of whitespace gets -1, skips the prefix check, and is
                        // kept unchanged when it is an inner line.
                        if (firstNonBlank >= lineLength) {
                            firstNonBlank = -1;
                            break;
                        }

                        char character = line.charAt(firstNonBlank);
                        // Both checks are needed because isWhitespace rejects non-breaking spaces,
                        // which isSpaceChar accepts.
                        if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                            break;
                        }

                        ++firstNonBlank;
                    }

                    // The prefix is looked for only at the first non-blank character, not anywhere
                    // later in the line.
                    if (firstNonBlank != -1 && StringValidator.regionMatches(line, firstNonBlank, prefix, false)) {
                        // Starting at firstNonBlank plus the prefix length removes the indentation
                        // and the prefix together, so "  pa" with prefix p leaves "a".
                        stripped = line.substring(prefix.length() + firstNonBlank);
                        AppUtils.checkNotNullWithSuffix(stripped, stringTable[11].toString());
                    }

                    // A line whose first text is not the prefix keeps its indentation and content.
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = stripped;
                }

                if (line != null) {
                    trimmedLines.add(line);
                }
            }

            StringBuilder parsedResult = new StringBuilder(resultLength);
            String truncatedMarker = stringTable[13].toString();
            // Joins with table entry 8, empty prefix and postfix strings, and the marker from
            // entry 13 as the last string argument.
            CollectionJoiner.joinTo(trimmedLines, parsedResult, stringTable[8].toString(), "", "", -1, truncatedMarker, null);
            String result = parsedResult.toString();
            checkNotNullWithSuffix(result, stringTable[14].toString());
            return result;
        }
    }

    /**
     * Encodes both strings with the platform default charset, XORs each input byte with the key
     * byte at the same position modulo the key length, and widens each result to a char. For input
     * "AB" and key "k", 0x41^0x6B is 0x2A and 0x42^0x6B is 0x29, giving "*)". Bytes are signed, so
     * an input byte of 0x80 with key byte 0x01 gives -127, which the char cast turns into 0xFF81.
     */
    public static String xorBytes(String input, String key) {
        byte[] inputBytes = input.getBytes();
        byte[] keyBytes = key.getBytes();
        int keyByteLen = keyBytes.length;
        int resultByteLen = inputBytes.length;
        char[] tempCharArray = new char[resultByteLen];
        int tempCharArrayIndex = 0;
        int tempKeyByteIndex = 0;
        byte[] source = inputBytes;
        int sourceLength = inputBytes.length;

        for(int position = 0; position < sourceLength; ++position) {
            byte inputByte = source[position];
            // The wrap check runs before the read, so an empty key with non-empty input reads
            // keyBytes[0] and throws ArrayIndexOutOfBoundsException.
            if (tempKeyByteIndex == keyByteLen) {
                tempKeyByteIndex = 0;
            }

            int xorResult = inputByte ^ keyBytes[tempKeyByteIndex];
            tempCharArray[tempCharArrayIndex++] = (char)xorResult;
            ++tempKeyByteIndex;
        }

        return new String(tempCharArray);
    }

    /**
     * A given transform decides the text for every value, null included; without one, CharSequence
     * and null values are appended as they are, a Character as one char, and anything else through
     * String.valueOf.
     */
    public static void appendTo(StringBuilder builder, Object value, ReceiverFunction transform) throws IOException {
        if (transform != null) {
            Appendable appendable = (Appendable)builder;
            // The transform's result is cast, so it must be a CharSequence or null, or a
            // ClassCastException is thrown.
            appendable.append((CharSequence)transform.invoke(value));
        } else {
            if (value != null) {
                boolean isCharSequence = value instanceof CharSequence;
                if (!isCharSequence) {
                    if (value instanceof Character) {
                        Appendable charAppendable = (Appendable)builder;
                        charAppendable.append(((Character)value).charValue());
                        return;
                    }

                    Appendable textAppendable = (Appendable)builder;
                    textAppendable.append((CharSequence)String.valueOf(value));
                    return;
                }
            }

            // Reached for null as well as CharSequence values; StringBuilder appends "null" for a
            // null sequence.
            Appendable sequenceAppendable = (Appendable)builder;
            sequenceAppendable.append((CharSequence)value);
        }
    }

    /**
     * Null equals only null; otherwise obj1's equals decides, so an asymmetric equals can give
     * different results when the arguments are swapped.
     */
    public static boolean areEqual(Object obj1, Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    /**
     * Trimming makes the trace begin past this helper's frames rather than inside it.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            sanitizeStackTrace(AppUtils.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Same as checkNotNull but carries the given message unchanged.
     */
    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(message);
            sanitizeStackTrace(AppUtils.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * The message has table entry 16 appended before the exception is built.
     */
    public static void checkNotNullWithSuffix(Object obj, String message) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(message.concat(stringTable[16].toString()));
            sanitizeStackTrace(AppUtils.class.getName(), exception);
            throw exception;
        }
    }

    public static void checkParameterNotNull(Object param, String message) {
        if (param == null) {
            // The live thread trace starts with frames from the getStackTrace call itself, so the
            // first loop skips up to this class and the second skips past all of its frames; the
            // frame after that is the caller named in the message.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = AppUtils.class.getName();
            StackTraceElement[] stackTraceElements = stackTrace;
            int index;

            for (index = 0; !stackTraceElements[index].getClassName().equals(className); index++) {}

            for (; stackTraceElements[index].getClassName().equals(className); index++) {}

            StackTraceElement caller = stackTraceElements[index];
            String callerClassName = caller.getClassName();
            String callerMethodName = caller.getMethodName();
            // The message reads entry 17, caller class, entry 18, caller method, entry 19, then
            // the given message.
            StringBuilder detailedMessage = StringBuilders.of(stringTable[17].toString(), callerClassName, stringTable[18].toString(), callerMethodName, stringTable[19].toString());
            detailedMessage.append(message);
            String result = detailedMessage.toString();
            NullPointerException exception = new NullPointerException(result);
            sanitizeStackTrace(AppUtils.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * With no cause, a failing close propagates; with a cause, a close failure goes to c_2.a
     * together with the cause instead of being thrown.
     */
    public static final void closeWithSuppressed(Closeable stream, Throwable cause) {
        try {
            if (stream != null) {
                if (cause == null) {
                    stream.close();
                } else {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        com.bumptech.glide.c_2.a(cause, closeError);
                    }
                }
            }
        } catch (Throwable error) {
            // Any throwable, a checked IOException included, leaves unchanged through sneakyThrow
            // despite the method having no throws clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * Compares without subtraction, so extremes cannot overflow: compareInts(Integer.MIN_VALUE, 1)
     * is -1, whereas MIN_VALUE minus 1 would wrap to a positive number.
     */
    public static int compareInts(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Returns a continuation for block bound to receiver and completion; which kind depends on the
     * block type and on the completion's context.
     */
    public static Continuation startCoroutine(Object receiver, Continuation completion, PairFunction block) {
        // block is checked before completion, so when both are null the message is the one for the
        // block.
        checkParameterNotNull(block, stringTable[5].toString());
        checkParameterNotNull(completion, stringTable[20].toString());
        Continuation result;
        if (block instanceof SuspendLambda) {
            SuspendLambda lambda = (SuspendLambda)block;
            // SuspendLambda blocks receive receiver and completion directly; every other block is
            // wrapped in one of the two classes below.
            result = lambda.d(receiver, completion);
        } else {
            CoroutineContext _context = completion.getContext();
            // An EMPTY context picks DirectContinuation; any other context goes into
            // DispatchedContinuation, which takes completion first and receiver last, unlike
            // DirectContinuation.
            result = _context == CoroutineDispatchers.EMPTY
                    ? new DirectContinuation(receiver, completion, block)
                    : new DispatchedContinuation(completion, _context, block, receiver);
        }

        return result;
    }

    /**
     * Works on UTF-16 chars rather than bytes, so the result always has str's length and
     * xorString(xorString(s, k), k) gives back s. "AB" with key "k" gives "*)".
     */
    public static String xorString(String str, String key) {
        StringBuilder decrypted = new StringBuilder();
        int i = 0;

        for(int length = str.length(); i < length; ++i) {
            char inputChar = str.charAt(i);
            // An empty key makes the modulo divide by zero and throws ArithmeticException for any
            // non-empty str.
            char keyChar = key.charAt(i % key.length());
            int xorResult = inputChar ^ keyChar;
            char resultChar = (char)xorResult;
            decrypted.append(resultChar);
        }

        return decrypted.toString();
    }

    /**
     * The same reference, both null included, is true without calling equals; a null obj1 with a
     * non-null obj2 is false.
     */
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        return obj1 == obj2 || obj1 != null && obj1.equals(obj2);
    }

    public static Proxy getProxyForUrl(URL url) throws URISyntaxException {
        // Sets a process-wide system property from entries 21 and 22 on every call, before asking
        // the default selector.
        System.setProperty(stringTable[21].toString(), stringTable[22].toString());
        // toURI throws URISyntaxException for URLs that are not valid URIs, which the method
        // passes on.
        URI uri = url.toURI();
        List<Proxy> proxies = ProxySelector.getDefault().select(uri);
        if (proxies != null) {
            Iterator<Proxy> iterator = proxies.iterator();

            while(iterator.hasNext()) {
                Proxy proxy = iterator.next();
                // A DIRECT proxy has no address, so it is skipped; a null result therefore means
                // no proxy with an address was offered.
                if (proxy.address() != null) {
                    return proxy;
                }
            }
        }

        return null;
    }

    /**
     * Returns one HashMap per kept row, keyed by table entries 33, 34 and 35, preceded by one or
     * two header maps when the row list is not empty.
     */
    public static ArrayList buildServerList(Context context) {
        ArrayList<HashMap<String,String>> finalIpsList = new ArrayList();
        ArrayList<String> freeLanguagesList = new ArrayList();
        ScKitDbHelper dbHelper = new ScKitDbHelper(context, 1);
        DatabaseHelper2 dbHelper2 = new DatabaseHelper2(context);
        ScKitDbHelper dbHelper1 = new ScKitDbHelper(context, 0);
        SharedPreferences sharedPrefs = context.getSharedPreferences(stringTable[23].toString(), Context.MODE_PRIVATE);
        String key0 = stringTable[24].toString();
        String key1 = stringTable[25].toString();
        List ipsList;
        // Stored checks pick the loader: entry 26 selects loadTypeTwo, entry 27 loadTypeOne, and
        // any other stored value loadTypeThree.
        if (L0_2.storedEquals(key0, key1, stringTable[26].toString())) {
            ipsList = dbHelper2.loadTypeTwo();
        } else if (L0_2.storedEquals(key0, key1, stringTable[27].toString())) {
            ipsList = dbHelper2.loadTypeOne();
        } else {
            ipsList = dbHelper2.loadTypeThree();
        }

        boolean hasRestriction = Config.appType.equals(stringTable[28].toString());

        String status = stringTable[29].toString();
        String value = stringTable[30].toString();


        // Only for the app type in entry 28: value becomes status when the stored preference is
        // set, differs from value and differs from entry 32; otherwise value keeps entry 30.
        if (hasRestriction) {

            String prefKey = stringTable[31].toString();
            if (!sharedPrefs.getString(prefKey, "").equals(value) && !sharedPrefs.getString(prefKey, "").equals("")
                    && !sharedPrefs.getString(prefKey, "").equals(stringTable[32].toString())) {
                value = status;
            }
        }

        // When value equals status, every row must also pass the hasRecord check below before it
        // is added.
        for (int index = 0; index < ipsList.size(); ++index) {
            String keyCategory = stringTable[33].toString();
            String keyName = stringTable[34].toString();
            String keyCode = stringTable[35].toString();
            // Headers are added inside the loop at index 0, so an empty row list gives an empty
            // result with no header.
            if (index == 0) {
                HashMap header = new HashMap();
                header.put(keyCode, stringTable[36].toString());
                header.put(keyName, context.getString(2132018092));
                String defaultCategory = stringTable[37].toString();
                header.put(keyCategory, defaultCategory);
                finalIpsList.add(header);
                // The second header is added only when Methods.isFeatureEnabled is false.
                if (!Methods.isFeatureEnabled(context)) {
                    HashMap extraHeader = MapFactory.mapOf(keyCode, stringTable[38].toString(), keyName, stringTable[39].toString());
                    extraHeader.put(keyCategory, defaultCategory);
                    finalIpsList.add(extraHeader);
                }
            }

            String udpKey = stringTable[40].toString();
            String udpValue = stringTable[41].toString();
            // Re-read for every row; when it holds, rows whose lookupState equals excludedState
            // are skipped before the status rule applies.
            boolean isUdpEnabled = L0_2.storedEquals(udpKey, udpValue, udpValue);
            String categoryId = stringTable[42].toString();
            String excludedState = stringTable[43].toString();
            if (isUdpEnabled) {
                if (!dbHelper.lookupState(((ContactRecord)ipsList.get(index)).code, key1,
                        com.bumptech.glide.d_2.getInstance().getString(stringTable[44].toString(), "")).equals(excludedState)) {
                    if (value.equals(status)) {
                        // Under the status rule, only rows whose hasRecord result equals
                        // excludedState are kept.
                        if (dbHelper1.hasRecord(((ContactRecord)ipsList.get(index)).name, categoryId).equals(excludedState)) {
                            HashMap entry = new HashMap();
                            entry.put(keyCode, ((ContactRecord)ipsList.get(index)).code);
                            entry.put(keyName, ((ContactRecord)ipsList.get(index)).name);
                            entry.put(keyCategory, ((ContactRecord)ipsList.get(index)).category);
                            finalIpsList.add(entry);
                        }
                    } else {
                        HashMap entry = new HashMap();
                        entry.put(keyCode, ((ContactRecord)ipsList.get(index)).code);
                        entry.put(keyName, ((ContactRecord)ipsList.get(index)).name);
                        entry.put(keyCategory, ((ContactRecord)ipsList.get(index)).category);
                        finalIpsList.add(entry);
                    }
                }
            } else if (value.equals(status)) {
                if (dbHelper1.hasRecord(((ContactRecord)ipsList.get(index)).name, categoryId).equals(excludedState)) {
                    HashMap entry = new HashMap();
                    entry.put(keyCode, ((ContactRecord)ipsList.get(index)).code);
                    entry.put(keyName, ((ContactRecord)ipsList.get(index)).name);
                    entry.put(keyCategory, ((ContactRecord)ipsList.get(index)).category);
                    finalIpsList.add(entry);
                }
            } else {
                HashMap entry = new HashMap();
                entry.put(keyCode, ((ContactRecord)ipsList.get(index)).code);
                entry.put(keyName, ((ContactRecord)ipsList.get(index)).name);
                entry.put(keyCategory, ((ContactRecord)ipsList.get(index)).category);
                finalIpsList.add(entry);
            }
        }

        return finalIpsList;
    }

    /**
     * pg picks the query: true passes status, entry 37 and country; false passes entry 45, value
     * and country. Each kept row becomes a twelve-key map.
     */
    public static ArrayList filterServersByFlag(Context context, boolean pg, String status, String country, String value) {
        DatabaseHelper2 dbHelper = new DatabaseHelper2(context);
        ScKitDbHelper dbHelper1 = new ScKitDbHelper(context, 1);
        ArrayList finalIpsList = new ArrayList();
        new ArrayList().clear();
        ArrayList itemList;
        if (pg) {
            String categoryId0 = stringTable[37].toString();
            itemList = dbHelper.queryItemsD(status, categoryId0, country);
        } else {
            String searchQuery = stringTable[45].toString();
            itemList = dbHelper.queryItemsD(searchQuery, value, country);
        }

        // Branches are tried in order entry 26, entry 27, then key1; the first stored check that
        // holds decides the row, and a row matching none is dropped.
        for(int index = 0; index < itemList.size(); ++index) {
            String key0 = stringTable[24].toString();
            String key1 = stringTable[25].toString();
            boolean matchesFilterOne = L0_2.storedEquals(key0, key1, stringTable[26].toString());
            String excludedState = stringTable[43].toString();
            String stateKey = stringTable[44].toString();
            String udpKey = stringTable[40].toString();
            String udpValue = stringTable[41].toString();
            String keyInfo = stringTable[46].toString();
            String keyTag = stringTable[47].toString();
            String keyStatus = stringTable[48].toString();
            String keyNote = stringTable[49].toString();
            String keyCode = stringTable[35].toString();
            String keyDetail = stringTable[50].toString();
            String keyExtra = stringTable[51].toString();
            String keyLabel = stringTable[52].toString();
            String keyValue = stringTable[53].toString();
            String keyType = stringTable[54].toString();
            String keyName = stringTable[55].toString();
            String keyId = stringTable[56].toString();
            // Under entry 26, rows need status equal to entry 57, plus a lookupState result other
            // than entry 43 when the second stored check holds.
            if (matchesFilterOne) {
                boolean isUdpEnabled = L0_2.storedEquals(udpKey, udpValue, udpValue);
                String requiredStatus = stringTable[57].toString();
                if (isUdpEnabled) {
                    if (!dbHelper1.lookupState(((DetailItem)itemList.get(index)).code, key1, com.bumptech.glide.d_2.getInstance().getString(stateKey, "")).equals(excludedState)
                            && ((DetailItem)itemList.get(index)).status.equals(requiredStatus)) {
                        HashMap entry = new HashMap();
                        entry.put(keyId, ((DetailItem)itemList.get(index)).id);
                        entry.put(keyName, ((DetailItem)itemList.get(index)).name);
                        entry.put(keyType, ((DetailItem)itemList.get(index)).type);
                        entry.put(keyValue, ((DetailItem)itemList.get(index)).value);
                        entry.put(keyLabel, ((DetailItem)itemList.get(index)).label);
                        entry.put(keyExtra, ((DetailItem)itemList.get(index)).extra);
                        entry.put(keyDetail, ((DetailItem)itemList.get(index)).detail);
                        entry.put(keyCode, ((DetailItem)itemList.get(index)).code);
                        entry.put(keyNote, ((DetailItem)itemList.get(index)).note);
                        entry.put(keyStatus, ((DetailItem)itemList.get(index)).status);
                        entry.put(keyTag, ((DetailItem)itemList.get(index)).tag);
                        entry.put(keyInfo, ((DetailItem)itemList.get(index)).info);
                        finalIpsList.add(entry);
                    }
                } else if (((DetailItem)itemList.get(index)).status.equals(requiredStatus)) {
                    HashMap entry = new HashMap();
                    entry.put(keyId, ((DetailItem)itemList.get(index)).id);
                    entry.put(keyName, ((DetailItem)itemList.get(index)).name);
                    entry.put(keyType, ((DetailItem)itemList.get(index)).type);
                    entry.put(keyValue, ((DetailItem)itemList.get(index)).value);
                    entry.put(keyLabel, ((DetailItem)itemList.get(index)).label);
                    entry.put(keyExtra, ((DetailItem)itemList.get(index)).extra);
                    entry.put(keyDetail, ((DetailItem)itemList.get(index)).detail);
                    entry.put(keyCode, ((DetailItem)itemList.get(index)).code);
                    entry.put(keyNote, ((DetailItem)itemList.get(index)).note);
                    entry.put(keyStatus, ((DetailItem)itemList.get(index)).status);
                    entry.put(keyTag, ((DetailItem)itemList.get(index)).tag);
                    entry.put(keyInfo, ((DetailItem)itemList.get(index)).info);
                    finalIpsList.add(entry);
                }
            } else if (L0_2.storedEquals(key0, key1, stringTable[27].toString())) {
                if (((DetailItem)itemList.get(index)).type.equals(stringTable[58].toString())) {
                    HashMap entry = new HashMap();
                    entry.put(keyId, ((DetailItem)itemList.get(index)).id);
                    entry.put(keyName, ((DetailItem)itemList.get(index)).name);
                    entry.put(keyType, ((DetailItem)itemList.get(index)).type);
                    entry.put(keyValue, ((DetailItem)itemList.get(index)).value);
                    entry.put(keyLabel, ((DetailItem)itemList.get(index)).label);
                    entry.put(keyExtra, ((DetailItem)itemList.get(index)).extra);
                    entry.put(keyDetail, ((DetailItem)itemList.get(index)).detail);
                    entry.put(keyCode, ((DetailItem)itemList.get(index)).code);
                    entry.put(keyNote, ((DetailItem)itemList.get(index)).note);
                    entry.put(keyStatus, ((DetailItem)itemList.get(index)).status);
                    entry.put(keyTag, ((DetailItem)itemList.get(index)).tag);
                    entry.put(keyInfo, ((DetailItem)itemList.get(index)).info);
                    finalIpsList.add(entry);
                }
            } else if (L0_2.storedEquals(key0, key1, key1)) {
                boolean isUdpEnabled = L0_2.storedEquals(udpKey, udpValue, udpValue);
                String typeFilter = stringTable[59].toString();
                if (isUdpEnabled) {
                    if (!dbHelper1.lookupState(((DetailItem)itemList.get(index)).code, key1, com.bumptech.glide.d_2.getInstance().getString(stateKey, "")).equals(excludedState)
                            && ((DetailItem)itemList.get(index)).type.toLowerCase().contains(typeFilter)) {
                        HashMap entry = new HashMap();
                        entry.put(keyId, ((DetailItem)itemList.get(index)).id);
                        entry.put(keyName, ((DetailItem)itemList.get(index)).name);
                        entry.put(keyType, ((DetailItem)itemList.get(index)).type);
                        entry.put(keyValue, ((DetailItem)itemList.get(index)).value);
                        entry.put(keyLabel, ((DetailItem)itemList.get(index)).label);
                        entry.put(keyExtra, ((DetailItem)itemList.get(index)).extra);
                        entry.put(keyDetail, ((DetailItem)itemList.get(index)).detail);
                        entry.put(keyCode, ((DetailItem)itemList.get(index)).code);
                        entry.put(keyNote, ((DetailItem)itemList.get(index)).note);
                        entry.put(keyStatus, ((DetailItem)itemList.get(index)).status);
                        entry.put(keyTag, ((DetailItem)itemList.get(index)).tag);
                        entry.put(keyInfo, ((DetailItem)itemList.get(index)).info);
                        finalIpsList.add(entry);
                    }
                } else if (((DetailItem)itemList.get(index)).type.toLowerCase().contains(typeFilter)) {
                    HashMap entry = new HashMap();
                    entry.put(keyId, ((DetailItem)itemList.get(index)).id);
                    entry.put(keyName, ((DetailItem)itemList.get(index)).name);
                    entry.put(keyType, ((DetailItem)itemList.get(index)).type);
                    entry.put(keyValue, ((DetailItem)itemList.get(index)).value);
                    entry.put(keyLabel, ((DetailItem)itemList.get(index)).label);
                    entry.put(keyExtra, ((DetailItem)itemList.get(index)).extra);
                    entry.put(keyDetail, ((DetailItem)itemList.get(index)).detail);
                    entry.put(keyCode, ((DetailItem)itemList.get(index)).code);
                    entry.put(keyNote, ((DetailItem)itemList.get(index)).note);
                    entry.put(keyStatus, ((DetailItem)itemList.get(index)).status);
                    entry.put(keyTag, ((DetailItem)itemList.get(index)).tag);
                    entry.put(keyInfo, ((DetailItem)itemList.get(index)).info);
                    finalIpsList.add(entry);
                }
            }
        }

        return finalIpsList;
    }

    /**
     * Rows come from queryEntriesD with the country code and the preference stored under entry 44;
     * each kept row becomes the same twelve-key map that filterServersByFlag builds.
     */
    public static ArrayList filterServersByCountry(Context context, String countryCode) {
        DatabaseHelper2 dbHelper = new DatabaseHelper2(context);
        ScKitDbHelper dbHelper1 = new ScKitDbHelper(context, 1);
        ArrayList finalIpsList = new ArrayList();
        new ArrayList().clear();
        d_2 preferences = com.bumptech.glide.d_2.getInstance();
        String stateKey = stringTable[44].toString();
        String vpnState = preferences.getString(stateKey, "");
        ArrayList listItems = dbHelper.queryEntriesD(countryCode, vpnState);

        // The stored checks are re-read for every row.
        for(int index = 0; index < listItems.size(); ++index) {
            String udpKey = stringTable[40].toString();
            String udpValue = stringTable[41].toString();
            boolean isUdpEnabled = L0_2.storedEquals(udpKey, udpValue, udpValue);
            String requiredStatus = stringTable[57].toString();
            String key1 = stringTable[25].toString();
            String filterKey1 = stringTable[26].toString();
            String secondType = stringTable[58].toString();
            String filterKey2 = stringTable[27].toString();
            String firstType = stringTable[59].toString();
            String keyInfo = stringTable[46].toString();
            String keyTag = stringTable[47].toString();
            String keyStatus = stringTable[48].toString();
            String keyNote = stringTable[49].toString();
            String keyCode = stringTable[35].toString();
            String keyDetail = stringTable[50].toString();
            String keyExtra = stringTable[51].toString();
            String keyLabel = stringTable[52].toString();
            String keyValue = stringTable[53].toString();
            String keyType = stringTable[54].toString();
            String keyName = stringTable[55].toString();
            String keyId = stringTable[56].toString();
            String key0 = stringTable[24].toString();
            // When this check holds, rows whose lookupState equals entry 43 are dropped before the
            // type rules; otherwise the same type rules run without that lookup.
            if (isUdpEnabled) {
                if (!dbHelper1.lookupState(((DetailItem)listItems.get(index)).code, key1, com.bumptech.glide.d_2.getInstance().getString(stateKey, ""))
                        .equals(stringTable[43].toString())) {
                    // The order here is key1, then entry 27, then entry 26, the reverse of
                    // filterServersByFlag; key1 requires type exactly equal to entry 59.
                    if (L0_2.storedEquals(key0, key1, key1)) {
                        if (((DetailItem)listItems.get(index)).type.equals(firstType)) {
                            HashMap entry = new HashMap();
                            entry.put(keyId, ((DetailItem)listItems.get(index)).id);
                            entry.put(keyName, ((DetailItem)listItems.get(index)).name);
                            entry.put(keyType, ((DetailItem)listItems.get(index)).type);
                            entry.put(keyValue, ((DetailItem)listItems.get(index)).value);
                            entry.put(keyLabel, ((DetailItem)listItems.get(index)).label);
                            entry.put(keyExtra, ((DetailItem)listItems.get(index)).extra);
                            entry.put(keyDetail, ((DetailItem)listItems.get(index)).detail);
                            entry.put(keyCode, ((DetailItem)listItems.get(index)).code);
                            entry.put(keyNote, ((DetailItem)listItems.get(index)).note);
                            entry.put(keyStatus, ((DetailItem)listItems.get(index)).status);
                            entry.put(keyTag, ((DetailItem)listItems.get(index)).tag);
                            entry.put(keyInfo, ((DetailItem)listItems.get(index)).info);
                            finalIpsList.add(entry);
                        }
                    } else if (L0_2.storedEquals(key0, key1, filterKey2)) {
                        if (((DetailItem)listItems.get(index)).type.equals(secondType)) {
                            HashMap entry = new HashMap();
                            entry.put(keyId, ((DetailItem)listItems.get(index)).id);
                            entry.put(keyName, ((DetailItem)listItems.get(index)).name);
                            entry.put(keyType, ((DetailItem)listItems.get(index)).type);
                            entry.put(keyValue, ((DetailItem)listItems.get(index)).value);
                            entry.put(keyLabel, ((DetailItem)listItems.get(index)).label);
                            entry.put(keyExtra, ((DetailItem)listItems.get(index)).extra);
                            entry.put(keyDetail, ((DetailItem)listItems.get(index)).detail);
                            entry.put(keyCode, ((DetailItem)listItems.get(index)).code);
                            entry.put(keyNote, ((DetailItem)listItems.get(index)).note);
                            entry.put(keyStatus, ((DetailItem)listItems.get(index)).status);
                            entry.put(keyTag, ((DetailItem)listItems.get(index)).tag);
                            entry.put(keyInfo, ((DetailItem)listItems.get(index)).info);
                            finalIpsList.add(entry);
                        }
                    } else if (L0_2.storedEquals(key0, key1, filterKey1) && ((DetailItem)listItems.get(index)).status.equals(requiredStatus)) {
                        HashMap entry = new HashMap();
                        entry.put(keyId, ((DetailItem)listItems.get(index)).id);
                        entry.put(keyName, ((DetailItem)listItems.get(index)).name);
                        entry.put(keyType, ((DetailItem)listItems.get(index)).type);
                        entry.put(keyValue, ((DetailItem)listItems.get(index)).value);
                        entry.put(keyLabel, ((DetailItem)listItems.get(index)).label);
                        entry.put(keyExtra, ((DetailItem)listItems.get(index)).extra);
                        entry.put(keyDetail, ((DetailItem)listItems.get(index)).detail);
                        entry.put(keyCode, ((DetailItem)listItems.get(index)).code);
                        entry.put(keyNote, ((DetailItem)listItems.get(index)).note);
                        entry.put(keyStatus, ((DetailItem)listItems.get(index)).status);
                        entry.put(keyTag, ((DetailItem)listItems.get(index)).tag);
                        entry.put(keyInfo, ((DetailItem)listItems.get(index)).info);
                        finalIpsList.add(entry);
                    }
                }
            } else if (L0_2.storedEquals(key0, key1, key1)) {
                if (((DetailItem)listItems.get(index)).type.equals(firstType)) {
                    HashMap entry = new HashMap();
                    entry.put(keyId, ((DetailItem)listItems.get(index)).id);
                    entry.put(keyName, ((DetailItem)listItems.get(index)).name);
                    entry.put(keyType, ((DetailItem)listItems.get(index)).type);
                    entry.put(keyValue, ((DetailItem)listItems.get(index)).value);
                    entry.put(keyLabel, ((DetailItem)listItems.get(index)).label);
                    entry.put(keyExtra, ((DetailItem)listItems.get(index)).extra);
                    entry.put(keyDetail, ((DetailItem)listItems.get(index)).detail);
                    entry.put(keyCode, ((DetailItem)listItems.get(index)).code);
                    entry.put(keyNote, ((DetailItem)listItems.get(index)).note);
                    entry.put(keyStatus, ((DetailItem)listItems.get(index)).status);
                    entry.put(keyTag, ((DetailItem)listItems.get(index)).tag);
                    entry.put(keyInfo, ((DetailItem)listItems.get(index)).info);
                    finalIpsList.add(entry);
                }
            } else if (L0_2.storedEquals(key0, key1, filterKey2)) {
                if (((DetailItem)listItems.get(index)).type.equals(secondType)) {
                    HashMap entry = new HashMap();
                    entry.put(keyId, ((DetailItem)listItems.get(index)).id);
                    entry.put(keyName, ((DetailItem)listItems.get(index)).name);
                    entry.put(keyType, ((DetailItem)listItems.get(index)).type);
                    entry.put(keyValue, ((DetailItem)listItems.get(index)).value);
                    entry.put(keyLabel, ((DetailItem)listItems.get(index)).label);
                    entry.put(keyExtra, ((DetailItem)listItems.get(index)).extra);
                    entry.put(keyDetail, ((DetailItem)listItems.get(index)).detail);
                    entry.put(keyCode, ((DetailItem)listItems.get(index)).code);
                    entry.put(keyNote, ((DetailItem)listItems.get(index)).note);
                    entry.put(keyStatus, ((DetailItem)listItems.get(index)).status);
                    entry.put(keyTag, ((DetailItem)listItems.get(index)).tag);
                    entry.put(keyInfo, ((DetailItem)listItems.get(index)).info);
                    finalIpsList.add(entry);
                }
            } else if (L0_2.storedEquals(key0, key1, filterKey1) && ((DetailItem)listItems.get(index)).status.equals(requiredStatus)) {
                HashMap entry = new HashMap();
                entry.put(keyId, ((DetailItem)listItems.get(index)).id);
                entry.put(keyName, ((DetailItem)listItems.get(index)).name);
                entry.put(keyType, ((DetailItem)listItems.get(index)).type);
                entry.put(keyValue, ((DetailItem)listItems.get(index)).value);
                entry.put(keyLabel, ((DetailItem)listItems.get(index)).label);
                entry.put(keyExtra, ((DetailItem)listItems.get(index)).extra);
                entry.put(keyDetail, ((DetailItem)listItems.get(index)).detail);
                entry.put(keyCode, ((DetailItem)listItems.get(index)).code);
                entry.put(keyNote, ((DetailItem)listItems.get(index)).note);
                entry.put(keyStatus, ((DetailItem)listItems.get(index)).status);
                entry.put(keyTag, ((DetailItem)listItems.get(index)).tag);
                entry.put(keyInfo, ((DetailItem)listItems.get(index)).info);
                finalIpsList.add(entry);
            }
        }

        return finalIpsList;
    }

    /**
     * Gives the exception to every registered handler, then always reports it to the current
     * thread's uncaught-exception handler, even when every handler succeeded.
     */
    public static final void handleUncaughtExceptionImpl(CoroutineContext context, Throwable exception) {
        Throwable original = exception;
        for (CoroutineElement element : (Collection<CoroutineElement>) ExceptionHandlerRegistry.handlers) {
            try {
                ((ExceptionHandlerService) element).handleException(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the very same exception has it reported unchanged; any
                // other failure is wrapped with message entry 60 and passed to c_2.a with the
                // original exception.
                if (exception == handlerError) {
                    reported = original;
                } else {
                    reported = new RuntimeException(stringTable[60].toString(), handlerError);
                    com.bumptech.glide.c_2.a(reported, exception);
                }

                Thread thread = Thread.currentThread();
                // Thread.getUncaughtExceptionHandler falls back to the thread group when no
                // handler was set on the thread.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }

        // Failures from attaching the context wrapper are ignored so the final report below always
        // runs.
        try {
            com.bumptech.glide.c_2.a(exception, new ExceptionWrapper(context));
        } catch (Throwable ignored) {
        }

        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Non-ContinuationImpl values are returned unchanged; for an impl, the first call works out
     * the intercepted continuation and stores it on the impl, so later calls return the same
     * object.
     */
    public static Continuation intercepted(Continuation continuation) {
        Continuation interceptedContinuation = continuation;
        checkParameterNotNull(continuation, stringTable[5].toString());
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl)continuation;
        } else {
            impl = null;
        }

        if (impl != null) {
            interceptedContinuation = impl.G;
            if (interceptedContinuation == null) {
                CoroutineContext context = impl.F;
                checkNotNull(context);
                // With an interceptor in the context, it is cast to DispatcherBase, so an
                // interceptor of another type throws ClassCastException here.
                ContinuationInterceptor interceptor = (ContinuationInterceptor)context.D(ContinuationInterceptorKey.KEY);
                if (interceptor != null) {
                    DispatcherBase dispatcher = (DispatcherBase)interceptor;
                    interceptedContinuation = new InterceptedContinuation(dispatcher, impl);
                } else {
                    // With no interceptor, the impl itself is stored, so the lookup is not
                    // repeated on later calls.
                    interceptedContinuation = impl;
                }

                impl.G = interceptedContinuation;
            }
        }

        return interceptedContinuation;
    }

    /**
     * Level 3 is Log.DEBUG; Log.isLoggable uses the tag's configured level, which defaults to
     * INFO, so debug lines are dropped unless the level is raised for tag entry 61.
     */
    public static void logDebug(String message) {
        String tag = stringTable[61].toString();
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, message);
        }
    }

    public static void logDebugValue(String message, float value) {
        // String.valueOf turns a null message into "null" rather than failing.
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        // For message "scale" and value 1.5, the logged text is "scale", entry 62, then "1.5".
        sb.append(stringTable[62].toString()).append(value);
        logDebug(sb.toString());
    }

    /**
     * Logs the message, entry 63, the value, entry 64, the max, then entry 65, through the same
     * gated debug path.
     */
    public static void logDebugRange(String message, float value, float max) {
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        sb.append(stringTable[63].toString()).append(value);
        sb.append(stringTable[64].toString()).append(max);
        sb.append(stringTable[65].toString());
        logDebug(sb.toString());
    }

    /**
     * Not gated by isLoggable, so errors are always handed to Log.e.
     */
    public static void logError(String message) {
        Log.e(stringTable[61].toString(), message);
    }

    public static void logInfo(String message) {
        String tag = stringTable[61].toString();
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, message);
        }
    }

    /**
     * A null config is replaced with a default RequestConfig; the queue's fields are filled here
     * directly, and the same objects are then passed to the dispatcher threads.
     */
    public static RequestQueue newRequestQueue(Context context, RequestConfig config) {
        androidx.activity.result.d_2 stack;
        if (config == null) {
            RequestConfig config1 = new RequestConfig();
            stack = new androidx.activity.result.d_2(config1);
        } else {
            stack = new androidx.activity.result.d_2(config);
        }
        // Only the application context is kept, so the queue does not hold the caller's context.
        Context applicationContext = context.getApplicationContext();
        AppContextHolder appContextHolder = new AppContextHolder(applicationContext);
        ResponseDelivery mainThreadDelivery = new ResponseDelivery(appContextHolder);
        Looper mainLooper = Looper.getMainLooper();
        Handler mainHandler = new Handler(mainLooper);
        ResponseCache diskCache = new ResponseCache(mainHandler);
        RequestQueue queue = new RequestQueue();
        queue.a = new AtomicInteger();
        queue.b = new HashSet();
        queue.c = new PriorityBlockingQueue();
        queue.d = new PriorityBlockingQueue();
        queue.e = new ArrayList();
        queue.f = new ArrayList();
        queue.g = mainThreadDelivery;
        queue.h = stack;
        // Four slots; the loop below creates and starts one network thread per slot.
        queue.j = new NetworkDispatcher[4];
        queue.i = diskCache;
        CacheDispatcher oldCache = (CacheDispatcher) queue.k;
        if (oldCache != null) {
            oldCache.b();
        }
        // The array was just created, so every slot is still null and nothing is interrupted on
        // this path.
        for (NetworkDispatcher oldDispatcher : (NetworkDispatcher[]) queue.j) {
            if (oldDispatcher != null) {
                oldDispatcher.I = true;
                oldDispatcher.interrupt();
            }
        }
        // A single cache thread gets both priority queues, the delivery and the cache.
        Thread cacheThread = new CacheDispatcher(
                (PriorityBlockingQueue) queue.c, (PriorityBlockingQueue) queue.d,
                (ResponseDelivery) queue.g, (ResponseCache) queue.i);
        // Stored on the queue before it starts.
        queue.k = cacheThread;
        cacheThread.start();
        // All four network threads share the second priority queue, the stack, the delivery and
        // the cache, and each starts at once, so the returned queue is already running.
        for (int i = 0; i < ((NetworkDispatcher[]) queue.j).length; i++) {
            PriorityBlockingQueue d = (PriorityBlockingQueue) queue.d;
            androidx.activity.result.d_2 h = (androidx.activity.result.d_2) queue.h;
            ResponseDelivery g = (ResponseDelivery) queue.g;
            ResponseCache i1 = (ResponseCache) queue.i;
            NetworkDispatcher dispatcher = new NetworkDispatcher(d, h, g, i1);
            ((NetworkDispatcher[]) queue.j)[i] = dispatcher;
            dispatcher.start();
        }
        return queue;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime and lets checked
        // exceptions past the compiler; the RuntimeException return type lets callers write throw
        // sneakyThrow(e), although the method never returns.
        throw (T) thrown;
    }
}
