package com.zallelix.yodayo.rest.socket.model

/**
 * Payload of "generating": the character whose reply is being written.
 */
data class WsChatGenerating(
    val character_uuid: String?
)
