/*
 * Closed set of row kinds for the chat settings list: two wrap menu models, two are data-less
 * separators.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import com.zallelix.yodayo.ui.model.menu.UIChatMenu
import com.zallelix.yodayo.ui.model.menu.UIMenu

sealed class ChatMenuItem {
    data class ChatMenu(val menu: UIChatMenu) : ChatMenuItem()
    data class BaseMenuItem(val menu: UIMenu) : ChatMenuItem()
    object Divider : ChatMenuItem()
    object Spacer : ChatMenuItem()
}
