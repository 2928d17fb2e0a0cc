/*
 * Request body for sendTips: a credit amount and an optional message.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoTipsSendRequest(
    val credits: Int,
    val message: String?,
)
