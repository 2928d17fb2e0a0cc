/*
 * Carries an unseen notification count, which may be null.
 */
package com.zallelix.yodayo.rest.api.notifications.model

data class YoUnseenNotificationsResponse(
    val unseen_count: Int?
)
