package com.zallelix.yodayo.rest.api.report.model

/**
 * The dialog title for this list of reasons, and the reasons themselves.
 */
data class YoReportReasonsResponse(
    val title: String?,
    val reasons: ArrayList<YoReportReason>
)
