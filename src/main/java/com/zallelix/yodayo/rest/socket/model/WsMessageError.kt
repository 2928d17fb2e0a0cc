package com.zallelix.yodayo.rest.socket.model

/**
 * Payload of "error".
 */
data class WsMessageError(
    val status_code: Int?,
    val message: String?
)
