package com.zallelix.yodayo.rest.socket.model

import com.google.gson.JsonElement

/**
 * The envelope of every socket frame in both directions: type names the payload held in data.
 */
data class WsBaseMessage(
    val type: String?,
    val data: JsonElement?
)
