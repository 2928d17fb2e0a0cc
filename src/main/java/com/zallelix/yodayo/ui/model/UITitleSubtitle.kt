package com.zallelix.yodayo.ui.model

/**
 * title is a string resource id; either part may be missing.
 */
class UITitleSubtitle(
    val title: Int?,
    val subtitle: String?
)
