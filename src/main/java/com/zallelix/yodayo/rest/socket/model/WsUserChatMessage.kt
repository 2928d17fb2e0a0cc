/*
 * Describes a chat message sent by the user. chat_uuid, message and uuid must always be given,
 * while the other three fields default to null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsUserChatMessage(
    val chat_uuid: String?,
    val message: String?,
    val uuid: String?,
    val skip_turn: Boolean? = null,
    val text_to_image_uuid: String? = null,
    val reasoning: WsMessageReasoningProperty? = null
)
