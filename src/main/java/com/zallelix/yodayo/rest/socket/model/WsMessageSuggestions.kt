/*
 * Holds a list of suggested message texts, tied to a suggestion uuid and a message uuid; every
 * field can be null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsMessageSuggestions(
    val message_suggestion_uuid: String?,
    val message_uuid: String?,
    val messages: ArrayList<String>?,
    val message: String?
)
