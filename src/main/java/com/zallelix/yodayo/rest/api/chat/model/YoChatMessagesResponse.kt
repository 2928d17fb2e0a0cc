package com.zallelix.yodayo.rest.api.chat.model

/**
 * One page of a chat's messages. A null list is distinct from an empty one.
 */
data class YoChatMessagesResponse(
    val messages: ArrayList<YoChatMessage>?
)
