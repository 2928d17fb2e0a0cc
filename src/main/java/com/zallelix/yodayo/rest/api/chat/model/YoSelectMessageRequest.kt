/*
 * Wraps a single nullable previous_message_uuid string; data class equality compares only this
 * value.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoSelectMessageRequest(
    val previous_message_uuid: String?
)
