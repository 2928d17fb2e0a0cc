package com.zallelix.yodayo.rest.api.report.model

/**
 * Report of a user: the reported user, the uuid of the chosen reason and any text the user added.
 */
data class YoUserReport(
    val user_uuid: String?,
    val report_reason_uuid: String,
    val additional_info: String? = null
)
