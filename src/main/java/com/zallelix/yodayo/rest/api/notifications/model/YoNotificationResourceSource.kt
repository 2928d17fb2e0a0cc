package com.zallelix.yodayo.rest.api.notifications.model

/**
 * Constant names are the raw resource strings, because valueOf is case-sensitive; unknown is the
 * fallback for anything else.
 */
enum class YoNotificationResourceSource {
    post,
    character,
    unknown
}
