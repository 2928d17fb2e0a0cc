package com.zallelix.yodayo.ui.screens.userProfile.followers

import com.zallelix.yodayo.ui.model.user.UIUserPreview

/**
 * UserPreviewAdapter sends a tap on a user and the follow and unfollow buttons here.
 */
interface IUserPreviewAdapterListener {
    fun onProfileClick(user: UIUserPreview)
    fun follow(user: UIUserPreview)
    fun unfollow(user: UIUserPreview)
}
