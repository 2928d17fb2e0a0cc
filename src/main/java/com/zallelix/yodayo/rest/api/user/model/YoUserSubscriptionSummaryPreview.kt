package com.zallelix.yodayo.rest.api.user.model

/**
 * The subscription plan a lorebook is tied to, if any.
 */
data class YoUserSubscriptionSummaryPreview(
    val name: String?,
    val display_name: String?
)
