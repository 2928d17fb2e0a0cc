package com.zallelix.yodayo.ui.screens.tavern.chats

import androidx.annotation.StringRes

import com.zallelix.yodayo.R

/**
 * The two lists of the user's chats; title is the tab label.
 */
enum class UIChatTabType(@StringRes val title: Int) {
    ALL_CHATS(R.string.all_chats),
    RECENT_CHATS(R.string.switch_recent_chats)
}
