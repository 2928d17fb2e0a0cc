/*
 * Flattens a YoAnnouncement into plain fields; hasAction is true only when actionUrl is neither
 * null nor empty.
 */
package com.zallelix.yodayo.ui.model.notifications

import com.zallelix.yodayo.rest.api.notifications.model.YoAnnouncement

class UIAnnouncement(raw: YoAnnouncement) {

    val uuid = raw.uuid
    val title = raw.title
    val message = raw.message
    val imageUrl = raw.image?.mediaUrl
    val actionUrl = raw.action_url
    val actionButton = raw.action_button

    fun hasAction(): Boolean {
        return actionUrl.isNullOrEmpty().not()
    }
}
