package com.zallelix.yodayo.ui.screens.notifications

/**
 * NotificationAdapter sends the uuid of what a notification is about: the user who caused it, or
 * the post or character it concerns.
 */
interface INotificationAdapterListener {
    fun onProfileClick(userUUID: String)
    fun onPostClick(postUUID: String)
    fun onCharacterClick(characterUUID: String)
}
