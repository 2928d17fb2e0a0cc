/*
 * Holds a chat's memory text, which is mutable and may be null.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatMemory(
    var memory: String?
)
