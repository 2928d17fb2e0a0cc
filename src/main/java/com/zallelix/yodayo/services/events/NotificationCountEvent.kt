package com.zallelix.yodayo.services.events

/**
 * Posted with the current number of unseen notifications.
 */
class NotificationCountEvent(
    val count: Int
)
