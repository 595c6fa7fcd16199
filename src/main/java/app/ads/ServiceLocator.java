/*
 * Builds one process-wide set of ready-made service objects that other code reaches through the
 * static INSTANCE field rather than creating its own. The constructor creates every field in one
 * pass, and each field is final, so the set of objects a holder sees never changes after
 * construction. One choice depends on the device: the deviceInfo implementation is picked from the
 * running Android API level. Several objects get extra field values right after construction, so
 * their starting state is set here rather than by their own constructors.
 */
package app.ads;

import config.ConfigHolder;

import json.JsonHolder;

import shared.ConsentHolder;

import device.AdSettings;
import device.AdTracker;
import device.ConnectionInfoProvider;
import util.DeviceInfoProvider;
import device.DisplayInfoProvider;
import device.NetworkInfoProvider;
import device.ScreenInfoProvider;

import android.os.Build;

import androidx.lifecycle.w_2;

import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.v_2;
import com.google.android.gms.internal.ads.A1_2;
import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.L4_2;
import com.google.android.gms.internal.ads.Lf;
import com.google.android.gms.internal.ads.Od;
import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.iH;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.za;

import threading.ThreadHelper;
import resource.ResourceCache;
import events.EventDispatcher;

public final class ServiceLocator {
    private static String[] lookupStrings;
    /**
     * Created during class initialization, so all the construction below runs the first time
     * ServiceLocator is touched; the constructor is still public, so any further instance gets its
     * own separate objects.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    
    public final g_2 lifecycleTracker;
    public final ConfigHolder clock;
    public final DeviceInfoProvider networkMonitor;

    public final A1_2 adIdProvider;
    public final g_2 deviceInfo;
    public final v_2 bitmapCache;
    public final je mediaLoader;
    public final os requestSettings;

    public final AdSettings adConfig;
    public final AdTracker sessionTracker;
    public final L4_2 adEventBus;
    public final ConsentHolder consentState;
    public final ConfigHolder identityStore;
    public final EventDispatcher sharedPrefs;

    public final za scheduler;
    public final za threadPool;
    public final Qk eventQueue;
    public final Od timeoutTimer;

    public final iH viewabilityChecker;
    public final w_2 lifecycleOwner;
    public final ThreadHelper userAgentProvider;

    public final uc signalProvider;
    public final za storageManager;
    public final Ze metrics;
    public final ResourceCache cacheStore;
    public final JsonHolder jsonParser;
    /**
     * Field initializers run before the constructor body, so errorReporter already exists while
     * the other fields are being built.
     */
    public final ErrorReporter errorReporter = new ErrorReporter();

    public ServiceLocator() {
        this.lifecycleTracker = new g_2(15);
        this.clock = new ConfigHolder(16);
        this.networkMonitor = new DeviceInfoProvider();
        this.adIdProvider = new A1_2();
        // The API level is read once, and the thresholds below are checked from highest to lowest,
        // so the first match wins.
        int sdkInt = Build.VERSION.SDK_INT;
        // Every branch must be assignable to g_2; for example, API 29 fails the 30 check and
        // passes 28, giving ConnectionInfoProvider, while anything below 24 falls back to a plain
        // g_2.
        this.deviceInfo = sdkInt >= 30 ? new NetworkInfoProvider() : 
                          sdkInt >= 28 ? new ConnectionInfoProvider() :
                          sdkInt >= 26 ? new ScreenInfoProvider() :
                          sdkInt >= 24 ? new DisplayInfoProvider() :
                          new g_2();
        
        this.bitmapCache = new v_2(6);
        this.mediaLoader = new je();
        // The ad settings start unmuted at full volume (1.0F) until other code changes the shared
        // instance.
        AdSettings settings = new AdSettings();
        settings.muted = false;
        settings.volume = 1.0F;
        this.adConfig = settings;
        // The os object must exist before the Lf on the next lines, because that Lf is given a
        // reference back to the same object.
        os requestSettings = new os(0, 0);
        requestSettings.F = null;
        requestSettings.G = new Lf(requestSettings, 7);
        requestSettings.H = new Object();
        this.requestSettings = requestSettings;
        // This reuses the ThreadHelper singleton, so state in it is shared with every other user
        // of ThreadHelper.INSTANCE.
        this.userAgentProvider = ThreadHelper.INSTANCE;
        this.cacheStore = new ResourceCache(5);
        this.viewabilityChecker = new iH(28);
        this.sessionTracker = new AdTracker();
        this.adEventBus = new L4_2(23);
        this.scheduler = new za(10);
        this.signalProvider = new uc(7);
        // The consent holder starts with every reference cleared and disabled, so readers must
        // handle null owner, settings, lastValue and callback until they are filled in.
        ConsentHolder consent = new ConsentHolder();
        consent.owner = null;
        consent.enabled = false;
        consent.settings = null;
        consent.lastValue = null;
        consent.callback = null;
        this.consentState = consent;
        this.jsonParser = new JsonHolder();
        this.identityStore = new ConfigHolder(15);
        this.storageManager = new za(6);
        this.lifecycleOwner = new w_2(5);
        this.eventQueue = new Qk(14);
        this.timeoutTimer = new Od();
        this.sharedPrefs = new EventDispatcher();
        this.metrics = new Ze();
        this.threadPool = new za(12);
    }
}
