/*
 * Turns a WsAdsMessage's raw platform and type strings into UI enums, with UNKNOWN as the
 * fallback.
 */
@file:JvmName("WsAdsMessageKt")

package com.zallelix.yodayo.rest.socket.model

import com.zallelix.yodayo.ui.model.chat.UIAdsContentType
import com.zallelix.yodayo.ui.model.chat.UIAdsSourceType

/**
 * Matching is exact and case-sensitive, so null or an unlisted value such as "Gravity" gives
 * UNKNOWN.
 */
val WsAdsMessage.sourceType: UIAdsSourceType
    get() = when (ad_platform) {
        "abotify" -> UIAdsSourceType.ABOTIFY
        "ironsource" -> UIAdsSourceType.IRON_SOURCE
        "gravity" -> UIAdsSourceType.GRAVITY
        "internal" -> UIAdsSourceType.INTERNAL
        else -> UIAdsSourceType.UNKNOWN
    }

/**
 * "interstitial" maps to VIDEO; any other value, including null, yields UNKNOWN.
 */
val WsAdsMessage.contentType: UIAdsContentType
    get() = when (ad_type) {
        "subscription_nag" -> UIAdsContentType.SUBSCRIPTION_NAG
        "interstitial" -> UIAdsContentType.VIDEO
        else -> UIAdsContentType.UNKNOWN
    }
