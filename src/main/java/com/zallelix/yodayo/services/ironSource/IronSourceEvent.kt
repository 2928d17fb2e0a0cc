package com.zallelix.yodayo.services.ironSource

/**
 * Posted on the EventBus by IronSourceAdsManager whenever an interstitial is finished with, shown
 * or not, so the chat can move on to its next buffered ad.
 */
data class IronSourceEvent(val type: IronSourceEventType)

enum class IronSourceEventType {
    AD_LOAD_FAILED,
    AD_SHOW_FAILED,
    AD_CLOSED,
    NOT_READY
}
