package com.zallelix.yodayo.rest.socket.model

/**
 * Nested in WsUserChatMessage as its optional reasoning field, it carries a single flag that
 * cannot be null.
 */
data class WsMessageReasoningProperty(
    val enabled: Boolean
)
