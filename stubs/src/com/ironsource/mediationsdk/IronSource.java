// Stand-in for the IronSource (LevelPlay) ads SDK entry point, com.ironsource.mediationsdk.IronSource,
// which no registry serves. Ads are not rebuilt here: no ad is ever ready, every load fails and every
// show fails through the registered listener, on the main thread, as the SDK reports them.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {

    /** The ad formats an app can initialise. */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;

    /** Code reported for every failed load or show: there is no ad to show. */
    private static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private IronSource() {
    }

    private static IronSourceError noAdsToShow() {
        return new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Initialising rewarded video reports, as the SDK does after its first load attempt, that no
     * video is available.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT unit : adUnits) {
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                MAIN.post(() -> {
                    LevelPlayRewardedVideoListener listener = rewardedVideoListener;
                    if (listener != null) listener.onAdUnavailable();
                });
            }
        }
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener != null) listener.onAdLoadFailed(noAdsToShow());
        });
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial(String placementName) {
        MAIN.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener != null) listener.onAdShowFailed(noAdsToShow(), null);
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo() {
        MAIN.post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener != null) listener.onAdShowFailed(noAdsToShow(), null);
        });
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
