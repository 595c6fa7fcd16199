/*
 * Supplies ad signal strings and forwards touch events to one of two F4_2 delegates: a remote H4_2
 * or a local D4_2. The constructor reads feature flags, then calls run either inline or on qe.a.
 * run builds the delegates and releases initLatch in its finally block. Most signal getters block
 * on that latch, then ask activeDelegate, which picks a delegate from remoteFirst, fallbackToLocal
 * and mode. Touch events that arrive before any delegate exists are queued in pendingEvents. They
 * are replayed before c, e, zzk or zzl forward anything.
 */
package app.ads;

import app.holder.AdHolderProvider;
import app.holder.GlobalAdsHolder;

import client.AdLog;
import client.AdRequestConfig;
import client.ClientUtil;
import client.ReceiverDelegate;

import tasks.IndexedRunnable;

import util.DeviceInfoProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.manager.v_2;
import com.google.android.gms.internal.ads.D4_2;
import com.google.android.gms.internal.ads.F4_2;
import com.google.android.gms.internal.ads.H4_2;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Zx;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.zy;

import java.io.File;
import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import obfuscation.StringDecoder;

public final class AdSignalProvider implements Runnable, F4_2 {
    private static String[] lookupKeys;
    /**
     * Queued touch events, each an Object[]: one MotionEvent from zzk, or three Integers from zzl.
     * flushPendingEvents tells them apart by the array length.
     */
    public final Vector pendingEvents = new Vector();
    public final AtomicReference remoteDelegate = new AtomicReference();
    public final AtomicReference localDelegate = new AtomicReference();
    /**
     * Released once, in run's finally block, even if run throws. awaitInit blocks on it, and b
     * reads its count.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public Context context;
    public final Context appContext;
    public AdRequestConfig requestParams;
    public final AdRequestConfig originalParams;
    public final ExecutorService executor;
    public final boolean lazyInit;
    public final Zx errorLogger;
    public final boolean remoteFirst;
    public final boolean useLatchWait;
    /**
     * Set to 1 or 2 from the i2 flag. run lowers it to 1 when the local delegate fails, which
     * makes activeDelegate return the remote one.
     */
    public int mode;
    /**
     * Result of loadLocalSignals. While remoteFirst is set, true lets mode 2 use the local
     * delegate.
     */
    public boolean fallbackToLocal;

    static {
        String[] lookupKeys = {"ScKit-b95750a9f730ad66dac55028890a1b09", "ScKit-c064662be0b59b8f90c31bb889e8e92f", "ScKit-0a2fa07a530abc29c2022289d3317d9d02c0bea0c4993a5273e93243b9dded94ee30950e7ee8358a4d03df8f85cd993e"};
        AdSignalProvider.lookupKeys = new String[3];
        AdSignalProvider.lookupKeys[1] = StringDecoder.decode(lookupKeys[1]);
        AdSignalProvider.lookupKeys[0] = StringDecoder.decode(lookupKeys[0]);
        AdSignalProvider.lookupKeys[2] = StringDecoder.decode(lookupKeys[2]);
    }

