package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.services.preferences.SharedAppUserSettings
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserProfile

/**
 * Builds the rows of the profile menu: the profile header, the account rows, the legal pages and
 * the logout footer, with dividers between the groups.
 */
class RequestUserProfileMenuUseCase {
    val requestUserProfileUseCase = RequestUserProfileUseCase()

    /**
     * The app settings this menu last produced. Until a switch changes them, the switches show the
     * defaults; the screen that owns the saved preferences corrects them.
     */
    private var appSettings = SharedAppUserSettings(false)

    suspend fun get(): UIResultWrapper<ArrayList<Any>> {
        val profile = when (val response = requestUserProfileUseCase.getUserProfile(null)) {
            is UIResultWrapper.Success -> response.value
            is UIResultWrapper.Error -> return response
        }

        val rows = ArrayList<Any>()
        rows.add(UIUserProfile(profile))
        rows.add(UIDivider())
        rows.addAll(
            group(
                UIMenu(UIMenuType.CREDIT_BALANCE),
                UIMenu(UIMenuType.CHANGE_PASSWORD),
                UIMenu(UIMenuType.HAPTIC_FEEDBACK, appSettings.hapticFeedback)
            )
        )
        rows.add(UIDivider())
        rows.addAll(
            group(
                UIMenu(UIMenuType.PRIVACY_POLICY),
                UIMenu(UIMenuType.TERM_OF_SERVICE),
                UIMenu(UIMenuType.CONTENT_POLICY),
                UIMenu(UIMenuType.REFUND_POLICY),
                UIMenu(UIMenuType.CHILD_POLICY)
            )
        )
        rows.add(UILogout())
        return UIResultWrapper.Success(rows)
    }

    /**
     * Rounds the corners of a group of rows: the first and last rows, or all of a lone row.
     */
    private fun group(vararg menus: UIMenu): List<UIMenu> {
        if (menus.size == 1) {
            menus[0].setSingleBackground()
        } else {
            menus.first().setFirstBackground()
            menus.last().setLastBackground()
        }
        return menus.toList()
    }

    /**
     * Applies a switch change and returns the app settings to save.
     */
    suspend fun changeMenuValue(newValue: Boolean, menu: UIMenu): SharedAppUserSettings {
        menu.switchValue.set(newValue)
        if (menu.type == UIMenuType.HAPTIC_FEEDBACK) {
            appSettings = SharedAppUserSettings(newValue)
        }
        return appSettings
    }
}
