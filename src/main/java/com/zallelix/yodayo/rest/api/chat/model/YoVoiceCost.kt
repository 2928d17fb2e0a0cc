package com.zallelix.yodayo.rest.api.chat.model

/**
 * The credit price of voice for one kind of use.
 */
data class YoVoiceCost(
    val name: String?,
    val credits: Int?
)
