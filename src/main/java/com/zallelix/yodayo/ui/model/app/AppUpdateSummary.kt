package com.zallelix.yodayo.ui.model.app

/**
 * What the update dialog shows; without a change log the dialog uses its default text.
 */
class AppUpdateSummary(
    val changeLog: String?
)
