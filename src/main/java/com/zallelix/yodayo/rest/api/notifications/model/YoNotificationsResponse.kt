package com.zallelix.yodayo.rest.api.notifications.model

/**
 * A missing notifications field in the JSON leaves this null.
 */
data class YoNotificationsResponse(
    val notifications: ArrayList<YoNotification>?
)
