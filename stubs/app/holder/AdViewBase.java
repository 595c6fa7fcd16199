package app.holder;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.ed;
import com.google.android.gms.internal.ads.g6_2;

import handle.AdWebViewHandle;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// The operations of an ad manager.
public abstract class AdViewBase {
    public abstract AdSizeSpec getAdSize();
    public abstract AdWebViewHandle getViewHandle();
    public abstract void pause();
    public abstract void resume();
    public abstract void destroy();
    public abstract boolean loadAd(AdLoadParams adLoadParams);
    public abstract void showInterstitial();
    public abstract void setCallback(AdCallback callback);
    public abstract void stopLoading();
    public abstract void recordManualImpression();
    public abstract boolean isLoading();
    public abstract void setLifecycleHook(AdLifecycleHook hook);
    public abstract boolean isLoaded();
    public abstract void refreshAd();
    public abstract void setManualImpressionsEnabled(boolean enabled);
    public abstract void setOverlayListener(AdOverlayListener overlayListener);
    public abstract boolean isPaused();
    public abstract void showAd();
    public abstract void loadAdWithBuilder(AdLoadParams adLoadParams, AdRequestBuilder requestBuilder);
    public abstract void cancelLoad();
    public abstract void setSlotConfig(AdSlotConfig slotConfig);
    public abstract void setAdListener(AdEventListener2 adListener);
    public abstract void setViewHandle(AdWebViewHandle handle);
    public abstract void setAdEventListener(AdEventListener eventListener);
    public abstract String getAdapterClassName();
    public abstract void setImmersiveMode(boolean enabled);
    public abstract void setAdOptions(g6_2 options);
    public abstract void setRenderHook(AdRenderHook renderHook);
    public abstract void setNativeOptions(Y7 options);
    public abstract void setAdSize(AdSizeSpec adSizeSpec);
    public abstract void notifyImpression();
    public abstract void clearAd();
    public abstract void setRewardHandler(ed handler);
    public abstract void setMetadata(AdMetadata metadata);
    public abstract Bundle getExtras();
    public abstract AdEventListener2 getAdListener();
    public abstract AdSlotConfig getSlotConfig();
    public abstract AdPlacementInfo getPlacementInfo();
    public abstract AdFormatInfo getFormatInfo();
    public abstract String getAdUnitId();
    public abstract String getResponseId();
}
