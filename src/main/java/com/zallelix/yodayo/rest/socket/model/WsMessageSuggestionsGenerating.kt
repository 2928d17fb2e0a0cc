/*
 * Names the chat and the message whose suggestions are being generated; both fields can be null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsMessageSuggestionsGenerating(
    val chat_uuid: String?,
    val message_uuid: String?
)
