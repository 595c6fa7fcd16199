/*
 * Shows an ad inside a WebView and builds the request data for it, while most of the general
 * ad-view contract is refused. The constructor creates the WebView and an os request-settings
 * object holding the application context, the caller's string, a sorted parameter map and a string
 * made from the package name and version. loadAd copies the request description and selected
 * extras into that object, then starts a ModeTask in the background; buildRequestUrl reads the
 * settings back to build a URL. destroy cancels the pending task and lazy value and releases the
 * WebView. Most other operations throw IllegalStateException or return null, false or nothing.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.holder.AdCallback;
import app.holder.AdEventListener;
import app.holder.AdEventListener2;
import app.holder.AdFormatInfo;
import app.holder.AdLifecycleHook;
import app.holder.AdLoadParams;
import app.holder.AdMetadata;
import app.holder.AdOverlayListener;
import app.holder.AdPlacementInfo;
import app.holder.AdRenderHook;
import app.holder.AdRequestBuilder;
import app.holder.AdSizeSpec;
import app.holder.AdSlotConfig;
import app.holder.AdViewBase;

import common.AdLog;
import common.AdRequestConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.api.p_2;
import com.google.android.gms.internal.ads.I4_2;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.ed;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.g6_2;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.qe;

import callback.ValueSupplier;
import widget.WebViewTouchListener;
import future.LazyValue;
import pkginfo.PackageInfoProvider;
import handle.AdWebViewHandle;
import handle.AdWebViewWrapper;
import shared.MapFactory;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.TreeMap;

import obfuscation.StringDecoder;

public final class WebViewAdView extends AdViewBase {
    /**
     * Filled once in the static initializer; every message and key used below is read from it by
     * index.
     */
    private static String[] lookupStrings;
    public final Context context;
    public WebView webView;
    public AsyncTask loadTask;
    public I4_2 adResponse;
    public final os requestSettings;
    public final AdRequestConfig adRequest;
    public final AdSizeSpec adSize;
    public AdEventListener2 adListener;
    public final LazyValue lazyAdInfo;

    static {
        // Each slot of the 17-entry table is filled from the same index of this array through
        // StringDecoder.decode. Every index from 0 to 16 is written exactly once, so the order of
        // the assignments has no effect.
        String[] encoded = {"ScKit-c2ef53b1259991f3a9cbc045f644c8e2",
                "ScKit-f01b967760fd122ba44a8c90b94ce833323f6950e792366e84ba9f571f055e8ced4a6e8fc0ce266ee673af12167add787cf41b734b71cc317c3a369c286f74df",
                "ScKit-a2afc469efea756bc03bf441a7193048", "ScKit-cfa579c47a4e419e75666e4540a61592",
                "ScKit-9587768ec36cdf3ca781302970f654dd726f0390956ea1ed68e713fb60ab2927b0dfdaf4bf1d2d312a44c4ca54da4ff8",
                "ScKit-91a56474c2abec742b4e160a66447bcab25cb9124bd879d34bc24a82ffffa328feddcbb76563f5570fdea84695b8d5e9",
                "ScKit-8bfb23d3314432a84b246388b6dd4fdfbc168cc56c051421adb2814e2af7e89fb6ac4f2e437c6f2353ac35d394fadf00",
                "ScKit-0d589757a9c715b705c0b8347445683c30593e39c81468e62d0e0074f93d6008b0748fa512934427cbcebf97b9f0a5e8",
                "ScKit-af70b84a0faf5f2d50c1565da8dd210f53a31e80be7fa3ca47e736eb39b6f19f85004bd45521853157b95df9cd514be6",
                "ScKit-9db1fafbb5f795fd6fa700bd29d05ff3", "ScKit-5736c97f8c1aed4fc9faaa81e019fe56",
                "ScKit-056b0013307892b3b49510d61e7ee7eb7c8d6d1c204babb2ee1548347f942100",
                "ScKit-6409fa3c8fc35a50c9e846a2680c0e2ab50e1c85e571c7b2242d5397b26f652fdedb9e16ae0510ad2e511ac2a5296c3e",
                "ScKit-ee8f2f012a4a2c0fc2d61f8a1778ad595e12003ce3b6993f547ebe00f916c65a6957fa9d17559aed556aa06c603960f57cf41b734b71cc317c3a369c286f74df",
                "ScKit-a08a628d4f54e6a3aa6111d57039d125", "ScKit-43d0ade798b8d57d1ef36b5aa0d2ca59",
                "ScKit-0e172d19056892a8b2a666b37333c11cd2209b0b5aad7174035d1acc17d8d1f1"};
        String[] decoded = new String[17];
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        lookupStrings = decoded;
    }

    /**
     * The string argument becomes the F field of the request settings.
     */
    public WebViewAdView(Context context, AdSizeSpec adSizeSpec, String str, AdRequestConfig adRequestConfig) {
        this.context = context;
        this.adRequest = adRequestConfig;
        this.adSize = adSizeSpec;
        // The WebView must exist before the layout and listener setup at the end of the
        // constructor, because those calls act on it.
        this.webView = new WebView(context);
        // The supplier is given this object before construction finishes, so it must not rely on
        // fields that are assigned later.
        this.lazyAdInfo = qe.a.b(new ValueSupplier(this, 5));
        
        // Setup Request Settings
        os settings = new os(0, 0);
        // The application context is stored, not the caller's context; loadAd later passes it to
        // p_2.C.
        settings.E_3 = context.getApplicationContext();
        settings.F = str;
        // TreeMap keeps the request parameters sorted by key; loadAd adds to this map, and a
        // repeated key overwrites the earlier value.
        settings.G = new TreeMap();

        String pkgName = context.getPackageName();
        String userAgent;
        try {
            // On success J is the package name, lookup entry 0 and the version name joined
            // together. If the package can't be found, the error is logged and J becomes the
            // package name plus entry 2, so J is set on both paths.
            String versionName = PackageInfoProvider.from(context).getPackageInfo(0, context.getPackageName()).versionName;
            userAgent = pkgName + Array.get(lookupStrings, 0).toString() + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AdLog.e(Array.get(lookupStrings, 1).toString(), e);
            userAgent = String.valueOf(pkgName).concat(Array.get(lookupStrings, 2).toString());
        }
        settings.J = userAgent;
        this.requestSettings = settings;

        // Height 0 makes the view take no vertical space until setWebViewHeight is called with
        // another value.
        setWebViewHeight(0);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The web client and the touch listener both keep a reference to this view.
        this.webView.setWebViewClient(new AdWebViewClient(this, 0));
        this.webView.setOnTouchListener(new WebViewTouchListener(this, 1));
    }

    public final String buildRequestUrl() {
        String url = (String) this.requestSettings.I;
        if (TextUtils.isEmpty(url)) {
            url = Array.get(lookupStrings, 14).toString();
        }
        String mraidScript = (String) f8.d.l();
        return MapFactory.format(Array.get(lookupStrings, 15).toString(), url, mraidScript);
    }

    @Override
    public final AdSizeSpec getAdSize() {
        return this.adSize;
    }

    @Override
    public final AdWebViewHandle getViewHandle() {
        p_2.c(Array.get(lookupStrings, 13).toString());
        return new AdWebViewWrapper(this.webView);
    }

    @Override
    public final void pause() {
        p_2.c(Array.get(lookupStrings, 4).toString());
    }

    @Override
    public final void resume() {
        p_2.c(Array.get(lookupStrings, 6).toString());
    }

    @Override
    public final void destroy() {
        p_2.c(Array.get(lookupStrings, 5).toString());
        // loadTask stays null until loadAd runs, so this check lets destroy be called before any
        // load.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        // The task is cancelled with interruption allowed, but the lazy value is cancelled without
        // interruption.
        this.lazyAdInfo.cancel(false);
        this.webView.destroy();
        // Clearing the field makes setWebViewHeight return early after destroy.
        this.webView = null;
    }

    @Override
    public final boolean loadAd(AdLoadParams adLoadParams) {
        p_2.h(this.webView, Array.get(lookupStrings, 8).toString());
        os requestSettings = this.requestSettings;
        String description = adLoadParams.requestInfo.description;
        // The description from the load parameters is stored on every call, even when there are no
        // extras.
        requestSettings.H = description;
        
        Bundle b = adLoadParams.extras;
        // Only the nested bundle stored under the AdMobAdapter class name is read; with null
        // extras or no such entry, loading starts with no extra parameters.
        Bundle bundle = (b != null) ? b.getBundle(AdMobAdapter.class.getName()) : null;
        
        if (bundle != null) {
            String str = (String) f8.c.l();
            // A key equal to the f8.c value sets the URL base that buildRequestUrl reads. Keys
            // starting with lookup entry 9 lose their first four characters whatever the prefix
            // length, so a key "abcdXY" is stored as "XY".
            for (String str2 : bundle.keySet()) {
                if (str.equals(str2)) {
                    requestSettings.I = bundle.getString(str2);
                } else if (str2.startsWith(Array.get(lookupStrings, 9).toString())) {
                    ((Map) requestSettings.G).put(str2.substring(4), bundle.getString(str2));
                }
            }
            
            Map map = (Map) requestSettings.G;
            String str3 = this.adRequest.clientVersion;
            // This entry is written after the loop, so it overwrites any bundle key that produced
            // the same map key.
            map.put(Array.get(lookupStrings, 10).toString(), str3);
            
            // Only when the f8.a flag is true are the values from p_2.C copied in as strings; they
            // are written last, so they override earlier entries with the same key.
            if (((Boolean) f8.a.l()).booleanValue()) {
                Context context = (Context) requestSettings.E_3;
                BaseBundle extraParams = p_2.C(context, (String) f8.b.l());
                for (String str4 : extraParams.keySet()) {
                    ((Map) requestSettings.G).put(str4, extraParams.get(str4).toString());
                }
            }
        }
        
        // The task runs in the background, so true means the load has started, not that it has
        // finished.
        this.loadTask = new ModeTask(this).execute(new Void[0]);
        return true;
    }

    @Override
    public final void showInterstitial() {
        // Unsupported by this view: every call throws, with entry 3 as the message.
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setCallback(AdCallback callback) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void stopLoading() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void recordManualImpression() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final boolean isLoading() {
        // With isLoaded and isPaused, this reports false no matter what loadAd or pause has done.
        return false;
    }

    @Override
    public final void setLifecycleHook(AdLifecycleHook hook) {}

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void refreshAd() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setOverlayListener(AdOverlayListener overlayListener) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final void showAd() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void loadAdWithBuilder(AdLoadParams adLoadParams, AdRequestBuilder requestBuilder) {}

    @Override
    public final void cancelLoad() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setSlotConfig(AdSlotConfig slotConfig) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setAdListener(AdEventListener2 adListener) {
        // The listener is stored only in the public field; getAdListener doesn't return it.
        this.adListener = adListener;
    }

    @Override
    public final void setViewHandle(AdWebViewHandle handle) {}

    @Override
    public final void setAdEventListener(AdEventListener eventListener) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {}

    @Override
    public final void setAdOptions(g6_2 options) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setRenderHook(AdRenderHook renderHook) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setNativeOptions(Y7 options) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setAdSize(AdSizeSpec adSizeSpec) {
        // Resizing is refused with its own message (entry 7); setWebViewHeight is the only way to
        // change the view's height.
        throw new IllegalStateException(Array.get(lookupStrings, 7).toString());
    }

    @Override
    public final void notifyImpression() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void clearAd() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    /**
     * Width -1 is MATCH_PARENT, so only the height varies; a call after destroy does nothing.
     */
    public final void setWebViewHeight(int height) {
        if (this.webView == null) {
            return;
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, height);
        this.webView.setLayoutParams(params);
    }

    @Override
    public final void setRewardHandler(ed handler) {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final void setMetadata(AdMetadata metadata) {}

    @Override
    public final Bundle getExtras() {
        throw new IllegalStateException(Array.get(lookupStrings, 3).toString());
    }

    @Override
    public final AdEventListener2 getAdListener() {
        // This throws even after setAdListener, with message entry 11.
        throw new IllegalStateException(Array.get(lookupStrings, 11).toString());
    }

    @Override
    public final AdSlotConfig getSlotConfig() {
        throw new IllegalStateException(Array.get(lookupStrings, 12).toString());
    }

    @Override
    public final AdPlacementInfo getPlacementInfo() {
        return null;
    }

    @Override
    public final AdFormatInfo getFormatInfo() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        // The caller's string is kept in requestSettings.F, but this getter throws with entry 16
        // instead of returning it.
        throw new IllegalStateException(Array.get(lookupStrings, 16).toString());
    }

    @Override
    public final String getResponseId() {
        return null;
    }
}
