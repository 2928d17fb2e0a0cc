package com.zallelix.yodayo.rest.api.report.model

/**
 * Report of a post: the reported post, the uuid of the chosen reason and any text the user added.
 */
data class YoPostReport(
    val post_uuid: String?,
    val report_reason_uuid: String,
    val additional_info: String? = null
)
