/*
 * Holds a nullable list of YoChatPreview entries, so callers must handle null separately from an
 * empty list.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatsResponse(
    val chats: ArrayList<YoChatPreview>?
)
