/*
 * A request body with one non-null field: the message's new text.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoEditChatMessageRequest(
    val message: String
)
