/*
 * Carries one streamed part of a message, with optional reasoning text and a continue flag.
 * continue is backquoted because it is a Kotlin keyword.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsStreamingChatMessage(
    val message_uuid: String?,
    val message_part: String?,
    val character_uuid: String?,
    val chat_uuid: String?,
    val `continue`: Boolean?,
    val reasoning: String?
)
