package com.zallelix.yodayo.ui.screens.tavern.userChaarcters.tabSelectorItem

import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

/**
 * The publish-status tab row of the user's characters, with the tab to show selected.
 */
class CharacterTabSelector(val selectedTab: UserCharactersPublishStatus)
