package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import com.zallelix.yodayo.ui.model.chat.UIChatPreview

/**
 * ChatsPreviewAdapter sends a tap and a long press on a chat here.
 */
interface IChatsPreviewListener {
    fun onChatClick(chat: UIChatPreview)
    fun onChatLongClick(chat: UIChatPreview)
}
