package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import com.zallelix.yodayo.ui.model.user.UIUserContentSettings

/**
 * UserProfileEditAdapter's callbacks: the avatar and background edit buttons, the deactivate
 * button, and a changed content preference.
 */
interface IUserProfileEditListener {
    fun onAvatarEditClick()
    fun onBackgroundEditClick()
    fun deactivateAccount()
    fun onContentPreferencesChanged(preferences: UIUserContentSettings)
}
