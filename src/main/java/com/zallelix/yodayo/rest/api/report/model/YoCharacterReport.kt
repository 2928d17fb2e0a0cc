package com.zallelix.yodayo.rest.api.report.model

/**
 * Report of a character: the reported character, the uuid of the chosen reason and any text the user added.
 */
data class YoCharacterReport(
    val character_uuid: String?,
    val report_reason_uuid: String,
    val additional_info: String? = null
)
