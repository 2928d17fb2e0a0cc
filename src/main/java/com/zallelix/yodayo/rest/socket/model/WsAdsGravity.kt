/*
 * Holds one ad's title, text, icon, call-to-action and tracking URLs; every field may be null.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsAdsGravity(
    val title: String?,
    val ad_text: String?,
    val favicon: String?,
    val impression_url: String?,
    val cta: String?,
    val click_url: String?,
)
