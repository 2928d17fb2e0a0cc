package com.zallelix.yodayo.rest.api.tavern.model

/**
 * Report of a character comment: the comment, the uuid of the chosen reason and any text the user
 * added.
 */
data class YoCharacterCommentReport(
    val character_comment_uuid: String?,
    val report_reason_uuid: String,
    val additional_info: String? = null
)
