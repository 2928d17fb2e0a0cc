package com.zallelix.yodayo.ui.model.notifications

import com.zallelix.yodayo.rest.api.notifications.model.YoNotification
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationResourceSource
import com.zallelix.yodayo.rest.api.notifications.model.authorPhoto
import com.zallelix.yodayo.rest.api.notifications.model.contentPhoto
import com.zallelix.yodayo.rest.api.notifications.model.date
import com.zallelix.yodayo.rest.api.notifications.model.resourceSource
import com.zallelix.yodayo.rest.api.notifications.model.resourceUUID
import com.zallelix.yodayo.rest.api.notifications.model.text

/**
 * One notification row. "updated" and "removed" notifications come from the service, not from a
 * user, so they lead to no author; removed content can't be opened either.
 */
class UINotification(
    val raw: YoNotification
) {
    val uuid: String? = raw.uuid
    val text: CharSequence = raw.text
    val date: String = raw.date
    val action: String? = raw.action
    val photoUrl: String? = raw.authorPhoto
    val contentUrl: String? = raw.contentPhoto

    /**
     * The uuid of the user who acted.
     */
    val author: String? = raw.actor_uuid
    val resource_uuid: String? = raw.resourceUUID
    val resourceSource: YoNotificationResourceSource = raw.resourceSource

    fun canNavigateToAuthor(): Boolean {
        return author != null && action != "updated" && action != "removed"
    }

    fun canNavigateToContent(): Boolean {
        return action != "removed"
    }
}