    public AdSignalProvider(Context context, AdRequestConfig config) {
        this.context = context;
        this.appContext = context;
        this.requestParams = config;
        this.originalParams = config;
        this.executor = Executors.newCachedThreadPool();
        I7 lazyInitFlag = P7.j2;
        AdHolderProvider instance = AdHolderProvider.instance;
        boolean lazyInitEnabled = (Boolean) instance.flags.a(lazyInitFlag);
        this.lazyInit = lazyInitEnabled;
        this.errorLogger = Zx.a(context, this.executor, lazyInitEnabled);

        boolean remoteFirstEnabled = (Boolean) instance.flags.a(P7.g2);
        this.remoteFirst = remoteFirstEnabled;
        this.useLatchWait = (Boolean) instance.flags.a(P7.k2);
        this.mode = ((Boolean) instance.flags.a(P7.i2)) ? 2 : 1;
        // With i3 off, the local files are checked here on the constructing thread. With it on,
        // run does the check, which may be on qe.a.
        if (!((Boolean) instance.flags.a(P7.i3))) {
            this.fallbackToLocal = loadLocalSignals();
        }
        // The c3 flag always hands run to qe.a. Otherwise run executes inline unless the current
        // thread is the main looper's.
        if ((Boolean) instance.flags.a(P7.c3)) {
            qe.a.execute(this);
            return;
        }
        ClientUtil clientUtil = GlobalAdsHolder.instance.clientUtil;
        // Initialisation never blocks the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            qe.a.execute(this);
            return;
        }
        run();
    }

    /**
     * Does not wait on initLatch, so the view is dropped while no delegate is set.
     */
    @Override
    public final void a(View view) {
        F4_2 activeDelegate = activeDelegate();
        if (activeDelegate != null) {
            activeDelegate.a(view);
        }
    }

    /**
     * With z2 off, this blocks until init finishes. With z2 on, it never waits and drops the stack
     * trace if initLatch has not been released yet.
     */
    @Override
    public final void b(StackTraceElement[] stackTrace) {
        if (!((Boolean) AdHolderProvider.instance.flags.a(P7.z2))) {
            if (awaitInit()) {
                F4_2 activeDelegate = activeDelegate();
                if (activeDelegate != null) {
                    activeDelegate.b(stackTrace);
                    return;
                }
                return;
            }
            return;
        }
        if (this.initLatch.getCount() != 0) {
            return;
        }
        F4_2 activeDelegate2 = activeDelegate();
        if (activeDelegate2 != null) {
            activeDelegate2.b(stackTrace);
        }
    }

    /**
     * Waits for init and replays queued events so the delegate sees them first. It then asks for
     * the signal, using the application context when there is one. Returns an empty string on
     * interrupt or when no delegate is set.
     */
    @Override
    public final String c(Context context) {
        if (awaitInit()) {
            F4_2 activeDelegate = activeDelegate();
            if (activeDelegate != null) {
                flushPendingEvents();
                return activeDelegate.c(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
        }
        return "";
    }

    @Override
    public final String d(Context context, String str, View view) {
        return e(context, str, view, null);
    }

    /**
     * Works like c, but when V9 is on it also records the view with event code 4 before checking
     * for a delegate.
     */
    @Override
    public final String e(Context context, String str, View view, Activity activity) {
        if (awaitInit()) {
            F4_2 activeDelegate = activeDelegate();
            if (((Boolean) AdHolderProvider.instance.flags.a(P7.V9))) {
                DeviceInfoProvider deviceInfoProvider = ServiceLocator.INSTANCE.networkMonitor;
                DeviceInfoProvider.recordEvent(view, 4);
            }
            if (activeDelegate != null) {
                flushPendingEvents();
                return activeDelegate.e(context.getApplicationContext() != null ? context.getApplicationContext() : context, str, view, activity);
            }
        }
        return "";
    }

    /**
     * Checks, under the zy.f lock, that module 1 exists and that its directory holds both files
     * named by lookupKeys[0] and lookupKeys[1]. Each outcome records its own code with the start
     * time: 4025 for no module, 4026 when the first file is missing, 4027 when the second is
     * missing, and 5019 when both are present, the only true result.
     */
    public final boolean loadLocalSignals() {
        zy store = new zy(this.context, com.bumptech.glide.e_2.I(this.context, this.errorLogger), new ReceiverDelegate(this, 3), ((Boolean) AdHolderProvider.instance.flags.a(P7.h2)).booleanValue());
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (zy.f) {
            y5_2 module = store.f(1);
            if (module == null) {
                store.e(4025, currentTimeMillis);
                return false;
            }
            File moduleDir = store.c(module.I());
            if (!new File(moduleDir, Array.get(lookupKeys, 0).toString()).exists()) {
                store.e(4026, currentTimeMillis);
                return false;
            } else if (new File(moduleDir, Array.get(lookupKeys, 1).toString()).exists()) {
                store.e(5019, currentTimeMillis);
                return true;
            } else {
                store.e(4027, currentTimeMillis);
                return false;
            }
        }
    }

    /**
     * Blocks until run releases initLatch. An interrupt is logged and returns false, so callers
     * return their empty result.
     */
    public final boolean awaitInit() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException e) {
            AdLog.error(Array.get(lookupKeys, 2).toString(), e);
            return false;
        }
    }

    /**
     * Returns remote when remoteFirst is set and fallbackToLocal is not, or when mode is 1.
     * Example: remoteFirst true, fallbackToLocal false and mode 2 gives remote; fallbackToLocal
     * true with mode 2 gives local.
     */
    public final F4_2 activeDelegate() {
        if (((this.remoteFirst && !this.fallbackToLocal) || this.mode != 2)) {
            return (F4_2) this.remoteDelegate.get();
        }
        return (F4_2) this.localDelegate.get();
    }

    // Replays events that arrived before a delegate was available
    public final void flushPendingEvents() {
        // Does nothing until a delegate exists. Entries of any other length are skipped, and the
        // whole queue is cleared after the pass.
        Vector vector = this.pendingEvents;
        F4_2 delegate = activeDelegate();
        if (!vector.isEmpty() && delegate != null) {
            Iterator it = vector.iterator();
            while (it.hasNext()) {
                Object[] entry = (Object[]) it.next();
                int length = entry.length;
                if (length == 1) {
                    delegate.zzk((MotionEvent) entry[0]);
                } else if (length == 3) {
                    delegate.zzl(((Integer) entry[0]).intValue(), ((Integer) entry[1]).intValue(), ((Integer) entry[2]).intValue());
                }
            }
            vector.clear();
        }
    }

    /**
     * Reads context and requestParams, which run nulls in its finally block, so both must still be
     * set when this is called.
     */
    public final void initRemoteDelegate(boolean testMode) {
        String adUnitId = this.requestParams.adUnitId;
        Context applicationContext = this.context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this.context;
        }

        Object c0 = H4_2.c0;
        H4_2 handler = H4_2.r(applicationContext, new v_2(adUnitId, testMode));
        this.remoteDelegate.set(handler);
    }

    /**
     * Reruns loadLocalSignals if i3 deferred it, then builds the delegate that activeDelegate
     * would pick. Even if this throws, the finally block releases initLatch and clears context and
     * requestParams.
     */
    @Override
    public final void run() {
        try {
            if (((Boolean) AdHolderProvider.instance.flags.a(P7.i3))) {
                this.fallbackToLocal = loadLocalSignals();
            }

            // Test mode holds only when the request asks for it and the P0 flag is off.
            boolean testMode = this.requestParams.testMode & !((Boolean) AdHolderProvider.instance.flags.a(P7.P0));
            // This is the inverse of the remote case in activeDelegate. Because mode is 1 or 2,
            // this branch runs exactly when activeDelegate would return the local delegate.
            if (!(this.remoteFirst && !this.fallbackToLocal) && this.mode != 1) {
                // Holds the start time; the catch block subtracts it from the current time for the
                // log entry.
                long elapsed = System.currentTimeMillis();
                try {
                    String adUnitId = this.requestParams.adUnitId;
                    Context context = this.context;
                    Context ctx = context.getApplicationContext();

                    if (ctx == null) {
                        ctx = context;
                    }
                    D4_2 delegate = D4_2.f(adUnitId, ctx, testMode, this.lazyInit);
                    this.localDelegate.set(delegate);

                    // Reads the delegate's T field under the delegate's own lock. If T is false,
                    // mode drops to 1 and a remote delegate is built, so activeDelegate switches
                    // to it.
                    if (this.useLatchWait) {
                        boolean ready;
                        synchronized (delegate) {
                            ready = delegate.T;
                        }
                        if (!ready) {
                            this.mode = 1;
                            initRemoteDelegate(testMode);
                        }
                    }
                } catch (NullPointerException e) {
                    this.mode = 1;
                    initRemoteDelegate(testMode);
                    this.errorLogger.b(2031, System.currentTimeMillis() - elapsed, e);
                }
            } else {
                // Here mode 2 means the remote-first case, and a further IndexedRunnable with the
                // same test flag is queued on the executor.
                initRemoteDelegate(testMode);
                if (this.mode == 2) {
                    this.executor.execute(new IndexedRunnable(3, this, testMode));
                }
            }
        } finally {
            this.initLatch.countDown();
            this.context = null;
            this.requestParams = null;
        }
    }

    /**
     * The U9 flag decides whether this waits for init. Without it, the call goes ahead at once and
     * returns empty if no delegate is set yet. When V9 is on, the view is recorded with event code
     * 2 on both paths.
     */
    @Override
    public final String zzh(Context context, View view, Activity activity) {
        if (((Boolean) AdHolderProvider.instance.flags.a(P7.U9))) {
            if (awaitInit()) {
                F4_2 activeDelegate = activeDelegate();
                if (((Boolean) AdHolderProvider.instance.flags.a(P7.V9))) {
                    DeviceInfoProvider deviceInfoProvider = ServiceLocator.INSTANCE.networkMonitor;
                    DeviceInfoProvider.recordEvent(view, 2);
                }
                if (activeDelegate != null) {
                    return activeDelegate.zzh(context, view, activity);
                }
            }
            return "";
        }
        F4_2 activeDelegate2 = activeDelegate();
        if (((Boolean) AdHolderProvider.instance.flags.a(P7.V9))) {
            DeviceInfoProvider deviceInfoProvider2 = ServiceLocator.INSTANCE.networkMonitor;
            DeviceInfoProvider.recordEvent(view, 2);
        }
        if (activeDelegate2 != null) {
            return activeDelegate2.zzh(context, view, activity);
        }
        return "";
    }

    /**
     * Queues the event while no delegate exists. Otherwise it replays queued events first, so the
     * delegate receives them in arrival order.
     */
    @Override
    public final void zzk(MotionEvent event) {
        F4_2 delegate = activeDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.zzk(event);
        } else {
            this.pendingEvents.add(new Object[]{event});
        }
    }

    @Override
    public final void zzl(int first, int second, int third) {
        F4_2 delegate = activeDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.zzl(first, second, third);
        } else {
            this.pendingEvents.add(new Object[]{first, second, third});
        }
    }
}
