/*
 * Creates one IronSourceAdsManager from the application context for this view model's lifetime and
 * forwards show and preload requests to it.
 */
package com.zallelix.yodayo.services.ironSource

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class IronSourceSharedViewModel(application: Application) : AndroidViewModel(application) {

    private val adManager: IronSourceAdsManager = IronSourceAdsManager(application)

    fun showInterstitial() {
        adManager.showInterstitialAd()
    }

    fun preloadAd() {
        adManager.preloadAd()
    }
}
