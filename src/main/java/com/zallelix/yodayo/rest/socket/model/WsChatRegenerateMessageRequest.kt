/*
 * Request naming a message uuid, chat and regenerate flag; reasoning defaults to null when
 * omitted.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsChatRegenerateMessageRequest(
    val uuid: String?,
    val regenerate: Boolean?,
    val chat_uuid: String?,
    val reasoning: WsMessageReasoningProperty? = null,
)
