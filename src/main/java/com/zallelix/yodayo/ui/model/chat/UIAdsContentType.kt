package com.zallelix.yodayo.ui.model.chat

/**
 * What an ads message asks the chat to show.
 */
enum class UIAdsContentType {
    SUBSCRIPTION_NAG,
    VIDEO,
    UNKNOWN,
}
