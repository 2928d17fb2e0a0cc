/*
 * Ad message whose adm carries WsAbotifyData and ad carries WsAdsGravity; every field may be null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsAdsMessage(
    val show_ad: Boolean?,
    val ad_platform: String?,
    val ad_key: String?,
    val ad_type: String?,
    val adm: WsAbotifyData?,
    val ad: WsAdsGravity?,
)
