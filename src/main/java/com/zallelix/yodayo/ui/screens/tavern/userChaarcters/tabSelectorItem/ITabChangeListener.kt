package com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem

import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

/**
 * CharacterPublishStatusItemAdapter reports the status of the tab selected.
 */
interface ITabChangeListener {
    fun onTabChanged(status: UserCharactersPublishStatus)
}
