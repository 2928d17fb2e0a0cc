package com.zallelix.yodayo.rest.api.chat.model

/**
 * One of the alternative replies of a message.
 */
data class YoMessageVariation(
    val uuid: String?,
    var message: String?
)
