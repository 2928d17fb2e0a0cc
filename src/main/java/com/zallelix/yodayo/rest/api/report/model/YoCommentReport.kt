package com.zallelix.yodayo.rest.api.report.model

/**
 * Report of a comment: the reported comment, the uuid of the chosen reason and any text the user added.
 */
data class YoCommentReport(
    val comment_uuid: String?,
    val report_reason_uuid: String,
    val additional_info: String? = null
)
