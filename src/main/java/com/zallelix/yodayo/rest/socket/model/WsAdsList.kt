package com.zallelix.yodayo.rest.socket.model

/**
 * Payload of "ad_response".
 */
data class WsAdsList(
    val ads: List<WsAdsMessage>?
)
