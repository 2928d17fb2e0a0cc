package com.zallelix.yodayo.ui.ads

import com.zallelix.yodayo.ui.model.chat.UIAdsMessage

/**
 * Holds the ad a chat received until the ad screen opened for it shows it.
 */
object AbotifyStorage {
    var adsToShow: UIAdsMessage? = null
        private set

    fun prepareAdsToShow(message: UIAdsMessage) {
        adsToShow = message
    }
}
