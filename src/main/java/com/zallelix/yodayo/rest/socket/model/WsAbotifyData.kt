package com.zallelix.yodayo.rest.socket.model

/**
 * The ad markup of an Abotify ad (WsAdsMessage.adm): the page to show and where a click leads.
 */
data class WsAbotifyData(
    val html: String?,
    val url: String?
)
