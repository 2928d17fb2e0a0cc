package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import com.zallelix.yodayo.ui.model.menu.UIMenu

/**
 * UserProfileMenuAdapter sends the logout button, a tap on a menu row, and a flipped menu switch
 * with its new value here.
 */
interface IUserProfileMenuClickListener {
    fun logout()
    fun onMenuClick(menu: UIMenu)
    fun onMenuSwitchChange(value: Boolean, menu: UIMenu)
}
