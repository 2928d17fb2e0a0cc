/*
 * Holds banner text plus a call-to-action whose URL is never null.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatBanner (
    val title: String?,
    val description: String?,
    val cta_title: String?,
    val cta_url: String
)
