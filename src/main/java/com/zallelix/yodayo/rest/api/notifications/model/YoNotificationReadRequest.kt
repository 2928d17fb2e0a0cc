package com.zallelix.yodayo.rest.api.notifications.model

/**
 * The notifications to mark as seen.
 */
data class YoNotificationReadRequest(
    val notification_uuids: List<String>
)
