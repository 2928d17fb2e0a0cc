package com.zallelix.yodayo.rest.api.report

/**
 * What a report is about. Each subject has its own list of reasons; image_output and
 * character_output use the built-in lists of ReportsLocalManager.
 */
enum class ReportReasonSubject {
    other,
    character,
    comment,
    user,
    image_output,
    character_output
}
