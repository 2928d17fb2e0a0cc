package com.zallelix.yodayo.rest.api.notifications.model

/**
 * Notification list tabs: everything, or only likes, comments or follows.
 */
enum class YoNotificationCategory {
    ALL,
    LIKE,
    COMMENT,
    FOLLOW
}
