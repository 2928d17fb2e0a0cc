/*
 * Wraps the IronSource SDK for interstitial ads and reports ad outcomes as IronSourceEvent posts
 * on the default EventBus. The constructor registers the listener before it initializes the SDK,
 * so callbacks are in place from the first load. preloadAd starts a load, showInterstitialAd shows
 * only an ad that is already loaded, and every close starts the next load, which keeps one ad
 * queued between shows.
 */
package com.zallelix.yodayo.services.ironSource

import android.content.Context
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class IronSourceAdsManager(context: Context) {
    val TAG: String = "IRONSOURCE_AD"

    init {
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
            override fun onAdReady(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdReady")
            }

            override fun onAdLoadFailed(error: IronSourceError?) {
                log("Interstitial Video -> onAdLoadFailed, ${error?.errorCode} ${error?.errorMessage}")
                notifyEvent(IronSourceEventType.AD_LOAD_FAILED)
            }

            override fun onAdOpened(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdOpened")
            }

            override fun onAdShowSucceeded(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdShowSucceeded")
            }

            override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
                log("Interstitial Video -> onAdShowFailed, ${error?.errorCode} ${error?.errorMessage}")
                notifyEvent(IronSourceEventType.AD_SHOW_FAILED)
            }

            override fun onAdClicked(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdClicked")
            }

            override fun onAdClosed(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdClosed")
                // Loads the next ad right after a close so that a later showInterstitialAd call
                // can find one ready.
                IronSource.loadInterstitial()
                notifyEvent(IronSourceEventType.AD_CLOSED)
            }
        })

        IronSource.init(context, "IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL)
    }

    fun showInterstitialAd() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("Chat")
            return
        }

        // No load is started here; callers receive NOT_READY and can call preloadAd.
        notifyEvent(IronSourceEventType.NOT_READY)
    }

    fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    fun preloadAd() {
        IronSource.loadInterstitial()
    }

    private fun notifyEvent(event: IronSourceEventType) {
        // Events are dropped, not queued, when nothing subscribes to IronSourceEvent.
        if (EventBus.getDefault().hasSubscriberForEvent(IronSourceEvent::class.java)) {
            EventBus.getDefault().post(IronSourceEvent(event))
        }
    }
}
